package com.tencent.shadow.core.manager;

import android.os.Build;

import com.tencent.shadow.dynamic.host.PluginManager;

public class BasePluginManager implements PluginManager {

    // The ABI that the plugin's native code is chosen for: the device's preferred one.
    public String getAbi() {
        return Build.SUPPORTED_ABIS[0];
    }
}
