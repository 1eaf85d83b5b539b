package app.analytics.store;

import static app.analytics.StringDecoder.decode;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import com.moneytube.TubeApplication;

import app.analytics.StringDecoder;
import app.analytics.payload.IntHolder;
import com.tencent.shadow.core.common.DeviceUuidFactory;
import app.analytics.payload.EventList;
import app.analytics.payload.EventParam;
import app.loader.Request;
import app.loader.RequestBuilder;
import app.loader.LoadTask;
import app.common.HttpFactory;
import session.SessionManager;
import app.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONArray;
import org.json.JSONObject;

// This class will keep the analytics events in queue on the device and will upload to server once their is connection available

public class AnalyticsQueue {

    public static String uploadUrl = decode("");

    public static final boolean sampled;

    static {
        decode("");
        sampled = SystemClock.uptimeMillis() % 1000L <= 0;
        System.out.println(decode("") + sampled);
    }

    public static AnalyticsQueue getInstance() {
        if (instance == null) {
            instance = new AnalyticsQueue();
        }
        return instance;
    }

    public static AnalyticsQueue instance;

    public EventStore handler;

    public ArrayList<ArrayList<String>> pendingEvents;

    public void submit(ArrayList<String> event) {
        if (handler == null) {
            if (pendingEvents == null) {
                pendingEvents = new ArrayList<>();
            }
            pendingEvents.add(event);
            return;
        }
        if (pendingEvents != null) {
            for (ArrayList<String> ev : pendingEvents) {
                FileEventStore store = (FileEventStore) handler;
                store.worker.execute(new AddEventTask(store, ev));
            }
            pendingEvents = null;
        }
        FileEventStore store = (FileEventStore) handler;
        store.worker.execute(new AddEventTask(store, event));
    }

    public interface EventStore {

    }

    public class FileEventStore implements EventStore {

        public ExecutorService worker;

        public File storageDir;

        public ArrayList<EventBatch> batches;
        public EventBatch currentBatch;
        public Request<IntHolder> uploader;


        public FileEventStore(String ipKey, Context context) {
            this.batches = new ArrayList<EventBatch>();

            worker = Executors.newSingleThreadExecutor(new ThreadFactory() {

                @Override
                public Thread newThread(final Runnable task) {
                    return new Thread(new Runnable() {

                        @Override
                        public void run() {
                            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                            task.run();
                        }
                    });
                }

            });

            new Timer(true).schedule(new TimerTask() {

                @Override
                public void run() {
                    worker.execute(new FlushTask(FileEventStore.this));
                }

            }, 1000*60, 1000*60);

            String basePath = null;
            File f = context.getExternalFilesDir(null);
            if (f != null) {
                basePath = f.getAbsolutePath();
            }
            if (basePath == null) {
                basePath = context.getFilesDir().getAbsolutePath();
            }
            basePath = basePath + File.separator + decode("");
            basePath = StringUtils.concat(basePath, File.separator, ipKey);
            storageDir = new File(basePath);
            if (!storageDir.exists()) {
                storageDir.mkdirs();
            }
        }

        public void upload(final EventBatch batch) {
            String body;
            JSONObject jso;
            try {
                JSONArray arr = new JSONArray();
                for (Object item : batch) {
                    ArrayList<String> ev = (ArrayList<String>) item;
                    jso = new JSONObject();
                    String eventName = ev.get(0);
                    jso.put(decode(""), eventName);
                    jso.put(decode(""), ev.get(1));
                    jso.put(decode(""), ev.get(2));
                    if (ev.size() > 3) {
                        JSONObject params = new JSONObject();
                        for (int n = 3; n < ev.size(); n += 2) {
                            params.put(ev.get(n), ev.get(n + 1));
                        }
                        jso.put(decode(""), params);
                    }
                    arr.put(jso);
                }
                body = arr.toString();
            } catch (Exception e) {
                return;
            }

            uploader = HttpFactory.newRequest(uploadUrl);
            ((RequestBuilder) uploader).setParam(decode(""), String.valueOf(System.currentTimeMillis() / 1000L));
            ((RequestBuilder) uploader).setParam(decode(""), batch.batchId);
            decode("");
            decode("");

            ((RequestBuilder) uploader).addParam(decode(""), body);

            String headerField = "";

            if (!TextUtils.isEmpty(headerField)) {
                ((RequestBuilder) uploader).addParam(decode(""), headerField);
            }

            RequestBuilder builder = (RequestBuilder) uploader;

            builder.successCallback = new UploadResultCallback(this, batch);
            builder.errorCallback = new UploadErrorCallback(this);

            RequestBuilder.backgroundHandler.post(new LoadTask(builder));

        }

