package com.app.lib_common.model.response

import com.google.gson.annotations.SerializedName

/**
 * The generated text of a choice; content may be null.
 */
data class Message(
    @SerializedName("content") val content: String? = null
)
