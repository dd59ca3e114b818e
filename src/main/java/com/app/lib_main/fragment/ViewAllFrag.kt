/*
 * Shows a two-column grid of either lyric categories or lyric topics, chosen by the shared
 * HomeFrag.viewAll value, and opens the creation screen when a cell is tapped. onCreateView
 * inflates the layout, stores the host activity and then calls init, which logs a shown event,
 * binds the views and picks one of two adapter setups. Each setup reads a string array from
 * resources, pairs it with a fixed list of background drawables and adds a tap listener. The
 * listener logs the pick, writes the chosen text into HomeFrag.data and starts AICreateActivity.
 */
package com.app.lib_main.fragment

import ai.app.lib_main.R
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ResourceHelpers
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.listener.RecyclerItemClickListener
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.adapter.ViewAllAdapter
import com.app.lib_main.fragment.aiLyrics.HomeFrag

class ViewAllFrag : Fragment(), View.OnClickListener {

    /**
     * Holds the inflated layout; it is assigned in onCreateView before init runs, and reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var view: View
    /**
     * Taken from requireActivity; it serves as the context for the grid and tap listener, and is
     * also the target of finish on back.
     */
    internal lateinit var activity: Activity

    private lateinit var txtHeader: AppCompatTextView
    private lateinit var imgBackBtn: FrameLayout

    private lateinit var rvViewAll: RecyclerView
    private lateinit var viewAllCategoryAdapter: ViewAllAdapter
    private lateinit var viewAllTopicAdapter: ViewAllAdapter

    private fun init() {
        AnalyticsHelper.getInstance().logEvent("event_app_view_all_shown", null)

        // The fragment's own view is not attached yet here, so the inflated layout is used
        rvViewAll = view.findViewById(R.id.rvViewAll)
        txtHeader = view.findViewById(R.id.txtHeader)
        imgBackBtn = view.findViewById(R.id.imgBackBtn)
        imgBackBtn.setOnClickListener(this)

        // Only the exact string "category" selects categories; any other value falls through to
        // the topic list.
        if (HomeFrag.viewAll == "category") {
            txtHeader.text = "Category"
            setCategoryAdapter()
        } else {
            txtHeader.text = "Topic"
            setTopicAdapter()
        }
    }

    private fun setCategoryAdapter() {
        // The same list instance feeds the adapter and is captured by the tap listener, so a
        // tapped position indexes the entry that cell displays.
        val list: List<String> = ResourceHelpers.getStringArrayAsList(resources, R.array.lyrics_category, "getStringArray(...)")

        val gridLayoutManager = GridLayoutManager(activity, 2)
        rvViewAll.layoutManager = gridLayoutManager
        // Ten category backgrounds are handed to ViewAllAdapter together with the list; how cells
        // are matched to drawables is decided inside that adapter.
        val background = listOf(
            R.drawable.bg_dashboard_category_item1,
            R.drawable.bg_dashboard_category_item2,
            R.drawable.bg_dashboard_category_item3,
            R.drawable.bg_dashboard_category_item4,
            R.drawable.bg_dashboard_category_item5,
            R.drawable.bg_dashboard_category_item6,
            R.drawable.bg_dashboard_category_item7,
            R.drawable.bg_dashboard_category_item8,
            R.drawable.bg_dashboard_category_item9,
            R.drawable.bg_dashboard_category_item10
        )

        viewAllCategoryAdapter = ViewAllAdapter(list, background)
        rvViewAll.adapter = viewAllCategoryAdapter

        // addOnItemTouchListener adds rather than replaces, so calling this setup twice on one
        // RecyclerView would fire two launches per tap; here it runs once per freshly inflated
        // view.
        rvViewAll.addOnItemTouchListener(
            RecyclerItemClickListener(
                activity,
                rvViewAll,
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        AnalyticsHelper.getInstance().logEvent("event_app_home_ai_create_pressed",
                            mutableMapOf("category" to list[position]))
                        // The chosen text is stored in the shared HomeFrag.data field before the
                        // launch. For example, tapping the third cell gives position 2, so list[2]
                        // is logged and stored.
                        HomeFrag.data = list[position]
                        Utils.startActivityWithMessage(
                            activity, AICreateActivity::class.java,
                            "Lyrics"
                        )
                    }

                    // Long presses are ignored.
                    override fun onLongItemClick(view: View, position: Int) {

                    }
                })
        )
    }

    private fun setTopicAdapter() {
        // Same flow as the category setup, but with the topic array, eighteen backgrounds, a
        // different event name and the map key "topic".
        val list: List<String> = ResourceHelpers.getStringArrayAsList(resources, R.array.lyrics_topic, "getStringArray(...)")

        val gridLayoutManager = GridLayoutManager(activity, 2)
        rvViewAll.layoutManager = gridLayoutManager
        val background = listOf(
            R.drawable.bg_dashboard_topic_item1,
            R.drawable.bg_dashboard_topic_item2,
            R.drawable.bg_dashboard_topic_item3,
            R.drawable.bg_dashboard_topic_item4,
            R.drawable.bg_dashboard_topic_item5,
            R.drawable.bg_dashboard_topic_item6,
            R.drawable.bg_dashboard_topic_item7,
            R.drawable.bg_dashboard_topic_item8,
            R.drawable.bg_dashboard_topic_item9,
            R.drawable.bg_dashboard_topic_item10,
            R.drawable.bg_dashboard_topic_item11,
            R.drawable.bg_dashboard_topic_item12,
            R.drawable.bg_dashboard_topic_item13,
            R.drawable.bg_dashboard_topic_item14,
            R.drawable.bg_dashboard_topic_item15,
            R.drawable.bg_dashboard_topic_item16,
            R.drawable.bg_dashboard_topic_item17,
            R.drawable.bg_dashboard_topic_item18
        )

        viewAllTopicAdapter = ViewAllAdapter(list, background)
        rvViewAll.adapter = viewAllTopicAdapter

        rvViewAll.addOnItemTouchListener(
            RecyclerItemClickListener(
                activity,
                rvViewAll,
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        AnalyticsHelper.getInstance().logEvent("event_app_home_header_ai_create_topic_pressed",
                            mutableMapOf("topic" to list[position]))
                        HomeFrag.data = list[position]
                        Utils.startActivityWithMessage(
                            activity, AICreateActivity::class.java,
                            "Lyrics"
                        )
                    }

                    override fun onLongItemClick(view: View, position: Int) {

                    }
                })
        )
    }

    /**
     * Only the back button registers this listener, but the id check still guards against other
     * views being wired to it.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.imgBackBtn) {
            // Finishes the whole host activity rather than popping only this fragment.
            activity.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_view_all, container, false)
        activity = requireActivity()

        // Must run after view and activity are assigned, since init and both adapter setups read
        // them.
        init()

        return view
    }
}
