/*
 * Immutable value that bundles a prompt, numeric settings and the app's name, version and package
 * fields.
 */
package com.app.lib_common.model.request

data class APIRequest(
    val temperature: Double,
    val topP: Double,
    val n: Int,
    val prompt: String,
    val appName: String,
    val versionName: String,
    val versionCode: Int,
    val packageName: String
)
