package com.moneytube;

import android.app.Application;
import android.content.pm.PackageManager;

import app.analytics.store.AnalyticsQueue;
import app.logging.AppPaths;
import app.logging.CachingLoggerFactory;
import app.measurement.MeasurementClient;
import app.plugin.pm.PluginPackageManager;

import com.google.android.gms.measurement.MeasurementServiceStandIn;
import com.tencent.shadow.core.common.DeviceUuidFactory;
import com.tencent.shadow.core.common.LoggerFactory;
import com.tencent.shadow.core.host.HostBridgeHub;
import com.tencent.shadow.core.manager.BasePluginManager;
import com.tencent.shadow.dynamic.host.PluginManager;

import plugin.bridge.PluginEventBridge;
import session.SessionManager;

/** The app's start: creates and joins its parts. */
public class TubeApplication extends Application {

    public static TubeApplication instance;
    public static String processName;
    // 0 for the app's main process, 1 for its other processes
    public static int processType;
    public static long startTime;
    public static PluginManager pluginManager;
    public static MeasurementClient measurementClient;

    public PluginPackageManager packageManager;

    public static String getProcessName() {
        return processName;
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        startTime = System.currentTimeMillis();
        processName = Application.getProcessName();
        processType = getPackageName().equals(processName) ? 0 : 1;
        AppPaths.filesDir = getFilesDir();
        AppPaths.getExecutor();
        DeviceUuidFactory.getUuid(this);
        AnalyticsQueue queue = AnalyticsQueue.getInstance();
        queue.handler = queue.new FileEventStore(AnalyticsQueue.uploadUrl, this);
        SessionManager.SessionHolder.instance = new SessionManager();
        LoggerFactory.setLoggerFactory(new CachingLoggerFactory());
        HostBridgeHub.hostHandler = PluginEventBridge.instance = new PluginEventBridge(this);
        pluginManager = new BasePluginManager();
        measurementClient = new MeasurementClient(new MeasurementServiceStandIn());
        registerActivityLifecycleCallbacks(measurementClient.new LifecycleCallbacks());
        packageManager = new PluginPackageManager(super.getPackageManager(), getPackageName());
    }

    @Override
    public PackageManager getPackageManager() {
        return packageManager != null ? packageManager : super.getPackageManager();
    }
}
