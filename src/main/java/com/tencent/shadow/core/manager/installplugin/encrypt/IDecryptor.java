/*
 * Decryptors report the encryption type they handle and return the file produced from an encrypted
 * input.
 */
package com.tencent.shadow.core.manager.installplugin.encrypt;

import com.tencent.shadow.core.manager.installplugin.PluginConfig;

import java.io.File;

public interface IDecryptor {
    String getEncryptType();
    File decrypt(PluginConfig.EncryptInfo encryptInfo, File encryptFile);
}
