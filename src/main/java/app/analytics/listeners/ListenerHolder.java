package app.analytics.listeners;

public class ListenerHolder {

    public static Listener listener;

    public interface Listener {

    }

}
