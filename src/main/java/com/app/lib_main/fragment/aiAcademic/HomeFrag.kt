/*
 * Builds the academic home screen. onCreateView inflates the layout, caches the host activity and
 * then runs init, which binds the views, sends their clicks to this fragment's onClick and fills a
 * three-column category grid. Tapping a grid cell logs the category, stores its label in the
 * shared companion field data and opens the ask-about bottom sheet. The other buttons log an
 * analytics event and then start the create, view-all or subscription screens, or start sharing.
 * init must run only after view and activity are assigned, because it reads both lateinit fields.
 */
package com.app.lib_main.fragment.aiAcademic

import ai.app.lib_main.R

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.listener.RecyclerItemClickListener
import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.activity.ViewAllActivity
import com.app.lib_main.adapter.TopicAndCategoryAdapter
import com.app.lib_main.fragment.BaseFrag
import com.app.lib_main.fragment.btmSheetFrag.AskAboutBtmSheetFrag

/**
 * Acts as its own View.OnClickListener, so every button bound in init is handled by the single
 * onClick below, which dispatches on the view id.
 */
class HomeFrag : BaseFrag(), View.OnClickListener {
    private lateinit var view: View
    private lateinit var activity: Activity
    private lateinit var rvCategory: RecyclerView
    private lateinit var rlBuyPremium: RelativeLayout
    private lateinit var rlCreateAcademic: RelativeLayout
    private lateinit var imgShare:AppCompatImageView
    private lateinit var topicAdapter: TopicAndCategoryAdapter
    private lateinit var txtViewAllCategory: AppCompatTextView
    private lateinit var imgProUser:AppCompatImageView
    private lateinit var fabCreate:FrameLayout

    /**
     * Living in the companion, the value outlives this fragment instance and is shared across
     * instances; it keeps the label's embedded line break, e.g. "Sociology &\nCulture".
     */
    companion object {
        // Last category selected in the grid
        var data: String = ""
    }

    /**
     * The premium badge is decided once here from sharedPref.isPremium, so a later change to that
     * flag shows only after the view is rebuilt.
     */
    private fun init() {
        AnalyticsHelper.getInstance().logEvent("event_app_home_shown", null)

        rvCategory = view.findViewById(R.id.rvCategory)
        rlBuyPremium = view.findViewById(R.id.rlBuyPremium)
        imgShare = view.findViewById(R.id.imgShare)
        imgProUser=view.findViewById(R.id.imgProUser)
        rlCreateAcademic = view.findViewById(R.id.rlCreateAcademic)
        fabCreate=view.findViewById(R.id.fabCreate)
        txtViewAllCategory = view.findViewById(R.id.txtViewAllCategory)

        fabCreate.setOnClickListener(this)
        rlBuyPremium.setOnClickListener(this)
        imgShare.setOnClickListener(this)
        rlCreateAcademic.setOnClickListener(this)
        txtViewAllCategory.setOnClickListener(this)

        if (sharedPref.isPremium){
            imgProUser.visibility = View.VISIBLE
        }else{
            imgProUser.visibility = View.GONE
        }
        setCategoryAdapter()
    }

    private fun setCategoryAdapter() {
        // Grid positions index this list directly, and the nth label pairs with the nth drawable
        // in list below, so both lists must keep the same length and order; nine entries in three
        // columns give three rows.
        val itemName = listOf(
            "Technology &\nInnovation",
            "Health &\nPsychology",
            "Psychology &\nHuman Behavior",
            "Environmental\nScience & Policy",
            "Sociology &\nCulture",
            "Business &\nEconomics",
            "Political Science &\nSocial Issues",
            "Law & Human\nRights",
            "Science & Environmental",
        )
        val layoutManager = GridLayoutManager(activity, 3)
        rvCategory.layoutManager = layoutManager

        // The ninth cell reuses the fourth background drawable.
        val list = listOf(
                R.drawable.bg_dashboard_topic_item1,
                R.drawable.bg_dashboard_topic_item2,
                R.drawable.bg_dashboard_topic_item3,
                R.drawable.bg_dashboard_topic_item4,
                R.drawable.bg_dashboard_topic_item5,
                R.drawable.bg_dashboard_topic_item6,
                R.drawable.bg_dashboard_topic_item7,
                R.drawable.bg_dashboard_topic_item8,
                R.drawable.bg_dashboard_topic_item4,
            )
        topicAdapter = TopicAndCategoryAdapter(itemName, list)
        rvCategory.adapter = topicAdapter

        // RecyclerItemClickListener resolves a tap to an adapter position that indexes itemName,
        // e.g. position 4 logs and stores "Sociology &\nCulture".
        rvCategory.addOnItemTouchListener(
                RecyclerItemClickListener(
                    activity,
                    rvCategory,
                    object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        val bundle = LinkedHashMap<String, String>()
                        bundle["category"] = itemName[position]
                        // The also block runs after logEvent returns, so the event is logged
                        // first; data is assigned before the sheet is shown, so it already holds
                        // the tapped label when the sheet appears.
                        AnalyticsHelper.getInstance().logEvent("event_app_home_template_select", bundle).also {
                            data = itemName[position]
                            val standardBottomSheet = AskAboutBtmSheetFrag()
                            standardBottomSheet.show(this@HomeFrag.parentFragmentManager, "MyBottomSheetFragment")
                        }
                    }

                    override fun onLongItemClick(view: View, position: Int) {
                    }
                })
        )
    }

    /**
     * rlCreateAcademic and fabCreate both open AICreateActivity with the same "Academic" message
     * and differ only in the logged event name; unlisted ids fall through and are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.rlCreateAcademic -> {
                AnalyticsHelper.getInstance().logEvent("event_app_home_ai_create_pressed", null)
                Utils.startActivityWithMessage(
                    activity,
                    AICreateActivity::class.java,
                    "Academic"
                )
            }
            R.id.fabCreate -> {
                AnalyticsHelper.getInstance().logEvent("event_app_home_fab_pressed", null)
                Utils.startActivityWithMessage(
                    activity,
                    AICreateActivity::class.java,
                    "Academic"
                )
            }
            R.id.txtViewAllCategory ->{
                AnalyticsHelper.getInstance().logEvent("event_app_home_view_all_pressed", null)
                Utils.startActivityWithMessage(
                    activity,
                    ViewAllActivity::class.java,
                    "academic_category"
                )
            }
            R.id.rlBuyPremium ->{
                AnalyticsHelper.getInstance().logEvent("event_app_home_buy_premium_pressed", null)
                Utils.startActivity(
                    activity,
                    SubscriptionActivity::class.java,
                    false
                )
            }
            // Share is the only branch that logs no analytics event.
            R.id.imgShare ->{
                Utils.shareApp(activity,"")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        view = inflater.inflate(R.layout.fragment_ai_academic_home, container, false)
        // requireActivity throws if the fragment is not attached; the result is cached for the
        // grid layout manager, the item click listener and the navigation calls.
        activity = requireActivity()
        init()
        return view
    }
}
