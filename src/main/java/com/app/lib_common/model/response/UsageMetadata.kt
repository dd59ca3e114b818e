/*
 * Holds prompt, candidates and total token counts as three plain integers.
 */
package com.app.lib_common.model.response

data class UsageMetadata(
    val promptTokenCount: Int,
    val candidatesTokenCount: Int,
    val totalTokenCount: Int
)
