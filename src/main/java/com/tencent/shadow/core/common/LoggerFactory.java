package com.tencent.shadow.core.common;

public final class LoggerFactory {

    private static volatile ILoggerFactory loggerFactory;

    public static void setLoggerFactory(ILoggerFactory factory) {
        loggerFactory = factory;
    }

    public static Logger getLogger(Class<?> clazz) {
        return loggerFactory.getLogger(clazz.getName());
    }
}
