package com.app.lib_common.model.response

import com.google.gson.annotations.SerializedName

/**
 * One entry of choices; message may be null.
 */
data class Choice(
    @SerializedName("message") val message: Message? = null
)
