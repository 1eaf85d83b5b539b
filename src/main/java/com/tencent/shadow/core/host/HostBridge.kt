/*
 * Sends a named call with optional arguments through HostBridgeHub: a Host-type bridge goes to the
 * client handler, any other type to the host handler, and safeCall returns failures as values.
 */
package com.tencent.shadow.core.host

import java.lang.reflect.InvocationTargetException

open class HostBridge internal constructor(
    val type: Type
) {
    fun call(method: String, args: Map<String, Any?>? = null): Any? =
        when(type) {
            // With no client handler set this yields null, whereas the other branch throws
            // IllegalStateException when the host handler is missing.
            Type.Host -> HostBridgeHub.clientHandler?.onCall(method, args)
            else -> (HostBridgeHub.hostHandler ?: error("host EventHandler not set")).onCall(method, args)
        }

    // Returns the failure instead of throwing it, unwrapping reflective invocation errors
    open fun safeCall(method: String, args: Map<String, Any?>? = null): Any? =
        try {
            call(method, args)
        } catch (e: Exception) {
            if (e is InvocationTargetException) e.targetException else e
        }

}
