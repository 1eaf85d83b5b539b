/*
 * Maps encryption type names to decryptors and runs the matching one on an encrypted plugin file.
 * When no decryptor is registered for the type, the input file is returned unchanged. The map is
 * static and shared through the single instance, so a type must be registered before decrypt is
 * called for it.
 */
package com.tencent.shadow.core.manager.installplugin.encrypt;

import app.util.StringUtils;

import com.tencent.shadow.core.manager.installplugin.PluginConfig;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DecryptManager {
    public static final DecryptManager INSTANCE = new DecryptManager();

    private static final Map<String, IDecryptor> decryptors
            = new LinkedHashMap<String, IDecryptor>();

    private DecryptManager() {

    }

    public final File decrypt(PluginConfig.EncryptInfo encryptInfo, final File encryptFile) {
        File outputFile = encryptFile;
        IDecryptor iDecryptor = decryptors.get(encryptInfo.encryptType);
        if (iDecryptor != null) {
            outputFile = iDecryptor.decrypt(encryptInfo, encryptFile);
        }

        return outputFile;
    }

    public final void register(String encryptType, IDecryptor decryptor) {
        // Registering the same type again replaces its earlier decryptor.
        decryptors.put(encryptType, decryptor);
    }

    public final String targetFileName(String srcFileName) {
        String fileName;
        // A name already ending in .apk is returned as is; any other name gets the suffix
        // appended.
        if (!srcFileName.endsWith(".apk")) {
            fileName = StringUtils.concat(srcFileName, ".apk");
        } else {
            fileName = srcFileName;
        }
        return fileName;
    }
}
