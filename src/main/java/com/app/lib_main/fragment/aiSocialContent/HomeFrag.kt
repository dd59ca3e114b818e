/*
 * Builds the home screen that shows two two-column grids of tappable tiles and a floating create
 * button, each of which logs an analytics event and then opens a creation or subscription screen.
 * onCreateView inflates the layout, stores the host activity and then calls init, which finds the
 * views and fills both grids. Taps on the upper dashboard grid store the tapped name in the shared
 * companion field before launching the creation screen. Taps on the home grid either open the
 * subscription screen or pass a content-type string to the creation screen.
 */
package com.app.lib_main.fragment.aiSocialContent

import app.resources.ResourceHelpers

import ai.app.lib_main.R

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.listener.RecyclerItemClickListener
import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.adapter.DashboardAdapter
import com.app.lib_main.adapter.SocialDashboardAdapter
import com.app.lib_main.fragment.BaseFrag
import com.google.android.material.floatingactionbutton.FloatingActionButton

class HomeFrag : BaseFrag() ,View.OnClickListener{

    private lateinit var view : View
    lateinit var hostActivity: Activity
    private lateinit var rvHome : RecyclerView
    private lateinit var rvDashBoard : RecyclerView
    private lateinit var fabCreate : FloatingActionButton
    private lateinit var dashBoardItemsAdapter: DashboardAdapter
    private lateinit var socialItemsAdapter: SocialDashboardAdapter
    /**
     * socialMediaAppName is shared across instances and holds the name of the last tapped
     * dashboard tile; it keeps its previous value until another tile is tapped.
     */
    companion object{
        var socialMediaAppName = ""
    }

    /**
     * Needs view and hostActivity already assigned, since the lookups and the dashboard grid's
     * layout manager and click listener both depend on them.
     */
    private fun init() {
        AnalyticsHelper.getInstance().logEvent("event_app_home_shown", null)
        rvHome = view.findViewById(R.id.rvHome)
        rvDashBoard = view.findViewById(R.id.rvDashBoard)
        fabCreate = view.findViewById(R.id.fabCreate)
        fabCreate.setOnClickListener(this)
        setDashBoardItemsAdapter()
        setHomeItemsAdapter()
    }

