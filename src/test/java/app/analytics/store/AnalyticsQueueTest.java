package app.analytics.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;
import android.os.Process;

import app.analytics.payload.EventList;
import app.analytics.payload.IntHolder;
import app.common.HttpFactory;
import app.loader.LoadTask;
import app.loader.RequestBuilder;

import collector.CollectorServer;

import com.moneytube.TubeApplication;
import com.tencent.shadow.core.common.DeviceUuidFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import session.SessionManager;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsQueueTest {

    AnalyticsQueue queue;
    AnalyticsQueue.FileEventStore store;
    CollectorServer collector;
    String startUrl = AnalyticsQueue.uploadUrl;

    @Before
    public void setUp() throws Exception {
        queue = AnalyticsQueue.getInstance();
        store = (AnalyticsQueue.FileEventStore) queue.handler;
        collector = new CollectorServer();
    }

    @After
    public void tearDown() {
        collector.stop();
        AnalyticsQueue.uploadUrl = startUrl;
    }

    void drain() throws Exception {
        store.worker.submit(() -> { }).get();
    }

    static EventBatch read(File file) throws Exception {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return (EventBatch) in.readObject();
        }
    }

    // the request runs on the loader's background thread; its answer is handled on the main looper
    void awaitAnswer() throws Exception {
        CountDownLatch loaded = new CountDownLatch(1);
        RequestBuilder.backgroundHandler.post(loaded::countDown);
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(store.uploader);
    }

    @Test
    public void recordEventWritesTheEventIntoTheBatchFile() throws Exception {
        EventList list = new EventList();
        list.put("from", "list");
        queue.recordEvent("play", "count", 3, "none", null, list);
        drain();
        ArrayList<String> event = (ArrayList<String>) read(new File(store.storageDir, store.currentBatch.fileName)).get(0);
        assertEquals(Arrays.asList("play", DeviceUuidFactory.getUuid(TubeApplication.instance)), event.subList(0, 2));
        assertEquals(Arrays.asList("count", "3", "none", "", "from", "list", "", TubeApplication.processName,
                "", String.valueOf(Process.myPid()), "", SessionManager.SessionHolder.instance.getId(false),
                "", "45220", "", "100023", "", Build.MODEL), event.subList(3, event.size()));
    }

    @Test
    public void eventsWaitForTheStoreAndBadEventsAreNotRecorded() throws Exception {
        queue.handler = null;
        queue.recordEvent("early");
        queue.handler = store;
        queue.recordEvent("late");
        queue.recordEvent("badKey", 5, "value");
        TubeApplication.processType = 1;
        queue.recordEvent("otherProcess");
        TubeApplication.processType = 0;
        queue.logDebug("debug");
        drain();
        List<String> names = new ArrayList<>();
        for (Object event : read(new File(store.storageDir, store.currentBatch.fileName))) {
            names.add(((ArrayList<String>) event).get(0));
        }
        assertEquals(AnalyticsQueue.sampled ? Arrays.asList("early", "late", "debug") : Arrays.asList("early", "late"), names);
        assertNull(queue.pendingEvents);
    }

    @Test
    public void storedBatchesAreReadBackOnceAndFlushMovesTheCurrentBatch() throws Exception {
        queue.recordEvent("stored");
        drain();
        File empty = new File(store.storageDir, "1" + new EventBatch().fileName);
        assertTrue(empty.createNewFile());
        AnalyticsQueue.FileEventStore restarted = queue.new FileEventStore(AnalyticsQueue.uploadUrl, TubeApplication.instance);
        restarted.loadPendingBatches();
        restarted.loadPendingBatches();
        assertEquals(1, restarted.batches.size());
        assertEquals("stored", ((ArrayList<String>) restarted.batches.get(0).get(0)).get(0));
        assertFalse(empty.exists());

        queue.flush();
        drain();
        assertNull(store.currentBatch);
        assertEquals(1, store.batches.size());
        assertNull(store.uploader); // offline here: nothing is sent
    }

    @Test
    public void uploadSendsTheBatchAndDropsItOnlyWhenAccepted() throws Exception {
        queue.recordEvent("upload", "k", "v");
        drain();
        store.sendPending();
        EventBatch batch = store.batches.get(0);
        File file = new File(store.storageDir, batch.fileName);

        AnalyticsQueue.uploadUrl = collector.url();
        collector.stop();
        store.upload(batch);
        awaitAnswer();
        assertTrue(file.exists());
        assertEquals(1, store.batches.size());

        collector = new CollectorServer();
        AnalyticsQueue.uploadUrl = collector.url();
        store.upload(batch);
        awaitAnswer();
        assertEquals(1, collector.batches.size());
        assertEquals("v", collector.batches.get(0).getJSONObject(0).getJSONObject("").getString("k"));
        assertFalse(file.exists());
        assertTrue(store.batches.isEmpty());
    }

    @Test
    public void requestBuilderParamsTransformerParserAndFailure() throws Exception {
        RequestBuilder<IntHolder> request = HttpFactory.newRequest(collector.url());
        request.setParam("a", "1");
        request.setParam("a", "2");
        request.addParam("b", "x y&z");
        assertEquals(2, request.params.size());
        assertEquals("2", request.params.get("a").value);
        assertEquals("x+y%26z", request.params.get("b").value);

        List<String> seen = new ArrayList<>();
        RequestBuilder<IntHolder> failing = new RequestBuilder<IntHolder>() {
            @Override
            public String fetch(String url, EventList list, Map<String, String> headers) {
                seen.add(list.get("t").value);
                if (url != null) return url;
                throw new IllegalStateException("down");
            }
        };
        failing.url = "answered";
        failing.transformer = list -> {
            list.put("t", "transformed");
            return list;
        };
        try {
            failing.load();
            throw new AssertionError("no parser");
        } catch (IllegalStateException expected) {
            assertEquals(Arrays.asList("transformed"), seen);
        }
        shadowOf(Looper.getMainLooper()).idle();

        // a failed fetch sends only its failure: nothing is parsed and no success follows
        failing.url = null;
        failing.transformer = null;
        List<String> parsed = new ArrayList<>();
        failing.parser = source -> {
            parsed.add(source);
            return new IntHolder();
        };
        failing.successCallback = new AnalyticsQueue.FileEventStore.UploadResultCallback(store, new EventBatch());
        failing.errorCallback = new AnalyticsQueue.FileEventStore.UploadErrorCallback(store);
        store.uploader = failing;
        new LoadTask(failing).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(store.uploader);
        assertTrue(parsed.isEmpty());
    }
}
