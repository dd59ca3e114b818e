/*
 * Sends each analytics event to two backends, Firebase Analytics and AppMetrica, through one
 * shared instance returned by getInstance. Callers attach Firebase with initialize and start
 * AppMetrica with initializeAppMetric. logEvent then copies the string parameters into a Bundle
 * for Firebase and into a map for AppMetrica. Until initialize has run, logEvent skips the
 * Firebase half, but it still attempts the AppMetrica report.
 */
package com.app.lib_common.analytics

import ai.app.lib_common.R
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.firebase.analytics.FirebaseAnalytics
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig

class AnalyticsHelper private constructor() {
    /**
     * Stays null until initialize runs, so events logged before that reach only AppMetrica.
     */
    private var mFirebaseAnalytics: FirebaseAnalytics? = null

    fun initialize(mContext: Context) {
        // Obtain the FirebaseAnalytics instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext)
    }

    fun initializeAppMetric(mActivity: Context) {
        // An exception while reading the key or activating is only logged, so the caller carries
        // on without AppMetrica.
        try {
            // App Metrica
            val appMetricaKey = mActivity.resources.getString(R.string.app_metrica_key)
            val config = YandexMetricaConfig.newConfigBuilder(appMetricaKey)
                .withLogs()
                .withCrashReporting(true)
                .withAppOpenTrackingEnabled(true)
                .withStatisticsSending(true)
                .build()
            YandexMetrica.activate(mActivity, config)
        } catch (e: Exception) {
            Log.d(TAG, "init app metrica: " + e.localizedMessage)
        }
    }

    fun logEvent(eventName: String, params: Map<String, String>?) {
        Log.d(TAG, "logEvent, event = $eventName")
        // When params is null the Bundle stays empty, so Firebase still receives the bare event
        // name.
        val bundle = Bundle()
        if (params != null) {
            for ((key, value) in params) {
                bundle.putString(key, value)
            }
        }
        if (mFirebaseAnalytics != null) mFirebaseAnalytics?.logEvent(
            eventName,
            bundle
        )
        logAppMetricaEvent(eventName, params)
    }

    private fun logAppMetricaEvent(eventName: String, eventParameters: Map<String, String>?) {
        // AppMetrica takes Map<String, Any>, so the string map is copied into a new map;
        // LinkedHashMap keeps the caller's key order.
        val parameters: MutableMap<String, Any> = LinkedHashMap()
        if (eventParameters != null) parameters.putAll(eventParameters)
        try {
            YandexMetrica.reportEvent(eventName, parameters)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        val TAG: String = AnalyticsHelper::class.java.canonicalName!!

        /**
         * Volatile lets threads that read the field outside the lock in getInstance see a fully
         * assigned instance.
         */
        @Volatile
        private var cachedInstance: AnalyticsHelper? = null

        fun getInstance(): AnalyticsHelper {
            if (cachedInstance == null) {
                //锁主要是防止反复创建实例
                synchronized(this) {
                    if (cachedInstance == null) {
                        cachedInstance = AnalyticsHelper()
                    }
                }
            }
            return cachedInstance!!
        }
    }
}
