package plugin.bridge;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;
import android.os.Message;

import com.moneytube.TubeApplication;
import com.tencent.shadow.core.host.HostBridge;
import com.tencent.shadow.core.host.HostBridgeHub;
import com.tencent.shadow.core.host.Type;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PluginEventBridgeTest {

    // What the platform hands the handlers: a record holding the activity token.
    static class Record {
        Object arg1;
        Object token;
        Record(Object arg1, Object token) { this.arg1 = arg1; this.token = token; }
    }

    static class RecordingBridge extends PluginEventBridge {
        final List<IBinder> finished = new ArrayList<>();
        RecordingBridge(int mode) { super(mode); }
        @Override public void finishActivity(IBinder token) { finished.add(token); }
    }

    @SuppressWarnings("unchecked")
    static <E extends Exception> Object raise(Exception e) throws E { throw (E) e; }

    private static Message msg(Object obj) {
        Message m = Message.obtain();
        m.obj = obj;
        return m;
    }

    @After
    public void clearClient() {
        HostBridgeHub.clientHandler = null;
    }

    @Test
    public void startedAppBridgesHostCallsToItsPluginEventBridge() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof TubeApplication);
        assertNotNull(PluginEventBridge.instance);
        assertSame(PluginEventBridge.instance, HostBridgeHub.hostHandler);
        assertEquals(2, PluginEventBridge.instance.mode);

        HostBridge bridge = new HostBridge(Type.Client);
        assertThrows(UnsupportedOperationException.class, () -> bridge.call("abi", Map.of("k", "v")));
        assertTrue(bridge.safeCall("abi", null) instanceof UnsupportedOperationException);
        assertThrows(NullPointerException.class, () -> PluginEventBridge.instance.onCall(null, null));
    }

    @Test
    public void hostTypedBridgeReachesTheClientHandler() {
        HostBridge bridge = new HostBridge(Type.Host);
        assertNull(bridge.call("abi", null));
        HostBridgeHub.clientHandler = new PluginEventBridge(3);
        assertTrue(bridge.safeCall("abi", null) instanceof UnsupportedOperationException);
        IllegalStateException inner = new IllegalStateException();
        HostBridgeHub.clientHandler = (m, a) -> raise(new InvocationTargetException(inner));
        assertSame(inner, bridge.safeCall("abi", null));
    }

    @Test
    public void handlersTakeTheTokenByMode() {
        IBinder t1 = new Binder(), t2 = new Binder();
        RecordingBridge direct = new RecordingBridge(3);
        direct.a(msg(t1));
        direct.c(msg(t1));
        direct.d(msg(t1));
        direct.b(msg(new Record(t1, t2)));
        assertEquals(List.of(t1, t1, t1, t2), direct.finished);

        RecordingBridge wrapped = new RecordingBridge(2);
        Record record = new Record(t1, t2);
        wrapped.a(msg(record));
        wrapped.c(msg(record));
        wrapped.d(msg(record));
        wrapped.b(msg(record));
        assertEquals(List.of(t1, t1, t1, t2), wrapped.finished);
    }

    @Test
    public void refusalsArePrintedAndTheAppGoesOn() {
        RecordingBridge bridge = new RecordingBridge(2);
        bridge.a(msg("no token here"));
        bridge.b(msg(null));
        new RecordingBridge(3).a(msg(new Record(null, null)));
        assertTrue(bridge.finished.isEmpty());

        IBinder token = new Binder();
        new PluginEventBridge(3).a(msg(token));
        new PluginEventBridge(2).d(msg(new Record(token, null)));
    }
}
