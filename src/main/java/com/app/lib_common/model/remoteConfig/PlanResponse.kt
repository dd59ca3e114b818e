/*
 * Holds six fixed app entries, each with its own AppWiseData; none are nullable or defaulted, so
 * all must be supplied.
 */
package com.app.lib_common.model.remoteConfig

data class PlanResponse(
    val app_ai_remover: AppWiseData,
    val app_ai_social_content: AppWiseData,
    val app_ai_lyric: AppWiseData,
    val app_ai_trademark: AppWiseData,
    val app_ai_academic: AppWiseData,
    val app_ai_proposal: AppWiseData
)