    private fun setDashBoardItemsAdapter() {
        val manager = GridLayoutManager(hostActivity, 2)
        rvDashBoard.layoutManager = manager

        // Tile labels come from a resource array and are indexed by adapter position in the click
        // handler, so the array should line up with the twelve backgrounds and twelve icons below.
        val dashboardItemsName: List<String> = ResourceHelpers.getStringArrayAsList(resources, R.array.dashboard_items_name, "getStringArray(...)")

        val dashboardItemBg: List<Int> = listOf(
            R.drawable.ic_item1_vector,
            R.drawable.ic_item2_vector,
            R.drawable.ic_item3_vector,
            R.drawable.ic_item4_vector,
            R.drawable.ic_item5_vector,
            R.drawable.ic_item6_vector,
            R.drawable.ic_item7_vector,
            R.drawable.ic_item8_vector,
            R.drawable.ic_item9_vector,
            R.drawable.ic_item10_vector,
            R.drawable.ic_item11_vector,
            R.drawable.ic_item12_vector
        )

        val dashboardItemsIcon: List<Int> = listOf(
            R.drawable.ic_facebook_icon,
            R.drawable.ic_insta_icon,
            R.drawable.ic_youtube_icon,
            R.drawable.ic_slack_icon,
            R.drawable.ic_x_icon,
            R.drawable.ic_linkedin_icon,
            R.drawable.ic_snapchat_icon,
            R.drawable.ic_tiktok_icon,
            R.drawable.ic_behance_icon,
            R.drawable.ic_discord_icon,
            R.drawable.ic_telegram_icon,
            R.drawable.ic_twitch_icon
        )

        // Names, icons and backgrounds are passed as three lists, matched to one another by index.
        dashBoardItemsAdapter = DashboardAdapter(dashboardItemsName, dashboardItemsIcon, dashboardItemBg)
        rvDashBoard.adapter = dashBoardItemsAdapter
        // Nested scrolling is turned off for this grid.
        rvDashBoard.isNestedScrollingEnabled = false
        // setHasFixedSize(true) tells RecyclerView that adapter content changes do not alter the
        // view's own size, letting it skip relayout.
        rvDashBoard.setHasFixedSize(true)

        rvDashBoard.addOnItemTouchListener(
            RecyclerItemClickListener(hostActivity,
                rvDashBoard, object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // The name is stored before the activity starts, so it is set by the time
                        // the creation screen opens; for example, tapping the first tile stores
                        // the first string of the resource array.
                        socialMediaAppName = dashboardItemsName[position]
                        AnalyticsHelper.getInstance().logEvent("event_app_home_dashboard_item_pressed", null)
                        Utils.startActivityWithMessage(hostActivity, AICreateActivity::class.java, "SocialContent")
                    }
                    // Long presses are ignored.
                    override fun onLongItemClick(view: View, position: Int) {
                    }
                }
            )
        )
    }

    /**
     * Unlike the dashboard grid, this one uses mActivity from the base class for its layout
     * manager, adapter and listener, while the launched Intent uses hostActivity.
     */
    private fun setHomeItemsAdapter() {
        val manager = GridLayoutManager(mActivity, 2)
        rvHome.layoutManager = manager

        val itemBackgroundImages = mutableListOf(
            R.drawable.bg_dashboard_social_1,
            R.drawable.bg_dashboard_social_2,
            R.drawable.bg_dashboard_social_3,
            R.drawable.bg_dashboard_social_4,
            R.drawable.bg_dashboard_social_5,
            R.drawable.bg_dashboard_social_6
        )

        // Labels are fixed in code, and their order must match the position checks in the click
        // handler below.
        val itemName = mutableListOf(
            "Buy Premium",
            "Create AI Social Content",
            "Article Writer",
            "Email Writing",
            "Viral Video Script Writing",
            "Text Message Writer"
        )

        val itemIcons = mutableListOf(
            R.drawable.ic_premium_icon,
            R.drawable.ic_social_db_2,
            R.drawable.ic_social_db_3,
            R.drawable.ic_social_db_4,
            R.drawable.ic_social_db_5,
            R.drawable.ic_social_db_6
        )

        socialItemsAdapter = SocialDashboardAdapter(
            mActivity,
            itemName,
            itemIcons,
            itemBackgroundImages
        )
        rvHome.adapter = socialItemsAdapter
        rvHome.isNestedScrollingEnabled = false
        rvHome.setHasFixedSize(true)

        rvHome.addOnItemTouchListener(
            RecyclerItemClickListener(mActivity,
                rvHome, object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        AnalyticsHelper.getInstance().logEvent("event_app_home_dashboard_item_pressed", null)
                        // Position 0 is the "Buy Premium" tile, so it opens the subscription
                        // screen instead of the creation screen.
                        if(position == 0) {
                            Utils.startActivity(mActivity, SubscriptionActivity::class.java, false)
                        }else{
                            val intent = Intent(hostActivity, AICreateActivity::class.java)
                            // Content type passed to AICreateActivity for the tapped tile
                            val value = when (position) {
                                1 -> "SocialContent"
                                2 -> "article_writer"
                                3 -> "email_writing"
                                4 -> "viral_video"
                                5 -> "text_message"
                                else -> ""
                            }
                            // The content type travels under the extra key "value".
                            intent.putExtra("value", value)
                            startActivity(intent)
                        }
                    }

                    override fun onLongItemClick(view: View, position: Int) {
                    }
                }
            )
        )

    }
    /**
     * Chooses the analytics event and destination by the clicked view's id; the create button and
     * the rlPlagiarismRemover id both open the creation screen with "SocialContent", and
     * rlBuyPremium opens the subscription screen.
     */
    override fun onClick(view: View) {
        when(view.id) {
            R.id.rlPlagiarismRemover -> {
                AnalyticsHelper.getInstance().logEvent("event_app_home_ai_create_pressed", null)
                Utils.startActivityWithMessage(hostActivity, AICreateActivity::class.java, "SocialContent")
            }
            R.id.fabCreate -> {
                AnalyticsHelper.getInstance().logEvent("event_app_home_fab_pressed", null)
                Utils.startActivityWithMessage(hostActivity, AICreateActivity::class.java, "SocialContent")
            }
            R.id.rlBuyPremium -> {
                AnalyticsHelper.getInstance().logEvent("event_app_home_buy_premium_pressed", null)
                Utils.startActivity(hostActivity, SubscriptionActivity::class.java, false)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        view = inflater.inflate(R.layout.fragment_ai_social_home,container,false)
        // hostActivity must be assigned before init runs, because the dashboard setup uses it for
        // its layout manager, click listener and launches.
        hostActivity = requireActivity()
        init()
        return view
    }

}
