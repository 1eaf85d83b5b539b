package app.analytics.listeners;

public final class ListenerImpl implements ListenerHolder.Listener {
}
