/*
 * Immutable value for one candidate, holding its content, finish reason, index and safety ratings.
 */
package com.app.lib_common.model.response

data class Candidate(
    val content: Content,
    val finishReason: String,
    val index: Int,
    val safetyRatings: List<SafetyRating>
)
