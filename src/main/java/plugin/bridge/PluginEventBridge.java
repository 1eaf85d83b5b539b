package plugin.bridge;

import app.analytics.StringDecoder;
import app.analytics.payload.PreferenceStore;
import app.plugin.CrashMessagingInit;
import app.plugin.RemoteConfigFetcher;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.moneytube.TubeApplication;
import com.tencent.shadow.core.host.EventHandler;
import com.tencent.shadow.core.manager.BasePluginManager;
import com.tencent.shadow.dynamic.host.PluginManager;

import session.PluginConfigReader;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.util.Preconditions;
import fetch.FetchTask;

import tasks.ConfigUpdateTask;
import events.EventCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.RemoteConfigHolder;
import com.google.firebase.remoteconfig.internal.ConfigSnapshot;
import kotlin.text.StringsKt;
import logging.AppLogger;
import constants.SharedConstants;

public class PluginEventBridge implements EventHandler, EventCallback {
    public static PluginEventBridge instance;
    public static ConnectivityManager connectivityManager;
    public final int mode;

    public PluginEventBridge(Context context) {
        this.mode = 2;
        if (connectivityManager == null) {
            try {
                connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
            } catch (Exception e) {
            }
        }
    }

    public PluginEventBridge(int i) {
        this.mode = i;
    }

