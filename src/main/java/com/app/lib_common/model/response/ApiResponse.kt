/*
 * Response model whose Gson SerializedName annotations map JSON keys, including
 * system_fingerprint, onto Kotlin properties.
 */
package com.app.lib_common.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default; choices is an Array, so data-class equality compares it by
 * reference.
 */
data class ApiResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("object") val `object`: String? = null,
    @SerializedName("created") val created: Long = 0,
    @SerializedName("model") val model: String? = null,
    @SerializedName("choices") val choices: Array<Choice?>? = null,
    @SerializedName("usage") val usage: Usage? = null,
    @SerializedName("system_fingerprint") val systemFingerprint: String? = null
)
