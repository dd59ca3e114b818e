/*
 * Defines the string constants used as analytics event names, grouped loosely into app-open,
 * banner and interstitial ads, ad setup, billing, subscription, paywall, purchase and database
 * errors. Ad names are written out as full literals. Billing and subscription prefixes are their
 * own literals. Only IN_APP_BASE_EVENT and the plain app names are built by template from
 * BASE_EVENT. Every member is const val, so each template is resolved at compile time into a fixed
 * string.
 */
package com.app.lib_common.analytics

object EventConstants {
    /**
     * No constant below references this prefix; the ad names repeat its text literally, so
     * changing it renames nothing.
     */
    const val BASE_EVENT_AD = "event_ad_"
    /**
     * Changing this value renames only the names templated on it, including those under
     * IN_APP_BASE_EVENT, but not the billing or subscription names.
     */
    const val BASE_EVENT = "event_app_"

    //=== App open ad
    const val ADMOB_APP_OPEN_LOAD_START: String = "event_ad_app_open_load_start"
    const val ADMOB_APP_OPEN_LOAD_SUCCESS: String = "event_ad_app_open_load_success"
    const val ADMOB_APP_OPEN_LOAD_FAILED: String = "event_ad_app_open_load_failed"
    const val ADMOB_APP_OPEN_SHOW_START: String = "event_ad_app_open_show_start"
    const val ADMOB_APP_OPEN_SHOW_SUCCESS: String = "event_ad_app_open_show_success"
    const val ADMOB_APP_OPEN_SHOW_FAILED: String = "event_ad_app_open_show_failed"
    const val ADMOB_APP_OPEN_SHOW_DISMISSED: String = "event_ad_app_open_show_dismissed"
    const val ADMOB_APP_OPEN_ALREADY_LOADING: String = "event_ad_app_open_already_loading"
    const val ADMOB_APP_OPEN_ALREADY_SHOWING: String = "event_ad_app_open_already_showing"
    const val ADMOB_APP_OPEN_NOT_READY_TO_SHOW: String = "event_ad_app_open_not_ready_to_show"

    //=== Billing
    const val BILLING_BASE_EVENT = "event_app_billing_"

    //=== Banner-AD
    const val ADMOB_BANNER_LOAD_START: String = "event_ad_banner_load_start"
    const val ADMOB_BANNER_LOAD_SUCCESS: String = "event_ad_banner_load_success"
    const val ADMOB_BANNER_CLOSED: String = "event_ad_banner_closed"
    const val ADMOB_BANNER_CLICKED: String = "event_ad_banner_clicked"
    const val ADMOB_BANNER_OPENED: String = "event_ad_banner_opened"
    const val ADMOB_BANNER_LOAD_FAILED: String = "event_ad_banner_load_failed"

    //=== Interstitial AD
    const val ADMOB_INTERSTITIAL_LOAD_START: String = "event_ad_interstitial_load_start"
    const val ADMOB_INTERSTITIAL_LOAD_SUCCESS: String = "event_ad_interstitial_load_success"
    const val ADMOB_INTERSTITIAL_CLICKED: String = "event_ad_interstitial_clicked"
    const val ADMOB_INTERSTITIAL_LOAD_FAILED: String = "event_ad_interstitial_load_failed"
    const val ADMOB_INTERSTITIAL_SHOW_START: String = "event_ad_interstitial_show_start"
    const val ADMOB_INTERSTITIAL_SHOW_FAILED: String = "event_ad_interstitial_show_failed"
    const val ADMOB_INTERSTITIAL_DISMISSED: String = "event_ad_interstitial_dismissed"
    const val ADMOB_INTERSTITIAL_SHOW_SUCCESS: String = "event_ad_interstitial_show_success"
    /**
     * Uses the shorter "inter" instead of "interstitial", so a match on the prefix
     * event_ad_interstitial_ does not include this event.
     */
    const val ADMOB_INTERSTITIAL_SHOW_FAILED_DUE_TO_TIME_INTERVAL: String =
        "event_ad_inter_show_time_interval"

    //=== Ad SDK
    const val ADMOB_SDK_INITIALIZE_START: String = "event_ad_sdk_initialize_start"
    const val ADMOB_SDK_TEST_DEVICE_ADDED: String = "event_ad_sdk_test_device_added"
    const val ADMOB_SDK_INITIALIZE_COMPLETED: String = "event_ad_sdk_initialize_completed"
    /**
     * Billing names expand from the prefix, e.g. BILLING_INITIALIZE_FAILED becomes
     * "event_app_billing_initialize_failed".
     */
    const val BILLING_INITIALIZE_FAILED: String = "${BILLING_BASE_EVENT}initialize_failed"
    const val BILLING_INITIALIZE_SUCCESS: String = "${BILLING_BASE_EVENT}initialize_success"
    const val BILLING_SYNCING_PRODUCTS: String = "${BILLING_BASE_EVENT}syncing_products"
    const val BILLING_ENABLED_SUCCESSFULLY: String = "${BILLING_BASE_EVENT}enabled_successfully"
    const val BILLING_ENABLED_FAILED: String = "${BILLING_BASE_EVENT}enabled_failed"
    const val BILLING_PREMIUM_AVAILABLE: String = "${BILLING_BASE_EVENT}premium_available"
    const val BILLING_PREMIUM_NOT_AVAILABLE: String = "${BILLING_BASE_EVENT}premium_not_available"

