package app.analytics.store;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.UUID;

public class AddEventTask implements Runnable {

    public final AnalyticsQueue.FileEventStore fileEventStore;
    public final ArrayList event;

    public AddEventTask(AnalyticsQueue.FileEventStore fileEventStore, ArrayList event) {

        this.fileEventStore = fileEventStore;
        this.event = event;
    }

    @Override
    public void run() {
        synchronized (fileEventStore) {
            fileEventStore.loadPendingBatches();
            if (fileEventStore.currentBatch == null) {
                fileEventStore.currentBatch = new EventBatch();
                fileEventStore.currentBatch.batchId = UUID.randomUUID().toString();
            }
            fileEventStore.currentBatch.addEvent(event);

            EventBatch batch = fileEventStore.currentBatch;
            File f = new File(fileEventStore.storageDir, batch.fileName);

            try (FileOutputStream f_out = new FileOutputStream(f)) {
                ObjectOutputStream obj_out = new ObjectOutputStream(f_out);
                obj_out.writeObject(batch);
                obj_out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
