/*
 * A screen that asks the app open helper to show or load an ad as soon as it is created. When the
 * helper reports completion, it finishes with RESULT_OK and an empty result intent. Back presses
 * cannot close it in the meantime.
 */
package com.app.lib_common.ads

import ai.app.lib_common.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class AppOpenAdActivity : AppCompatActivity() {
    private lateinit var mActivity: Activity

    private fun initialize() {
        AdmobAppOpenAdHelper.getInstance().showAd(mActivity,
            object : AdmobAppOpenAdHelper.OnShowAdCompleteListener {
                override fun onShowAdComplete() {
                    // This refers to the activity's launching intent; the local variable below is
                    // declared only after this check.
                    if (intent != null) {
                        var intent: Intent? = Intent()
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_open_ad)
        mActivity = this
        initialize()
    }

    override fun onBackPressed() {
        // Back presses are ignored on this screen
    }
}
