/*
 * Stand-in for the analytics collector server, which can't be had here: a small HTTP server on this machine
 * (loopback, a free port) that keeps each posted batch and answers 1 when the form body holds a JSON array, 0 otherwise.
 * Runs and tests point AnalyticsQueue.uploadUrl at url().
 */
package collector;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CollectorServer {

    public final HttpServer server;
    public final List<JSONArray> batches = new CopyOnWriteArrayList<>();

    public CollectorServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONArray batch = null;
        for (String pair : body.split("&")) {
            try {
                batch = new JSONArray(URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
            } catch (JSONException | IllegalArgumentException e) {
                // not the batch
            }
        }
        if (batch != null) {
            batches.add(batch);
        }
        byte[] answer = (batch != null ? "1" : "0").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
