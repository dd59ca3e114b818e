/*
 * Callback reporting whether a remote config fetch succeeded, with a message on failure.
 */
package com.app.lib_common.listener

interface RemoteConfigListener {
    fun onRemoteConfigSuccess()
    fun onRemoteConfigFailed(toString: String)
}
