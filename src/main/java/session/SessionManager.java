package session;

import app.logging.AppPaths;

import com.tencent.shadow.core.manager.installplugin.PluginConfig;

import java.util.UUID;

public class SessionManager {

    public static class SessionHolder {
        public static volatile SessionManager instance;
    }

    public String id;
    public PluginConfig pluginConfig;

    public synchronized String getId(boolean renew) {
        if (renew || id == null) {
            id = UUID.randomUUID().toString();
        }
        return id;
    }

    public synchronized PluginConfig getPluginConfig(boolean reload) {
        if (reload || pluginConfig == null) {
            pluginConfig = PluginConfigReader.instance.readPluginConfig(AppPaths.filesDir);
        }
        return pluginConfig;
    }
}
