package app.common;

import app.analytics.payload.EventList;
import app.analytics.payload.EventParam;
import app.analytics.payload.IntHolder;
import app.loader.RequestBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class HttpFactory {

    // A request that POSTs its params form-encoded and reads the answer as one integer (1 = accepted).
    public static RequestBuilder<IntHolder> newRequest(String url) {
        RequestBuilder<IntHolder> request = new RequestBuilder<IntHolder>() {
            @Override
            public String fetch(String urlstr, EventList list, Map<String, String> map) {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(urlstr).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    // Set after Content-Type, so a map entry with that name replaces it.
                    for (Map.Entry<String, String> header : map.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                    StringBuilder form = new StringBuilder();
                    for (EventParam param : list) {
                        // An '&' goes only between params, so an empty list sends an empty body.
                        if (form.length() > 0) {
                            form.append('&');
                        }
                        // Keys and values are written exactly as given; no encoding is applied
                        // here.
                        form.append(param.key).append('=').append(param.value);
                    }
                    // The body is fully sent before the answer is read. getInputStream throws for
                    // an HTTP error status, which ends up below.
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    try (InputStream in = connection.getInputStream()) {
                        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
                    }
                } catch (IOException e) {
                    // Rethrown unchecked because fetch declares no checked exception.
                    throw new UncheckedIOException(e);
                }
            }
        };
        request.url = url;
        request.parser = source -> {
            IntHolder holder = new IntHolder();
            try {
                // Surrounding whitespace, such as a trailing newline, is dropped before parsing,
                // so "1\n" reads as 1.
                holder.value = Integer.parseInt(source.trim());
            } catch (RuntimeException e) {
                // no answer or not a number: not accepted
            }
            return holder;
        };
        return request;
    }
}
