/*
 * Builds the app's home screen. It inflates the layout, finds the header views, logs that the
 * screen was shown, and fills a two-column grid of dashboard cards. Taps on a card or a header
 * view log an analytics event and then open the matching screen. When a card is tapped, its grid
 * position picks a feature name, which is handed to AICreateActivity. onCreateView must set view
 * and activity before init runs, because every lookup and listener in init depends on those two
 * lateinit fields.
 */
package com.app.lib_main.fragment

import ai.app.lib_main.R

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.listener.RecyclerItemClickListener
import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.adapter.DashboardAdapter

class HomeFrag : BaseFrag(), View.OnClickListener {
    /**
     * Assigned in onCreateView before init. Reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: Activity
    private lateinit var rvDashBoard: RecyclerView
    private lateinit var dashBoardItemsAdapter: DashboardAdapter
    private lateinit var rlBuyPremium: RelativeLayout
    private lateinit var rlPlagiarismRemover: RelativeLayout
    private lateinit var imgShare: AppCompatImageView

    private lateinit var imgProUser: AppCompatImageView
    /**
     * Root returned from onCreateView. All findViewById lookups in init go through it.
     */
    private lateinit var view: View

    private fun init() {
        AnalyticsHelper.getInstance().logEvent("event_app_home_shown", null)
        rvDashBoard = view.findViewById(R.id.rvDashBoard)

        rlBuyPremium = view.findViewById(R.id.rlBuyPremium)
        rlPlagiarismRemover = view.findViewById(R.id.rlPlagiarismRemover)
        imgShare = view.findViewById(R.id.imgShare)
        imgProUser = view.findViewById(R.id.imgProUser)
        rlPlagiarismRemover.setOnClickListener(this)
        rlBuyPremium.setOnClickListener(this)
        imgShare.setOnClickListener(this)
        // The premium flag is read only once, when the view is built, so the badge does not change
        // while this view stays on screen.
        imgProUser.visibility = if (sharedPref.isPremium) View.VISIBLE else View.GONE

        setDashBoardItemsAdapter()
    }

    private fun setDashBoardItemsAdapter() {
        // Two columns, so six cards form three rows.
        rvDashBoard.layoutManager = GridLayoutManager(activity, 2)
        val itemList = resources.getStringArray(R.array.dashboard_items_name).toList()
        // The icon and background lists each hold six entries. The adapter pairs them by index
        // with the names in the dashboard_items_name array.
        val itemIconList = listOf(
             R.drawable.ic_item3_vector,
             R.drawable.ic_item4_vector,
             R.drawable.ic_item5_vector,
             R.drawable.ic_item6_vector,
             R.drawable.ic_item7_vector,
             R.drawable.ic_item8_vector
        )
        val itemBgList = listOf(
             R.drawable.ic_item4_dashboard,
             R.drawable.ic_item5_dashboard,
             R.drawable.ic_item6_dashboard,
             R.drawable.ic_item7_dashboard,
             R.drawable.ic_item8_dashboard,
             R.drawable.ic_item9_dashboard
        )
        dashBoardItemsAdapter = DashboardAdapter(itemList, itemBgList, itemIconList)
        rvDashBoard.adapter = dashBoardItemsAdapter
        rvDashBoard.addOnItemTouchListener(
            RecyclerItemClickListener(
                activity,
                rvDashBoard,
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        AnalyticsHelper.getInstance()
                            .logEvent("event_app_home_ai_create_pressed", null)
                        // The grid position decides the feature. For example, the third card
                        // (position 2) sends "ArticleRewriter". Any position outside 0..5 sends an
                        // empty string.
                        val feature = when (position) {
                            0 -> "PlagiarismChecker"
                            1 -> "ParagraphWriter"
                            2 -> "ArticleRewriter"
                            3 -> "GrammarChecker"
                            4 -> "Summary"
                            5 -> "CitationReference"
                            else -> ""
                        }
                        Utils.startActivityWithMessage(
                            activity,
                            AICreateActivity::class.java,
                            feature
                        )
                    }

                    // Long presses are ignored.
                    override fun onLongItemClick(view: View, position: Int) {

                    }
                }
            )
        )
    }

    /**
     * One shared handler serves the three views registered in init. Clicks from any other id do
     * nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.rlPlagiarismRemover -> {
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_home_ai_create_pressed", null)
                // The feature name "PlagiarismRemover" comes from this header card, not from the
                // grid.
                Utils.startActivityWithMessage(activity, AICreateActivity::class.java, "PlagiarismRemover")
            }

            R.id.rlBuyPremium -> {
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_home_buy_premium_pressed", null)
                Utils.startActivity(activity, SubscriptionActivity::class.java, false)
            }
            R.id.imgShare -> {
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_dashboard_header_share_app_pressed", null)
                Utils.shareApp(activity, "")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false inflates the layout without attaching it, and the returned view is what
        // the fragment shows.
        view = inflater.inflate(R.layout.fragment_home, container, false)
        // requireActivity throws if the fragment is not attached, so this line needs to run before
        // init uses activity.
        activity = requireActivity()
        init()
        return view
    }
}