    //=== Subscription
    const val SUBSCRIPTION_BASE_EVENT = "event_app_sub_"
    /**
     * Expands to "event_app_sub_unable_to_fetch_subscription_plans", so the word subscription
     * appears in both prefix and suffix.
     */
    const val UNABLE_TO_FETCH_SUBSCRIPTION_PLANS: String =
        "${SUBSCRIPTION_BASE_EVENT}unable_to_fetch_subscription_plans"
    const val NUMBER_FORMAT_EXCEPTION: String = "${SUBSCRIPTION_BASE_EVENT}number_format_exception"
    const val PRODUCTS_NOT_FOUND: String = "${SUBSCRIPTION_BASE_EVENT}products_not_found"
    /**
     * Sits in the subscription group but is built on BILLING_BASE_EVENT, giving
     * "event_app_billing_launch_purchase_flow_start"; the same holds for the two constants after
     * it.
     */
    const val LAUNCH_PURCHASE_FLOW_START: String =
        "${BILLING_BASE_EVENT}launch_purchase_flow_start"
    const val LAUNCH_PURCHASE_FLOW_FAILED: String =
        "${BILLING_BASE_EVENT}launch_purchase_flow_failed"
    const val PURCHASE_ACKNOWLEDGE_SUCCESSFULLY: String =
        "${BILLING_BASE_EVENT}purchase_acknowledge_successfully"

    //==Paywall
    const val PAYWALL_SHOWN: String = "${BASE_EVENT}paywall_shown"

    /**
     * The constant name says purchase while its value says buy:
     * "event_app_billing_sync_buy_completed".
     */
    const val SYNC_PURCHASE_COMPLETED: String = "${BILLING_BASE_EVENT}sync_buy_completed"
    const val FETCHING_PLANS: String = "${BASE_EVENT}fetching_plans"
    /**
     * A two-level template: IN_APP_BASE_EVENT becomes "event_app_in_app_", so IN_APP_INITIALIZED
     * becomes "event_app_in_app_initialized".
     */
    const val IN_APP_BASE_EVENT = "${BASE_EVENT}in_app_"
    const val IN_APP_INITIALIZED: String = "${IN_APP_BASE_EVENT}initialized"


    /**
     * Repeats the fetching_plans text instead of referencing FETCHING_PLANS, giving
     * "event_app_fetching_plans_resync_plan_start"; renaming FETCHING_PLANS leaves these
     * unchanged.
     */
    const val RESYNC_PLANS_START: String = "${BASE_EVENT}fetching_plans_resync_plan_start"
    const val RESYNC_PLANS_RESULT_SUCCESS: String =
        "${BASE_EVENT}fetching_plans_resync_plan_result_success"
    const val RESYNC_PLANS_RESULT_FAILED: String =
        "${BASE_EVENT}fetching_plans_resync_plan_result_failed"

    /**
     * Resolves to "event_app_in_app_sync_buy_initialized", pairing with SYNC_PURCHASE_COMPLETED
     * under a different prefix.
     */
    const val IN_APP_SYNC_PURCHASE_INITIALIZED: String =
        "${IN_APP_BASE_EVENT}sync_buy_initialized"

    // Database
    const val DB_ERROR_HISTORY_DELETE: String = "${BASE_EVENT}db_error_history_delete"
    const val DB_ERROR_HISTORY_FETCH: String = "${BASE_EVENT}db_error_history_fetch"

    /**
     * A paywall event placed among the database errors; it resolves to
     * "event_app_paywall_privacy_click".
     */
    const val PAYWALL_PRIVACY_POLICY_CLICK: String = "${BASE_EVENT}paywall_privacy_click"
    const val DB_ERROR_USER_FETCH: String = "${BASE_EVENT}db_error_user_fetch"
    const val DB_ERROR_HISTORY_INSERT: String = "${BASE_EVENT}db_error_history_insert"
    const val DB_ERROR_HISTORY_UPDATE: String = "${BASE_EVENT}db_error_history_update"
    const val DB_ERROR_DAILY_LIMIT_FETCH: String = "${BASE_EVENT}db_error_daily_limit_fetch"


    // Purchase related
    const val ON_PURCHASE_UPDATE: String = "${BASE_EVENT}on_purchase_update"
    const val LAUNCHED_PURCHASE_FLOW: String = "${BASE_EVENT}launched_purchase_flow"
    const val ON_VERIFY_SUBSCRIPTION: String = "${BASE_EVENT}on_verify_subscription"

    /**
     * More database error names in the same table-then-operation pattern, e.g.
     * "event_app_db_error_daily_limit_update".
     */
    const val DB_ERROR_DAILY_LIMIT_UPDATE: String = "${BASE_EVENT}db_error_daily_limit_update"
    const val DB_ERROR_DAILY_LIMIT_INSERT: String = "${BASE_EVENT}db_error_daily_limit_insert"
    const val DB_ERROR_PLAN_FETCH: String = "${BASE_EVENT}db_error_plan_fetch"
    const val DB_ERROR_USER_UPDATE: String = "${BASE_EVENT}db_error_user_update"
    const val DB_ERROR_USER_INSERT: String = "${BASE_EVENT}db_error_user_insert"
    const val DB_ERROR_PLAN_INSERT: String = "${BASE_EVENT}db_error_plan_insert"

}
