/*
 * Shows one screen chosen by the launching intent. The "value" string extra picks HistoryFrag,
 * SettingsFrag, AcademicViewAllFrag or ProposalViewAllFrag. Any other value, including a missing
 * extra, falls back to ViewAllFrag. The choice is made once in init, which onCreate calls after
 * setContentView, so flFragmentViewAll exists when replaceFragment targets it.
 */
package com.app.lib_main.activity

import ai.app.lib_main.R
import android.os.Bundle
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_main.fragment.AcademicViewAllFrag
import com.app.lib_main.fragment.HistoryFrag
import com.app.lib_main.fragment.ProposalViewAllFrag
import com.app.lib_main.fragment.SettingsFrag
import com.app.lib_main.fragment.ViewAllFrag

class ViewAllActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_view_all)
        init()
    }

    private fun init() {
        AnalyticsHelper.getInstance().logEvent("event_app_view_all_shown", null)
        // Matching is exact and case-sensitive, so a lower-case "proposal" would fall through to
        // ViewAllFrag.
        if (intent.getStringExtra("value") == "history") {
            replaceFragment(R.id.flFragmentViewAll, HistoryFrag())
        } else if (intent.getStringExtra("value") == "settings") {
            replaceFragment(R.id.flFragmentViewAll, SettingsFrag())
        } else if (intent.getStringExtra("value") == "academic_category") {
            replaceFragment(R.id.flFragmentViewAll, AcademicViewAllFrag())
        } else if (intent.getStringExtra("value") == "Proposal") {
            replaceFragment(R.id.flFragmentViewAll, ProposalViewAllFrag())
        } else {
            replaceFragment(R.id.flFragmentViewAll, ViewAllFrag())
        }

    }

}
