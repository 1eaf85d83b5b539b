package com.tencent.shadow.dynamic.host;

public interface PluginManager {
}
