/*
 * Timeouts in seconds that RestAdapter applies to connect, read and write.
 */
package com.app.lib_main.retrofit

object APITimeOut {
    const val CONNECTION_TIMEOUT = 60L
    const val READ_TIMEOUT = 60L
    const val WRITE_TIMEOUT = 60L
}
