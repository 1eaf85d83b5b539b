package com.tencent.shadow.core.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.util.Base64;

import app.analytics.StringDecoder;
import app.logging.ProxyBinder;

import com.moneytube.TubeApplication;
import com.tencent.shadow.core.runtime.ShadowContext;
import com.tencent.shadow.core.runtime.ShadowDialog;
import com.tencent.shadow.dynamic.host.AsyncBinder;

import io.reactivex.rxjava3.core.Observable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PluginHostTest {

    @Test
    public void classLoadersLookInThePluginThenHostOrSpecialLoader() throws Exception {
        ClassLoader special = new ClassLoader(null) {
            @Override
            protected Class<?> findClass(String name) throws ClassNotFoundException {
                if (name.equals("plugin.Special")) {
                    return String.class;
                }
                throw new ClassNotFoundException(name);
            }
        };
        ClassLoader host = getClass().getClassLoader();
        String[] whiteList = {"app.analytics"};
        for (ClassLoader loader : new ClassLoader[]{
                new PluginClassLoaderFastBelow81("", null, null, host, special, whiteList),
                new PluginClassLoaderFastAbove81(new ByteBuffer[]{ByteBuffer.allocate(0)}, "", null, null, host, special, whiteList)}) {
            assertSame(StringDecoder.class, loader.loadClass("app.analytics.StringDecoder"));
            assertSame(String.class, loader.loadClass("plugin.Special"));
            ClassNotFoundException missing = assertThrows(ClassNotFoundException.class, () -> loader.loadClass("app.Nowhere"));
            assertEquals(1, missing.getSuppressed().length);
        }
        assertTrue(PluginClassLoader.Companion.inHost("app.analytics.StringDecoder"));
        assertFalse(PluginClassLoader.Companion.inHost("app.analyticsx.Other"));
    }

    @Test
    public void bindersForwardToTheBinderTheSourceDelivers() throws Exception {
        List<Integer> codes = new ArrayList<>();
        Binder target = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                codes.add(code);
                return true;
            }
        };
        Parcel data = Parcel.obtain();
        ProxyBinder proxy = new ProxyBinder();
        assertFalse(proxy.transact(1, data, null, 0));
        proxy.binderProvider = Observable.just(target);
        assertTrue(proxy.transact(2, data, null, 0));

        AsyncBinder async = new AsyncBinder();
        assertThrows(NullPointerException.class, () -> async.onTransact(3, data, null, 0));
        async.setBinder(Observable.just((IBinder) target).delay(50, TimeUnit.MILLISECONDS));
        assertTrue(async.transact(4, data, null, 0));
        assertEquals(Arrays.asList(2, 4), codes);
    }

    @Test
    public void statItemBuildsItsLogData() {
        Map<String, String> part = new HashMap<>();
        part.put("action", "caller");
        part.put("extra", "1");
        StatItem item = new StatItem("start", part, new RuntimeException("bad"));
        Map<String, String> map = item.getLogDataMap();
        assertEquals(2, part.size());
        assertEquals("1", map.get("extra"));
        assertEquals("start", map.get("action"));
        assertEquals(map.get("log_id"), map.get("logtime"));
        assertEquals(DeviceUuidFactory.getUuid(null), map.get("shadowDid"));
        assertTrue(map.get("exception").startsWith("java.lang.RuntimeException: bad\\n"));
        assertFalse(map.get("exception").contains("\n"));
        assertFalse(new StatItem("start", null, null).getLogDataMap().containsKey("exception"));

        String logData = item.getDataToPost().get("logdata");
        assertFalse(logData.contains("\n"));
        HashSet<String> entries = new HashSet<>(Arrays.asList(new String(Base64.decode(logData, Base64.NO_WRAP)).split("`")));
        assertTrue(entries.containsAll(Arrays.asList("extra=1", "action=start", "project=h5")));
    }

    @Test
    public void deviceIdIsKeptInItsPrefsAndDiskSizesAreWholeMegabytes() {
        Context app = TubeApplication.instance;
        DeviceUuidFactory.uuid = null;
        DeviceUuidFactory.uuidFactory = null;
        String id = DeviceUuidFactory.getUuid(app);
        assertEquals(id, app.getSharedPreferences(DeviceUuidFactory.PREFS_FILE, 0).getString(DeviceUuidFactory.PREFS_DEVICE_ID, null));
        DeviceUuidFactory.uuid = null;
        DeviceUuidFactory.uuidFactory = null;
        assertEquals(id, DeviceUuidFactory.getUuid(app));
        assertEquals(id, DeviceUuidFactory.getUuid(null));

        assertEquals("5MB", DiskUtils.formatSize(5767168));
        assertEquals("0MB", DiskUtils.formatSize(1000));
        assertTrue(DiskUtils.getAvailableInternalMemorySize().endsWith("MB"));
    }

    @Test
    public void shadowDialogUnwrapsOnlyShadowContexts() {
        Context app = TubeApplication.instance;
        assertSame(app, ShadowDialog.getBaseContext(new ShadowContext(app)));
        assertSame(app, ShadowDialog.getBaseContext(app));
    }
}
