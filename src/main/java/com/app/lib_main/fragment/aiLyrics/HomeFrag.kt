/*
 * Builds the home screen of the lyrics section: two grids of topic and category labels, plus
 * buttons that open the lyrics creator, the view-all lists, the subscription screen or an app
 * share. onCreateView inflates the layout and then runs init, which binds views, attaches this
 * fragment as the click listener and fills both grids from string arrays. Every path into
 * AICreateActivity first writes the shared companion field data, either to the picked label or to
 * an empty string, and then passes a message naming the mode. The view-all buttons write viewAll
 * the same way before opening ViewAllActivity.
 */
package com.app.lib_main.fragment.aiLyrics

import ai.app.lib_main.R

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.util.LinkedHashMap

class HomeFrag : BaseFrag(), View.OnClickListener {
    /**
     * These fields live on the companion, so they outlast this fragment instance and are visible
     * to any code that reads HomeFrag.data or HomeFrag.viewAll; each is overwritten just before
     * the matching screen is launched.
     */
    companion object {
        var data = ""
        var viewAll = ""
    }

    private lateinit var view: View
    lateinit var hostActivity: Activity
    private lateinit var rvTopic: RecyclerView
    private lateinit var topicAdapter: TopicAndCategoryAdapter
    private lateinit var rvCategory: RecyclerView
    private lateinit var categoryAdapter: TopicAndCategoryAdapter
    private lateinit var rlBuyPremium: RelativeLayout
    private lateinit var imgShare: AppCompatImageView
    private lateinit var imgProUser: AppCompatImageView
    private lateinit var rlCreateAILyrics: RelativeLayout
    private lateinit var rlCreateVerse: RelativeLayout
    private lateinit var rlRhyming: RelativeLayout
    private lateinit var fabCreate: FloatingActionButton
    private lateinit var txtViewAllTopic: AppCompatTextView
    private lateinit var txtViewAllCategory: AppCompatTextView

    /**
     * hostActivity is assigned before init runs because the grid setup and the click handlers use
     * it as their Context.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        view = inflater.inflate(R.layout.fragment_ai_lyrics_home, container, false)
        hostActivity = requireActivity()
        init()
        return view
    }

    /**
     * The order matters. The views must be found before listeners are set and adapters attached,
     * or the lateinit properties would throw on first access.
     */
    private fun init() {
        AnalyticsHelper.getInstance().logEvent("event_app_home_shown", null)

        rvTopic = view.findViewById(R.id.rvTopic)
        rvCategory = view.findViewById(R.id.rvCategory)

        rlBuyPremium = view.findViewById(R.id.rlBuyPremium)
        imgShare = view.findViewById(R.id.imgShare)
        imgProUser = view.findViewById(R.id.imgProUser)

        rlCreateAILyrics = view.findViewById(R.id.rlCreateAILyrics)
        rlCreateVerse = view.findViewById(R.id.rlCreateVerse)
        rlRhyming = view.findViewById(R.id.rlRhyming)

        fabCreate = view.findViewById(R.id.fabCreate)

        txtViewAllTopic = view.findViewById(R.id.txtViewAllTopic)
        txtViewAllCategory = view.findViewById(R.id.txtViewAllCategory)

        fabCreate.setOnClickListener(this)
        rlBuyPremium.setOnClickListener(this)
        imgShare.setOnClickListener(this)
        rlRhyming.setOnClickListener(this)
        rlCreateVerse.setOnClickListener(this)
        rlCreateAILyrics.setOnClickListener(this)
        txtViewAllTopic.setOnClickListener(this)
        txtViewAllCategory.setOnClickListener(this)

        // The pro badge reflects the premium flag only when the view is created; it is not
        // refreshed while this view stays alive.
        imgProUser.visibility = if (sharedPref.isPremium) View.VISIBLE else View.GONE

        setTopicAdapter()
        setCategoryAdapter()
    }

