package com.tencent.shadow.core.common;

public interface ILoggerFactory {
    Logger getLogger(String name);
}
