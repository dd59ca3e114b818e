/*
 * Prompt, completion and total token counts read from snake_case keys, each defaulting to zero.
 */
package com.app.lib_common.model.response

import com.google.gson.annotations.SerializedName

data class Usage(
    @SerializedName("prompt_tokens") val promptTokens: Int = 0,
    @SerializedName("completion_tokens") val completionTokens: Int = 0,
    @SerializedName("total_tokens") val totalTokens: Int = 0
)
