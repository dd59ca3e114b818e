/*
 * First-run screen. It lists key points from the onBoarding_key_points string array in a vertical
 * RecyclerView and has one button to continue. The button records in sharedPref that onboarding
 * was shown and saves the current date. It then starts either the subscription screen or the
 * dashboard, depending on the enable_premium boolean resource.
 */
package com.app.lib_main.activity

import ai.app.lib_main.R
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.lib_common.CmnUtilities.CmnUtils
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.adapter.ONBKeyPointsAdapter

class OnBoardingActivity : BaseActivity(),View.OnClickListener {
    private lateinit var rlOnBoardingButton: AppCompatButton
    private lateinit var rvKeyPoints: RecyclerView
    private lateinit var keyPointsAdapter: ONBKeyPointsAdapter
    private lateinit var onBoardingKeypointList: List<String>


    private fun init() {
        AnalyticsHelper.getInstance().logEvent("event_app_on_boarding_shown", null)
        initializeView()
        initializeClickListener()
        setAdapterKeyPoints()
    }

    private fun initializeClickListener() {
        rlOnBoardingButton.setOnClickListener(this)
    }

    private fun initializeView() {
        rlOnBoardingButton = findViewById(R.id.rlOnBoardingButton)
        rvKeyPoints = findViewById(R.id.rvKeyPoints)
    }

    /**
     * The list is read from resources on every call, so the points follow the device's current
     * locale and resource configuration.
     */
    private fun setAdapterKeyPoints() {
        onBoardingKeypointList =
            resources.getStringArray(R.array.onBoarding_key_points).toList()
        keyPointsAdapter = ONBKeyPointsAdapter(onBoardingKeypointList,activity)
        rvKeyPoints.layoutManager = LinearLayoutManager(this)
        rvKeyPoints.adapter = keyPointsAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding)
        init()
    }

    /**
     * Both sharedPref writes happen before navigation, so the flag and date are stored even if the
     * next screen fails to open.
     */
    override fun onClick(view: View) {
       when(view.id){
           R.id.rlOnBoardingButton ->{
               AnalyticsHelper.getInstance().logEvent("event_app_on_boarding__button_pressed", null)
               sharedPref.isOnBoardingShown(true)
               sharedPref.savedDate(CmnUtils.getCurrentDate())
               // enable_premium is a build resource, so each app variant decides at build time
               // whether onboarding leads to the paywall or straight to the dashboard.
               val className = if (resources.getBoolean(R.bool.enable_premium)) {
                   SubscriptionActivity::class.java
               } else {
                  DashboardActivity::class.java
               }
               Utils.startActivity(this,className, true)

           }
       }


    }
}