    @Override // events.EventCallback
    public Object onCall(String str, Map map) {
        char c;
        Preconditions.checkNotNull(str, StringDecoder.decode(""));
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        String.valueOf(map);
        switch (str.hashCode()) {
            case -1249367758:
                if (str.equals(StringDecoder.decode(""))) {
                    c = 6;
                    break;
                }
                c = 65535;
                break;
            case -412501653:
                if (str.equals(StringDecoder.decode(""))) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case -336604633:
                if (str.equals(StringDecoder.decode(""))) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case -56216672:
                if (str.equals(StringDecoder.decode(""))) {
                    c = 7;
                    break;
                }
                c = 65535;
                break;
            case 107332:
                if (str.equals(StringDecoder.decode(""))) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case 1354100:
                if (str.equals(StringDecoder.decode(""))) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 114084999:
                if (str.equals(StringDecoder.decode(""))) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 326045183:
                if (str.equals(StringDecoder.decode(""))) {
                    c = 8;
                    break;
                }
                c = 65535;
                break;
            case 493083680:
                if (str.equals(StringDecoder.decode(""))) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case 945706036:
                if (str.equals(StringDecoder.decode(""))) {
                    c = 9;
                    break;
                }
                c = 65535;
                break;
            case 1066026029:
                if (str.equals(StringDecoder.decode(""))) {
                    c = 12;
                    break;
                }
                c = 65535;
                break;
            case 1946994012:
                if (str.equals(StringDecoder.decode(""))) {
                    c = 11;
                    break;
                }
                c = 65535;
                break;
            case 1949372778:
                if (str.equals(StringDecoder.decode(""))) {
                    c = 10;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        Boolean bool = null;
        switch (c) {
            case 0:
                Object enabledValue = map == null ? null : map.get(StringDecoder.decode(""));
                if (enabledValue instanceof Boolean) {
                    bool = (Boolean) enabledValue;
                }
                if (bool != null) {
                    AppLogger.enabled = bool;
                }
                return AppLogger.enabled;
            case 1:
                CrashMessagingInit.initMessaging();
                return null;
            case 2:
                return !TextUtils.isEmpty("");
            case 3:
                Object exceptionValue = map == null ? null : map.get(StringDecoder.decode(""));
                Throwable throwable = exceptionValue instanceof Throwable ? (Throwable) exceptionValue : null;
                if (throwable != null) {
                    FirebaseCrashlytics.getInstance().recordException(throwable);
                    AppLogger.crashLogger.logError(throwable);
                    return null;
                }
                throw new IllegalArgumentException(StringDecoder.decode(""));
            case 4:
                Object messageValue = map != null ? map.get(StringDecoder.decode("")) : null;
                String message = messageValue != null ? messageValue.toString() : null;
                if (message != null) {
                    if (!TextUtils.isEmpty(message)) {
                        FirebaseCrashlytics.getInstance().log(message);
                    }
                    AppLogger.instance.debug(StringDecoder.decode(""), message);
                    return null;
                }
                throw new IllegalArgumentException(StringDecoder.decode(""));
            case 5:
                return SharedConstants.value;
            case 6:
                PluginManager pluginManager = TubeApplication.getPluginManager();
                if (pluginManager != null) {
                    return ((BasePluginManager) pluginManager).getAbi();
                }
                throw new NullPointerException(StringDecoder.decode(""));
            case 7:
                if (map != null) {
                    PreferenceStore preferenceStore = PreferenceStore.instance;
                    Objects.requireNonNull(preferenceStore);
                    StringDecoder.decode("");
                    Map<String, String> storedValues = PreferenceStore.values;
                    String firstKey = StringDecoder.decode("");
                    HashMap storedMap = (HashMap) storedValues;
                    String oldFirstValue = (String) storedMap.get(firstKey);
                    String oldSecondValue = (String) storedMap.get(StringDecoder.decode(""));
                    for (Map.Entry entry : ((Map<?, ?>) map).entrySet()) {
                        Map<String, String> currentValues = PreferenceStore.values;
                        Object key = entry.getKey();
                        String valueText = entry.getValue().toString();
                        HashMap currentMap = (HashMap) currentValues;
                        currentMap.put(key, valueText);
                    }
                    Object firstRaw = map.get(StringDecoder.decode(""));
                    String firstValue = firstRaw instanceof String ? (String) firstRaw : null;
                    Object secondRaw = map.get(StringDecoder.decode(""));
                    String secondValue = secondRaw instanceof String ? (String) secondRaw : null;
                    if ((!Preconditions.equals(oldFirstValue, firstValue) && !(firstValue == null || firstValue.length() == 0)) || (!Preconditions.equals(oldSecondValue, secondValue) && !(secondValue == null || secondValue.length() == 0))) {
                        if (Preconditions.equals(TubeApplication.getProcessName(), StringDecoder.decode(""))) {
                            Map<String, String> lock = PreferenceStore.values;
                            synchronized (lock) {
                                SharedPreferences.Editor editor = TubeApplication.instance.getSharedPreferences(StringDecoder.decode(""), 0).edit();
                                if (!(secondValue == null || secondValue.length() == 0)) {
                                    editor.putString(StringDecoder.decode(""), secondValue);
                                }
                                if (!(firstValue == null || firstValue.length() == 0)) {
                                    editor.putString(StringDecoder.decode(""), firstValue);
                                }
                                editor.apply();
                                Log.w(StringDecoder.decode(""), StringDecoder.decode("") + firstValue + StringDecoder.decode("") + secondValue);
                            }
                            return null;
                        }
                    }
                    return null;
                }
                throw new IllegalArgumentException(StringDecoder.decode(""));
            case 8:
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""));
                Task<InstanceIdResult> instanceIdTask = FirebaseInstanceId.getInstance().getInstanceId();
                if (instanceIdTask == null || !instanceIdTask.isSuccessful() || instanceIdTask.getResult() == null) {
                    return null;
                }
                return instanceIdTask.getResult().getId();
            case 9:
                return PluginConfigReader.value;
            case 10:
                return StringsKt.contains(StringDecoder.decode(""), StringDecoder.decode(""), false);
            case 11:
                if (map != null) {
                    Object keysValue = map.get(StringDecoder.decode(""));
                    String[] pairs = keysValue instanceof String[] ? (String[]) keysValue : null;
                    if (pairs != null) {
                        String[] keys = Arrays.copyOf(pairs, pairs.length);
                        AppLogger.instance.logKeys(Arrays.copyOf(keys, keys.length));
                        if (keys.length >= 2) {
                            FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                            for (int i = 0; i + 1 < keys.length; i += 2) {
                                instance.setCustomKey(keys[i], keys[i + 1]);
                            }
                        }
                        return null;
                    }
                    throw new IllegalArgumentException(StringDecoder.decode(""));
                }
                throw new IllegalArgumentException(StringDecoder.decode(""));
            case 12:
                RemoteConfigHolder remoteConfigHolder = CrashMessagingInit.remoteConfig;
                if (remoteConfigHolder != null) {
                    ConfigFetchHandler fetchHandler = remoteConfigHolder.firebaseConfig;
                    fetchHandler.fetchedConfigs.get().continueWith(fetchHandler.executor, new FetchTask(fetchHandler, 0L)).addOnFailureListener(StringDecoder.failureListener);
                    Task<ConfigSnapshot> defaultConfigs = remoteConfigHolder.defaultSource.get();
                    Task<ConfigSnapshot> activeConfigs = remoteConfigHolder.activeSource.get();
                    Tasks.whenAll(defaultConfigs, activeConfigs).continueWith(remoteConfigHolder.executor, new ConfigUpdateTask(remoteConfigHolder, defaultConfigs, activeConfigs)).addOnCompleteListener(new RemoteConfigFetcher(remoteConfigHolder));
                }
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // com.tencent.shadow.core.host.EventHandler
    public void a(Message message) {
        switch (this.mode) {
            case 3:
                try {
                    finishActivity((IBinder) message.obj);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                finishActivityFromArg(message);
                return;
        }
    }

    @Override // com.tencent.shadow.core.host.EventHandler
    public void c(Message message) {
        switch (this.mode) {
            case 3:
                try {
                    finishActivity((IBinder) message.obj);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                finishActivityFromArg(message);
                return;
        }
    }

    public void finishActivityFromArg(Message message) {
        try {
            Object obj = message.obj;
            Field declaredField = obj.getClass().getDeclaredField("arg1");
            declaredField.setAccessible(true);
            finishActivity((IBinder) declaredField.get(obj));
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override // com.tencent.shadow.core.host.EventHandler
    public void d(Message message) {
        switch (this.mode) {
            case 3:
                try {
                    finishActivity((IBinder) message.obj);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                finishActivityFromArg(message);
                return;
        }
    }

    @Override // com.tencent.shadow.core.host.EventHandler
    public void b(Message message) {
        switch (this.mode) {
            case 3:
                try {
                    Object obj = message.obj;
                    Field declaredField = obj.getClass().getDeclaredField("token");
                    declaredField.setAccessible(true);
                    finishActivity((IBinder) declaredField.get(obj));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    Object obj = message.obj;
                    Field declaredField = obj.getClass().getDeclaredField("token");
                    declaredField.setAccessible(true);
                    finishActivity((IBinder) declaredField.get(obj));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    public String describeNetworkSubtype(NetworkInfo networkInfo) {
        switch (networkInfo.getSubtype()) {
            case 1:
                return StringDecoder.decode("");
            case 2:
                return StringDecoder.decode("");
            case 3:
                return StringDecoder.decode("");
            case 4:
                return StringDecoder.decode("");
            case 5:
                return StringDecoder.decode("");
            case 6:
                return StringDecoder.decode("");
            case 7:
                return StringDecoder.decode("");
            case 8:
                return StringDecoder.decode("");
            case 9:
                return StringDecoder.decode("");
            case 10:
                return StringDecoder.decode("");
            case 11:
                return StringDecoder.decode("");
            case 12:
                return StringDecoder.decode("");
            case 13:
                return StringDecoder.decode("");
            case 14:
                return StringDecoder.decode("");
            case 15:
                return StringDecoder.decode("");
            default:
                return StringDecoder.decode("");
        }
    }

    public void finishActivity(IBinder iBinder) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        switch (this.mode) {
            case 3:
                Object activityManagerNative = Class.forName("android.app.ActivityManagerNative").getDeclaredMethod("getDefault").invoke(null);
                Method declaredMethod = activityManagerNative.getClass().getDeclaredMethod("finishActivity", IBinder.class, Integer.TYPE, Intent.class, Boolean.TYPE);
                Object[] args = new Object[4];
                args[0] = iBinder;
                args[1] = 0;
                args[2] = null;
                args[3] = Boolean.FALSE;
                declaredMethod.invoke(activityManagerNative, args);
                return;
            default:
                Object activityManagerService = ActivityManager.class.getDeclaredMethod("getService").invoke(null);
                Method serviceFinishActivity = activityManagerService.getClass().getDeclaredMethod("finishActivity", IBinder.class, Integer.TYPE, Intent.class, Integer.TYPE);
                serviceFinishActivity.setAccessible(true);
                serviceFinishActivity.invoke(activityManagerService, iBinder, 0, null, 0);
                return;
        }
    }
}
