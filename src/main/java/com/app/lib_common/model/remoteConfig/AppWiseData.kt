/*
 * Bundles one app's plan list, free daily count, length cap and key.
 */
package com.app.lib_common.model.remoteConfig

data class AppWiseData(
    val plan_details: List<PlanDetail>,
    val free_user_daily_count: Int,
    val max_length: Int,
    val pexels_key: String
)
