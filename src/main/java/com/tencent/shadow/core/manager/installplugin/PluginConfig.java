package com.tencent.shadow.core.manager.installplugin;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class PluginConfig {

    public final Map<String, FileInfo> plugins = new HashMap<>();

    public static class FileInfo {
        public String pluginVersion;
        public File file;
        public EncryptInfo encryptInfo;
    }

    public static class EncryptInfo {
        public String encryptType;
    }
}
