/*
 * Pairs one category name with its probability, both kept as plain strings.
 */
package com.app.lib_common.model.response

data class SafetyRating(
    val category: String,
    val probability: String
)
