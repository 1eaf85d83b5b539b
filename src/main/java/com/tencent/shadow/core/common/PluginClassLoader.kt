package com.tencent.shadow.core.common

import java.util.concurrent.ConcurrentHashMap

/** The host white list of the plugin class loaders: a class in a listed package is loaded from the host. */
class PluginClassLoader {
    companion object {
        @JvmField
        val hostWhiteList: MutableSet<String> = ConcurrentHashMap.newKeySet()

        fun inHost(name: String): Boolean =
            hostWhiteList.any { name.startsWith("$it.") }
    }
}
