/*
 * Main screen after onboarding. It shows a home, history or settings fragment in flFragment,
 * picked either by bottom navigation or by view clicks. The home and history fragments depend on
 * the app_name string resource compared with the AI_* constants, so one activity serves several
 * app variants. Back needs two presses within two seconds, tracked by isDoubleClick. The pro badge
 * is shown only for premium users, read from sharedPref.
 */
package com.app.lib_main.activity

import ai.app.lib_main.R
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.app.lib_common.Constant.AI_ACADEMIC
import com.app.lib_common.Constant.AI_LYRICS
import com.app.lib_common.Constant.AI_PLAGIARISM_REMOVER
import com.app.lib_common.Constant.AI_PROPOSAL
import com.app.lib_common.Constant.AI_SOCIAL_CONTENT
import com.app.lib_common.Constant.AI_TRADEMARK
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.fragment.BaseFrag
import com.app.lib_main.fragment.HomeFrag
import com.app.lib_main.fragment.SettingsFrag
import com.app.lib_main.fragment.V2.aiTrademark.HistoryFrag
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DashboardActivity : BaseActivity(),View.OnClickListener{
    lateinit var bottomNavigationView: BottomNavigationView
    private lateinit var fragment: Fragment
    private lateinit var imgProUser: AppCompatImageView
    private lateinit var imgShare: AppCompatImageView
    private var isDoubleClick: Boolean = false
    /**
     * The order matters: views must be found before listeners and visibility are set, and
     * bottomNavigationView must exist before its listener is attached. The when below has no else
     * branch, so fragment is assigned only when app_name equals one of the six listed constants.
     */
    private fun init() {
        AnalyticsHelper.getInstance().logEvent("event_app_dashboard_shown", null)
        initializeView()
        initializeClickListener()
        managePremiumVisibility()
        when {
            getString(R.string.app_name) == AI_PLAGIARISM_REMOVER -> {
                fragment = HomeFrag()
            }
            getString(R.string.app_name) == AI_SOCIAL_CONTENT -> {
                fragment = com.app.lib_main.fragment.aiSocialContent.HomeFrag()
            }
            getString(R.string.app_name) == AI_LYRICS -> {
                fragment = com.app.lib_main.fragment.aiLyrics.HomeFrag()
            }
            getString(R.string.app_name) == AI_ACADEMIC ->{
                fragment = com.app.lib_main.fragment.aiAcademic.HomeFrag()
            }
            getString(R.string.app_name) == AI_TRADEMARK ->{
                fragment = com.app.lib_main.fragment.aiTrademark.HomeFrag()
            }
            getString(R.string.app_name) == AI_PROPOSAL ->{
                fragment = com.app.lib_main.fragment.aiProposal.HomeFrag()
            }
        }
        replaceFragment(R.id.flFragment, fragment)
        bottomNavigationView.setOnNavigationItemSelectedListener { item -> handleBottomNavItem(this, item) }
    }

    /**
     * Only imgProUser and imgShare are registered in initializeClickListener. imgProUser has no
     * branch here, so its click does nothing. Unlike the bottom bar, home falls back to the
     * proposal home for any app name not listed, and the lyrics variant gets its own branch.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.rlHome -> {
                val fragment: BaseFrag  = when {
                    getString(R.string.app_name) == AI_PLAGIARISM_REMOVER -> {
                        HomeFrag()
                    }
                    getString(R.string.app_name) == AI_SOCIAL_CONTENT -> {
                        com.app.lib_main.fragment.aiSocialContent.HomeFrag()
                    }
                    getString(R.string.app_name) == AI_LYRICS -> {
                        com.app.lib_main.fragment.aiLyrics.HomeFrag()
                    }
                    getString(R.string.app_name) == AI_ACADEMIC ->{
                        com.app.lib_main.fragment.aiAcademic.HomeFrag()
                    }
                    getString(R.string.app_name) == AI_TRADEMARK ->{
                        com.app.lib_main.fragment.aiTrademark.HomeFrag()
                    }
                    else -> {
                        com.app.lib_main.fragment.aiProposal.HomeFrag()
                    }
                }
                replaceFragment(R.id.flFragment, fragment)
            }
            // The trademark variant uses its own HistoryFrag from the V2 package. Every other
            // variant uses the shared one.
            R.id.rlHistory -> {
                val fragment: BaseFrag  = when {
                    getString(R.string.app_name) == AI_TRADEMARK -> {
                        HistoryFrag()
                    }
                    else -> {
                        com.app.lib_main.fragment.HistoryFrag()
                    }
                }
                replaceFragment(R.id.flFragment, fragment)

            }
            R.id.rlSetting -> {
                replaceFragment(R.id.flFragment, SettingsFrag())
            }
            R.id.imgShare ->{
                AnalyticsHelper.getInstance().logEvent("event_app_dashboard_header_share_app_pressed", null)
                // An empty string is passed as the second argument to shareApp.
                Utils.shareApp(activity,"")
            }
        }
    }

    private fun initializeClickListener() {
        imgProUser.setOnClickListener(this)
        imgShare.setOnClickListener(this)
    }

    private fun initializeView() {
        bottomNavigationView = findViewById(R.id.btmNavigationView)
        imgProUser = findViewById(R.id.imgProUser)
        imgShare = findViewById(R.id.imgShare)
    }
    /**
     * This is read once during init, so a change to the premium flag shows only when the activity
     * is created again.
     */
    private fun managePremiumVisibility() {
        val isPremiumUser = sharedPref.isPremium()
        imgProUser.visibility = if (isPremiumUser) View.VISIBLE else View.GONE
    }

    /**
     * Example: a first press sees false, starts a 2000 ms reset, shows the snackbar and sets the
     * flag to true. A second press within those 2 s sees true and exits. After 2 s the coroutine
     * clears the flag again. The assignment after the if runs before the delayed reset, which is
     * why the reset can win. lifecycleScope ends the coroutine if the activity is destroyed.
     */
    override fun onBackPressed() {
        if (isDoubleClick)
            super.onBackPressed()
        else{
            lifecycleScope.launch {
                delay(2000)
                isDoubleClick = false
            }
            Snackbar.make(findViewById(android.R.id.content), "Press again to exit", Snackbar.LENGTH_SHORT).show()
        }
        isDoubleClick = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        init()
    }

    companion object {
        /**
         * Kept as a static helper that takes the activity explicitly, and called from the listener
         * set in init. Returning true tells BottomNavigationView to mark the tapped item as
         * selected. Any item other than iHome or iHistory opens SettingsFrag.
         */
        private fun handleBottomNavItem(activity: DashboardActivity, item: MenuItem): Boolean {
            val frag = when (item.itemId) {
                R.id.iHome -> {
                    AnalyticsHelper.getInstance().logEvent("event_app_dashboard_bottom_bar_home_pressed", null)
                    // This chain has no AI_LYRICS branch. The lyrics home is reached through else,
                    // so any app name not listed also lands there.
                    val fragment: BaseFrag  = when {
                        activity.getString(R.string.app_name) == AI_PLAGIARISM_REMOVER -> {
                            HomeFrag()
                        }
                        activity.getString(R.string.app_name) == AI_SOCIAL_CONTENT -> {
                            com.app.lib_main.fragment.aiSocialContent.HomeFrag()
                        }
                        activity.getString(R.string.app_name) == AI_ACADEMIC ->{
                            com.app.lib_main.fragment.aiAcademic.HomeFrag()
                        }
                        activity.getString(R.string.app_name) == AI_TRADEMARK ->{
                            com.app.lib_main.fragment.aiTrademark.HomeFrag()
                        }
                        activity.getString(R.string.app_name) == AI_PROPOSAL ->{
                            com.app.lib_main.fragment.aiProposal.HomeFrag()
                        }
                        else -> {
                            com.app.lib_main.fragment.aiLyrics.HomeFrag()
                        }
                    }
                    fragment
                }
                R.id.iHistory -> {
                    AnalyticsHelper.getInstance().logEvent("event_app_dashboard_bottom_bar_history_pressed", null)
                    val fragment: BaseFrag = if (activity.getString(R.string.app_name) == AI_TRADEMARK) {
                        HistoryFrag()
                    } else {
                        com.app.lib_main.fragment.HistoryFrag()
                    }
                    fragment
                }
                else -> {
                    SettingsFrag()
                }
            }
            activity.replaceFragment(R.id.flFragment, frag)
            return true
        }
    }

}
