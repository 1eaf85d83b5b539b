package app.plugin2;

import app.logging.AppPaths;

import com.tencent.shadow.core.manager.installplugin.PluginConfig;
import com.tencent.shadow.core.manager.installplugin.encrypt.DecryptManager;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import session.PluginConfigReader;

public final class PluginStarter {

    // Installs the plugins of the config: each file, decrypted by its type, is stored under its target name.
    public static final Runnable pluginInstaller = () -> {
        PluginConfig config = PluginConfigReader.instance.readPluginConfig(AppPaths.filesDir);
        if (config == null) {
            return;
        }
        for (PluginConfig.FileInfo info : config.plugins.values()) {
            try {
                File plain = DecryptManager.INSTANCE.decrypt(info.encryptInfo, info.file);
                File target = new File(AppPaths.filesDir, DecryptManager.INSTANCE.targetFileName(info.file.getName()));
                Files.copy(plain.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
