package app.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.lazy.SafeLazy;
import app.thread.NamedThreadFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class SmallLibrariesTest {

    @Test
    public void chunkedListVisitsInOrderAndStopsAtTheFirstMatch() {
        ChunkedList<Integer> list = new ChunkedList<>(4);
        for (int i = 0; i < 10; i++) {
            list.add(i);
        }
        List<Integer> seen = new ArrayList<>();
        list.forEach(value -> !seen.add(value));
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9), seen);
        seen.clear();
        list.forEach(value -> seen.add(value) && value == 5);
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), seen);
    }

    @Test
    public void errorNotificationsCompareByTheirErrors() {
        RuntimeException error = new RuntimeException("x");
        NotificationLite.ErrorNotification one = new NotificationLite.ErrorNotification(error);
        assertEquals(one, new NotificationLite.ErrorNotification(error));
        assertNotEquals(one, new NotificationLite.ErrorNotification(new RuntimeException("x")));
        assertNotEquals(one, error);
        assertEquals(error.hashCode(), one.hashCode());
        assertEquals("NotificationLite.Error[" + error + "]", one.toString());
        assertEquals("NotificationLite.Complete", NotificationLite.COMPLETE.toString());
    }

    static boolean contains(ObjectHashSet<Object> set, Integer item) {
        int i = ObjectHashSet.hash(item.hashCode()) & set.mask;
        for (Object o = set.table[i]; o != null; o = set.table[i = (i + 1) & set.mask]) {
            if (o.equals(item)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void objectHashSetGrowsAndRemovalKeepsEveryItemFindable() {
        ObjectHashSet<Object> set = new ObjectHashSet<>();
        for (int i = 0; i < 100; i++) {
            assertTrue(set.add(i));
        }
        assertFalse(set.add(7));
        assertEquals(100, set.size);
        assertEquals(255, set.mask);
        for (int i = 0; i < 100; i += 2) {
            int slot = ObjectHashSet.hash(Integer.hashCode(i)) & set.mask;
            while (!set.table[slot].equals(i)) {
                slot = (slot + 1) & set.mask;
            }
            assertTrue(set.removeAt(slot, set.table, set.mask));
        }
        assertEquals(50, set.size);
        for (int i = 0; i < 100; i++) {
            assertEquals(i % 2 == 1, contains(set, i));
        }
    }

    @Test
    public void safeLazyComputesOnceForAllThreads() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        CountDownLatch start = new CountDownLatch(1);
        SafeLazy<Object> lazy = new SafeLazy<>(() -> {
            calls.incrementAndGet();
            return new Object();
        });
        ExecutorService pool = Executors.newFixedThreadPool(4);
        List<Future<Object>> results = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            results.add(pool.submit(() -> {
                start.await();
                return lazy.get();
            }));
        }
        start.countDown();
        for (Future<Object> result : results) {
            assertEquals(lazy.get(), result.get());
        }
        pool.shutdown();
        assertEquals(1, calls.get());
        assertNull(lazy.supplier);
    }

    @Test
    public void namedThreadFactoryNamesThreadsThatRunTheirTask() throws Exception {
        assertThrows(NullPointerException.class, () -> new NamedThreadFactory(null));
        AtomicInteger ran = new AtomicInteger();
        Thread thread = new NamedThreadFactory("worker").newThread(ran::incrementAndGet);
        assertEquals("worker", thread.getName());
        thread.start();
        thread.join();
        assertEquals(1, ran.get());
    }
}
