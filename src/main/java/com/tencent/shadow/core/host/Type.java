package com.tencent.shadow.core.host;

public enum Type {
    Host,
    Client
}
