/*
 * Immutable value holding a list of candidates, usage metadata and a model version string.
 */
package com.app.lib_common.model.response

data class CaptionResponse(
    val candidates: List<Candidate>,
    val usageMetadata: UsageMetadata,
    val modelVersion: String
)
