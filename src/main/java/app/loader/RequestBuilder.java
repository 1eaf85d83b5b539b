package app.loader;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import app.analytics.StringDecoder;
import app.analytics.payload.EventList;
import app.analytics.payload.EventParam;
import app.analytics.payload.IntHolder;
import app.analytics.store.AnalyticsQueue.FileEventStore;
import app.analytics.store.AnalyticsQueue.FileEventStore.UploadErrorCallback;
import app.analytics.store.AnalyticsQueue.FileEventStore.UploadResultCallback;
import app.analytics.store.EventBatch;
import java.net.URLEncoder;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public abstract class RequestBuilder<D> implements Request<D> {
    static final int MSG_SUCCESS = 0;
    static final int MSG_FAILED = 1;
    public static Handler backgroundHandler;
    public static final Handler mainHandler;

    static {

        if (backgroundHandler == null) {
            HandlerThread workerThread = new HandlerThread(StringDecoder.decode(""));
            workerThread.start();

            backgroundHandler = new Handler(workerThread.getLooper());
        }

        mainHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                LoadResult result = (LoadResult) msg.obj;
                RequestBuilder request = (RequestBuilder) result.owner.get();
                if (request == null) return;
                switch (msg.what) {
                    case MSG_SUCCESS:
                        if (request.successCallback != null) {
                            UploadResultCallback callback = (UploadResultCallback) request.successCallback;
                            IntHolder response = (IntHolder) result.result;
                            FileEventStore store = callback.store;
                            store.uploader = null;
                            // a response value of 1 means the batch was accepted: drop its file and go on
                            if (response.value == 1) {
                                EventBatch batch = callback.batch;
                                File directory = store.storageDir;
                                new File(directory, batch.fileName).delete();
                                synchronized (callback.store.batches) {
                                    callback.store.batches.remove(callback.batch);
                                }
                                callback.store.sendPending();
                            }
                        }
                        break;
                    case MSG_FAILED:
                        if (request.errorCallback != null)
                            ((UploadErrorCallback) request.errorCallback).store.uploader = null;
                        break;
                }
            }
        };
    }

    public String url;
    public EventList params = new EventList();
    public HashMap<String, String> headers = new HashMap<>();
    public ResultCallback<D> successCallback;
    public ErrorCallback errorCallback;
    public Parser<D> parser;
    public Transformer transformer;
    public volatile int state = 1;

    
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        b.append(StringDecoder.decode("")).append(url);
        b.append(StringDecoder.decode("")).append(params.toString());
        return b.toString();
    }

    public abstract String fetch(String urlstr, EventList list, Map<String, String> map);

    public final D load(){
        if(transformer != null) transformer.transform(params);
        String result = null;
        try {
            result = fetch(url, params, headers);
        }
        catch (Throwable e){
            mainHandler.sendMessage(mainHandler.obtainMessage(RequestBuilder.MSG_FAILED, new LoadResult(this, e)));
            return null;
        }
        if(parser != null) return parser.parse(result);
        else throw new IllegalStateException(StringDecoder.decode("")+url);
    }

    
    public Request<D> setParam(String key, String value) {
        EventParam param = params.get(key);
        if(param != null) param.value = value;
        else params.put(key, value);
        return this;
    }

    
    public Request<D> addParam(String key, String value) {
        try {
            params.put(key, URLEncoder.encode(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public static class LoadResult<D> {

        public SoftReference<RequestBuilder<D>> owner;

        public D result;
        public LoadResult(RequestBuilder<D> request, D result) {
            this.owner = new SoftReference<>(request);
            this.result = result;
        }
        public LoadResult(RequestBuilder<D> request, Throwable exception) {
            this.owner = new SoftReference<>(request);
        }
    }
}