    /**
     * Shows every category in a single row. The span count equals the number of entries, and
     * GridLayoutManager lays out vertically by default.
     */
    private fun setCategoryAdapter() {
        val list = resources.getStringArray(R.array.lyrics_category).toList()
        // A span count below 1 is rejected by GridLayoutManager, so the lyrics_category array
        // needs at least one entry.
        val layoutManager = GridLayoutManager(hostActivity, list.size)
        rvCategory.layoutManager = layoutManager
        val bgList = listOf(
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
        // The labels and the background drawables go to the adapter as two separate lists. The
        // category grid has ten drawables and the topic grid eighteen.
        categoryAdapter = TopicAndCategoryAdapter(list, bgList)
        rvCategory.adapter = categoryAdapter
        rvCategory.addOnItemTouchListener(
            RecyclerItemClickListener(
                hostActivity,
                rvCategory,
                object : RecyclerItemClickListener.OnItemClickListener {
                    // The position comes from the touch listener and indexes the same list the
                    // adapter was built from, so the logged label matches the tapped cell.
                    // LinkedHashMap keeps the analytics parameters in insertion order.
                    override fun onItemClick(view: View, position: Int) {
                        val map: MutableMap<String, String> = LinkedHashMap()
                        map["category"] = list[position]
                        AnalyticsHelper.getInstance().logEvent("event_app_home_ai_create_pressed", map)
                        // The picked category is stored in the shared field rather than passed
                        // with the launch; only the message "Lyrics" travels with the intent
                        // helper.
                        data = list[position]
                        Utils.startActivityWithMessage(hostActivity, AICreateActivity::class.java, "Lyrics")
                    }

                    override fun onLongItemClick(view: View, position: Int) {}
                }
            )
        )
    }

    /**
     * Lays out topics in two rows by giving the grid half as many columns as there are entries.
     */
    private fun setTopicAdapter() {
        val list = resources.getStringArray(R.array.lyrics_topic).toList()
        // Integer division sets the column count. With 18 topics there are 9 columns and two rows;
        // with 17 there are 8 columns and three rows. The array needs at least two entries,
        // because one entry gives a span count of 0.
        val layoutManager = GridLayoutManager(hostActivity, list.size / 2)
        rvTopic.layoutManager = layoutManager
        val bgList = listOf(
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
        topicAdapter = TopicAndCategoryAdapter(list, bgList)
        rvTopic.adapter = topicAdapter
        rvTopic.addOnItemTouchListener(
            RecyclerItemClickListener(
                hostActivity,
                rvTopic,
                object : RecyclerItemClickListener.OnItemClickListener {
                    // Works the same as the category click, but it logs under the topic key and a
                    // different event name. It still opens the creator in "Lyrics" mode.
                    override fun onItemClick(view: View, position: Int) {
                        val map: MutableMap<String, String> = LinkedHashMap()
                        map["topic"] = list[position]
                        AnalyticsHelper.getInstance().logEvent("event_app_home_header_ai_create_topic_pressed", map)
                        data = list[position]
                        Utils.startActivityWithMessage(hostActivity, AICreateActivity::class.java, "Lyrics")
                    }

                    override fun onLongItemClick(view: View, position: Int) {}
                }
            )
        )
    }

    /**
     * Method to invoke click event of clickable item
     *
     * @param view Clicked item view like [RelativeLayout], etc.
     */
    override fun onClick(view: View) {
        // Kotlin requires messageType to be definitely assigned before the final launch. Each
        // branch that falls through sets it, and every other branch returns.
        val messageType: String
        when (view.id) {
            R.id.rlCreateAILyrics -> {
                // Clearing data keeps a topic or category picked earlier from carrying into a
                // blank creation.
                data = ""
                AnalyticsHelper.getInstance().logEvent("event_app_home_ai_create_pressed", null)
                messageType = "Lyrics"
            }

            R.id.fabCreate -> {
                data = ""
                AnalyticsHelper.getInstance().logEvent("event_app_home_fab_pressed", null)
                messageType = "Lyrics"
            }

            // The view-all branches set viewAll and also pass the same string as the launch
            // message. They return early so the creator is not started as well.
            R.id.txtViewAllCategory -> {
                viewAll = "category"
                AnalyticsHelper.getInstance().logEvent("event_app_home_view_all_pressed", null)
                Utils.startActivityWithMessage(hostActivity, ViewAllActivity::class.java, "category")
                return
            }

            R.id.txtViewAllTopic -> {
                viewAll = "topic"
                AnalyticsHelper.getInstance().logEvent("event_app_home_view_all_pressed", null)
                Utils.startActivityWithMessage(hostActivity, ViewAllActivity::class.java, "topic")
                return
            }

            R.id.rlRhyming -> {
                data = ""
                AnalyticsHelper.getInstance().logEvent("event_app_home_header_ai_create_rhyming_pressed", null)
                messageType = "Rhythm"
            }

            R.id.rlCreateVerse -> {
                data = ""
                AnalyticsHelper.getInstance().logEvent("event_app_home_header_ai_create_verse_pressed", null)
                messageType = "Verse"
            }

            // Opens the subscription screen through Utils.startActivity, passing false as its
            // third argument. It leaves data untouched.
            R.id.rlBuyPremium -> {
                AnalyticsHelper.getInstance().logEvent("event_app_home_buy_premium_pressed", null)

                Utils.startActivity(hostActivity, SubscriptionActivity::class.java, false)
                return
            }

            // Sharing passes an empty string as the second argument to Utils.shareApp and returns
            // without any navigation.
            R.id.imgShare -> {
                AnalyticsHelper.getInstance().logEvent("event_app_dashboard_header_share_app_pressed", null)
                Utils.shareApp(hostActivity, "")
                return
            }

            else -> return
        }

        // Reached only from the four creation branches, with messageType set to "Lyrics", "Rhythm"
        // or "Verse" and data already cleared.
        Utils.startActivityWithMessage(hostActivity, AICreateActivity::class.java, messageType)
    }
}
