/*
 * Immutable value that pairs data and text strings with the app's name and version fields.
 */
package com.app.lib_common.model.request

data class CaptionRequest(
    val data: String,
    val text: String,
    val app_name: String,
    val versionName: String,
    val versionCode: Int,
)
