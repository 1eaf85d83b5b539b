package app.analytics.store;

public class FlushTask implements Runnable {

    public final AnalyticsQueue.FileEventStore fileEventStore;

    public FlushTask(AnalyticsQueue.FileEventStore fileEventStore) {
        this.fileEventStore = fileEventStore;
    }

    @Override
    public void run() {
        fileEventStore.sendPending();
    }
}
