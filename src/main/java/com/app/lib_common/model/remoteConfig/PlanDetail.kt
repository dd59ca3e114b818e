/*
 * Describes one plan by its counts, discount and sort order, plus flags for default selection,
 * popularity and offers.
 */
package com.app.lib_common.model.remoteConfig

data class PlanDetail(
    val plan_id: String,
    val plan_count: Int,
    val discount_percent: Int,
    val plan_order: Int,
    val daily_count: Int,
    val is_default_selected: Boolean,
    val is_most_popular: Boolean,
    val is_offer_available: Boolean
)
