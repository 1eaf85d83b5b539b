/*
 * Builds a telemetry report for one event from a message, optional extra fields and an optional
 * throwable. getDataToPost wraps fixed device fields around the encoded log data. getLogData turns
 * the map from getLogDataMap into key=value pairs joined by backticks and Base64-encodes the
 * result. getLogDataMap adds fixed tags, timestamps, free disk space and the cached device id.
 */
package com.tencent.shadow.core.common;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Base64;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableCollectSingle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFlattenIterable;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

public class StatItem {

    public Map<String, String> partOfLogData;
    public String msg;
    public Throwable throwable;

    public StatItem(String msg, Map<String, String> partOfLogData, Throwable throwable) {
        this.msg = msg;
        this.partOfLogData = partOfLogData;
        this.throwable = throwable;
    }

    public static String throwableToString(Throwable throwable) {
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        throwable.printStackTrace(printWriter);
        // Newlines become a literal backslash-n, so the whole trace fits in one key=value field.
        String throwableString = writer.toString().replace("\n", "\\n");
        return throwableString;
    }

    @SuppressLint("CheckResult")
    public Map<String, String> getDataToPost() {
        HashMap<String, String> requestBody = new HashMap<>();
        requestBody.put("anm", "vmplayer");
        requestBody.put("os", String.valueOf(Build.VERSION.SDK_INT));
        requestBody.put("brd", Build.BRAND);
        requestBody.put("mod", Build.MODEL);
        requestBody.put("logdata", getLogData());
        return requestBody;
    }

    public String getLogData() {
        // 组装 logdata
        Observable<String> entries = new ObservableFlattenIterable<>(Observable.just(getLogDataMap()), Map::entrySet)
                .map(mapEntry -> mapEntry.getKey() + "=" + mapEntry.getValue());
        return new SingleMap<>(
                new ObservableCollectSingle<>(entries, StringBuilder::new,
                        (StringBuilder stringBuilder, String s) -> stringBuilder.append(s).append("`")),
                (StringBuilder stringBuilder) -> {
                    stringBuilder.setLength(stringBuilder.length() - 1);
                    // The bytes use the platform default charset, and NO_WRAP keeps the output on
                    // one line; blockingGet runs the chain on the calling thread.
                    return Base64.encodeToString(stringBuilder.toString().getBytes(), Base64.NO_WRAP);
                }).blockingGet();
    }

    public Map<String, String> getLogDataMap() {
        // The caller's map is copied, not modified, and the fixed keys below overwrite any keys of
        // the same name in it.
        Map<String, String> logDataMap = partOfLogData == null ? new HashMap<>() : new HashMap<>(partOfLogData);
        // One timestamp serves both log_id and logtime, so the two are always equal.
        String nowString = String.valueOf(System.currentTimeMillis());
        logDataMap.put("project", "h5");
        logDataMap.put("type", "vid_shadow");
        logDataMap.put("action", msg);
        logDataMap.put("log_id", nowString);
        logDataMap.put("logtime", nowString);
        logDataMap.put("availableExternalMemorySize", DiskUtils.getAvailableExternalMemorySize());
        logDataMap.put("availableInternalMemorySize", DiskUtils.getAvailableInternalMemorySize());
        // No context is passed, so this relies on the device id having been cached by an earlier
        // getUuid call made with a real context.
        logDataMap.put("shadowDid", DeviceUuidFactory.getUuid(null));

        if (throwable != null) {
            logDataMap.put("exception", throwableToString(throwable));
        }
        return logDataMap;
    }

    // the key=value text of one log entry
    public static String entryText(Map.Entry entry) {
        return entry.getKey() + "=" + entry.getValue();
    }

    public String getMsg() {
        return msg;
    }
}
