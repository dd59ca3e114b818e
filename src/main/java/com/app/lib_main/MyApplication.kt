/*
 * Once the application process is created, before any activity runs, initializes Firebase, then
 * the analytics helper and its app metrics, then the AdMob SDK.
 */
package com.app.lib_main

import android.app.Application
import com.app.lib_common.ads.AdmobAdHelper
import com.app.lib_common.analytics.AnalyticsHelper
import com.google.firebase.FirebaseApp

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        AnalyticsHelper.getInstance().initialize(this)
        AnalyticsHelper.getInstance().initializeAppMetric(this)
        AdmobAdHelper.getInstance().initializeAdMobSdk(this)
    }
}
