/*
 * One part of a content, holding a single non-null text string.
 */
package com.app.lib_common.model.response

data class Part(
    val text: String
)
