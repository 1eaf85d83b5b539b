package com.tencent.shadow.core.host;

import events.EventCallback;

public final class HostBridgeHub {
    public static volatile EventCallback clientHandler;
    public static volatile EventCallback hostHandler;
}
