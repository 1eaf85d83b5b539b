package com.moneytube;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.analytics.store.AnalyticsQueue;
import app.logging.AppPaths;
import app.logging.CachingLoggerFactory;
import app.plugin.pm.PluginPackageManager;

import com.tencent.shadow.core.common.DeviceUuidFactory;
import com.tencent.shadow.core.common.LoggerFactory;
import com.tencent.shadow.core.host.HostBridgeHub;
import com.tencent.shadow.core.manager.BasePluginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import plugin.bridge.PluginEventBridge;
import session.SessionManager;

// Robolectric creates the application that the manifest names; this shows what its onCreate set going.
@RunWith(RobolectricTestRunner.class)
public class TubeApplicationTest {

    @Test
    public void startCreatesAndJoinsTheParts() {
        TubeApplication app = (TubeApplication) RuntimeEnvironment.getApplication();
        AnalyticsQueue.FileEventStore store = (AnalyticsQueue.FileEventStore) AnalyticsQueue.getInstance().handler;
        System.out.println("store folder: " + store.storageDir);
        System.out.println("process: " + TubeApplication.getProcessName() + ", type " + TubeApplication.processType);
        System.out.println("device id: " + DeviceUuidFactory.getUuid(app));
        System.out.println("host handler: " + HostBridgeHub.hostHandler);
        System.out.println("package manager: " + app.getPackageManager());

        assertSame(app, TubeApplication.instance);
        assertEquals(app.getPackageName(), TubeApplication.getProcessName());
        assertEquals(0, TubeApplication.processType);
        assertEquals(app.getFilesDir(), AppPaths.filesDir);
        assertTrue(AppPaths.started);
        assertTrue(store.storageDir.isDirectory());
        assertNotNull(DeviceUuidFactory.getUuid(null));
        assertNotNull(SessionManager.SessionHolder.instance);
        assertTrue(LoggerFactory.getLogger(TubeApplication.class) instanceof CachingLoggerFactory.AndroidLogger);
        assertSame(PluginEventBridge.instance, HostBridgeHub.hostHandler);
        assertTrue(TubeApplication.getPluginManager() instanceof BasePluginManager);
        assertTrue(app.getPackageManager() instanceof PluginPackageManager);
    }
}
