/*
 * Groups one piece of content as its list of text parts.
 */
package com.app.lib_common.model.response

data class Content(
    val parts: List<Part>
)
