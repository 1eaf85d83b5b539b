package app.loader;

import android.os.Handler;

public class LoadTask implements Runnable {
    public final RequestBuilder loader;

    public LoadTask(RequestBuilder loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        Object result = loader.load();
        // a failed fetch has sent its failure already
        if (result == null) return;
        Handler mainHandler = RequestBuilder.mainHandler;
        mainHandler.sendMessage(mainHandler.obtainMessage(RequestBuilder.MSG_SUCCESS, new RequestBuilder.LoadResult(loader, result)));
    }

}
