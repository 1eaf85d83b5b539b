package session;

import com.tencent.shadow.core.manager.installplugin.PluginConfig;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Iterator;

/** Reads the plugin config: one JSON file in the app's files folder. */
public class PluginConfigReader {

    public static final String CONFIG_FILE = "plugin_config.json";

    public static final PluginConfigReader instance = new PluginConfigReader();

    // The plugin config last read.
    public static volatile PluginConfig value;

    // {"plugins": {"<name>": {"pluginVersion": "...", "file": "<file in dir>", "encryptType": "..."}}}
    public PluginConfig readPluginConfig(File dir) {
        File file = dir == null ? null : new File(dir, CONFIG_FILE);
        if (file == null || !file.isFile()) {
            return null;
        }
        try {
            JSONObject plugins = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    .getJSONObject("plugins");
            PluginConfig config = new PluginConfig();
            for (Iterator<String> names = plugins.keys(); names.hasNext(); ) {
                String name = names.next();
                JSONObject plugin = plugins.getJSONObject(name);
                PluginConfig.FileInfo info = new PluginConfig.FileInfo();
                info.pluginVersion = plugin.getString("pluginVersion");
                info.file = new File(dir, plugin.getString("file"));
                info.encryptInfo = new PluginConfig.EncryptInfo();
                info.encryptInfo.encryptType = plugin.optString("encryptType", "none");
                config.plugins.put(name, info);
            }
            value = config;
            return config;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
