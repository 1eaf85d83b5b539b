package app.plugin.pm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.pm.PackageManager;

import app.logging.AppPaths;

import com.moneytube.TubeApplication;
import com.tencent.shadow.core.manager.installplugin.PluginConfig;
import com.tencent.shadow.core.manager.installplugin.encrypt.DecryptManager;
import com.tencent.shadow.core.manager.installplugin.encrypt.IDecryptor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import session.PluginConfigReader;

@RunWith(RobolectricTestRunner.class)
public class PluginInstallTest {

    static void write(String name, byte[] content) throws IOException {
        Files.write(new File(AppPaths.filesDir, name).toPath(), content);
    }

    static void writeConfig(String plugins) throws IOException {
        write(PluginConfigReader.CONFIG_FILE, ("{\"plugins\": {" + plugins + "}}").getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void theFirstExecutorAccessInstallsThePluginsDecryptedByType() throws Exception {
        // The start's first access found no config: nothing is installed.
        AppPaths.getExecutor().submit(() -> { }).get();
        assertFalse(new File(AppPaths.filesDir, "plain.apk").exists());

        DecryptManager.INSTANCE.register("reverse", new IDecryptor() {
            @Override
            public String getEncryptType() {
                return "reverse";
            }

            @Override
            public File decrypt(PluginConfig.EncryptInfo encryptInfo, File encryptFile) {
                try {
                    byte[] bytes = Files.readAllBytes(encryptFile.toPath());
                    byte[] plain = new byte[bytes.length];
                    for (int i = 0; i < bytes.length; i++) {
                        plain[i] = bytes[bytes.length - 1 - i];
                    }
                    File out = new File(encryptFile.getParent(), "decrypted");
                    Files.write(out.toPath(), plain);
                    return out;
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        });
        write("plugin.bin", new byte[]{1, 2, 3});
        write("plain", new byte[]{4, 5});
        writeConfig("\"main\": {\"pluginVersion\": \"1\", \"file\": \"plugin.bin\", \"encryptType\": \"reverse\"},"
                + "\"other\": {\"pluginVersion\": \"2\", \"file\": \"plain\", \"encryptType\": \"none\"}");
        AppPaths.started = false; // as in a new process
        AppPaths.getExecutor().submit(() -> { }).get();
        assertArrayEquals(new byte[]{3, 2, 1}, Files.readAllBytes(new File(AppPaths.filesDir, "plugin.bin.apk").toPath()));
        assertArrayEquals(new byte[]{4, 5}, Files.readAllBytes(new File(AppPaths.filesDir, "plain.apk").toPath()));
    }

    @Test
    public void thePackageManagerReadsThePluginVersionOnceAndDelegates() throws Exception {
        TubeApplication app = TubeApplication.instance;
        PackageManager platform = app.getBaseContext().getPackageManager();
        PluginPackageManager.initialized = false;
        writeConfig("\"\": {\"pluginVersion\": \"12001200\", \"file\": \"p\"}");
        PluginPackageManager manager = new PluginPackageManager(platform, app.getPackageName());
        assertTrue(PluginPackageManager.initialized);
        assertEquals(12001200, PluginPackageManager.pluginVersionCode);
        assertEquals("1200", PluginPackageManager.pluginVersion);

        writeConfig("\"\": {\"pluginVersion\": \"7\", \"file\": \"p\"}");
        new PluginPackageManager(platform, app.getPackageName());
        assertEquals(12001200, PluginPackageManager.pluginVersionCode);

        assertEquals(app.getPackageName(), manager.getPackageInfo(app.getPackageName(), 0).packageName);
        assertThrows(PackageManager.NameNotFoundException.class, () -> manager.getPackageInfo("no.such.app", 0));
        manager.packageOverride = app.getPackageName();
        assertEquals(app.getPackageName(), manager.getPackageInfo("no.such.app", 0).packageName);
    }
}