        public 	synchronized void sendPending() {
            if (currentBatch != null) {
                synchronized (batches) {
                    if (batches.size() < 200) {
                        batches.add(currentBatch);
                    }
                }
                currentBatch = null;
            }

            if (uploader != null) return;

            boolean isOnline = false;
            try {
                isOnline = ((ConnectivityManager) TubeApplication.instance.getSystemService(decode("")))
                        .getActiveNetworkInfo() != null;
            } catch (Exception e) {
                isOnline = false;
            }

            if (!isOnline) {
                return;
            }

            synchronized (batches) {
                if (batches.size() == 0) return;
                EventBatch b = batches.get(0);
                upload(b);
            }
        }

        // called in background
        public void loadPendingBatches() {

            // stored batches are only read in processes of type 0 and 2, and only once
            if ((TubeApplication.processType == 0 || TubeApplication.processType == 2) && !loaded) {

                File[] files = storageDir.listFiles();
                if (files != null) {

                    int len = files.length;
                    for (int n = 0; n < len; n++) {
                        File f = files[n];
                        if (f != null && f.exists() && f.isFile()) {

                            EventBatch batch = new EventBatch();

                            if (!f.getName().endsWith(decode("") + TubeApplication.processType)) {
                                continue;
                            }

                            batch.fileName = f.getName();
                            f = new File(storageDir, batch.fileName);

                            try (FileInputStream f_in = new FileInputStream(f)) {
                                ObjectInputStream obj_in = new ObjectInputStream(f_in) {
                                    @Override
                                    protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                                        String className = desc.getName();
                                        if (!EventBatch.class.getName().equals(className)
                                                && !ArrayList.class.getName().equals(className)
                                                && !String.class.getName().equals(className)) {
                                            throw new InvalidClassException(className, "Unexpected class in stored batch");
                                        }
                                        return super.resolveClass(desc);
                                    }
                                };
                                EventBatch b = (EventBatch) obj_in.readObject();
                                batch.timestamp = System.currentTimeMillis() / 1000L;
                                batch.addAll(b);
                                batch.batchId = b.batchId;
                                obj_in.close();
                            } catch (Exception e) {
                                e.printStackTrace();
                            } catch (OutOfMemoryError e) {
                            }

                            if (batch.size() == 0) {
                                new File(storageDir, batch.fileName).delete();
                                continue;
                            }

                            synchronized (batches) {
                                decode("");
                                decode("");
                                batches.size();
                                batches.add(batch);
                            }
                        }
                    }
                }
            }
            loaded=true;
        }

        public boolean loaded = false;

        // read by the loader when the upload's answer comes back on the main thread
        public static class UploadResultCallback implements Request.ResultCallback<IntHolder> {
            public final FileEventStore store;
            public final EventBatch batch;

            public UploadResultCallback(FileEventStore store, EventBatch batch) {
                this.store = store;
                this.batch = batch;
            }
        }

        public static class UploadErrorCallback implements Request.ErrorCallback<IntHolder> {
            public final FileEventStore store;

            public UploadErrorCallback(FileEventStore store) {
                this.store = store;
            }
        }

    }

    public void flush() {
        if (handler != null)
            ((FileEventStore) handler).worker.execute(new FlushTask((FileEventStore) handler));
    }

    public void logDebug(String name, Object... params) {
        if (sampled) {
            recordEvent(name, params);
        }
    }

    public synchronized void recordEvent(String name, Object... params) {

        if (TubeApplication.processType != 0 && TubeApplication.processType != 2) {
            return;
        }

        try {
            ArrayList<String> event = new ArrayList<>();
            event.add(name);
            event.add(DeviceUuidFactory.getUuid(TubeApplication.instance));
            event.add(String.valueOf(System.currentTimeMillis() / 1000L)); // Timestamp

            // params hold EventList objects or key/value pairs whose key is a String
            int paramsLength = params.length;
            for (int n = 0; n < paramsLength; n++) {
                Object param = params[n];
                if (param instanceof EventList) {
                    EventList p = (EventList) param;
                    for (EventParam ep : p) {
                        event.add(ep.key);
                        event.add(ep.value);
                    }
                    continue;
                } else if (!(param instanceof String)) {
                    return;
                }

                Object value = params[++n];
                if (value == null) value = decode("");

                event.add((String) param);

                if (value instanceof String) event.add((String) value);
                else event.add(value.toString());
            }

            event.add(decode(""));
            event.add(TubeApplication.processName);

            event.add(decode(""));
            event.add(String.valueOf(Process.myPid()));

            SessionManager sharedSession = SessionManager.SessionHolder.instance;
            if (sharedSession != null) {
                String sessionStr = sharedSession.getId(false);
                sessionStr = StringDecoder.encode(sessionStr);
                event.add(decode(""));
                event.add(sessionStr);
            }

            event.add(decode(""));
            event.add(String.valueOf(45220));

            event.add(decode(""));
            event.add(String.valueOf(100023));

            event.add(decode(""));
            event.add(Build.MODEL);

            submit(event);

        } catch (Exception e) {
        }
    }

}
