/*
 * Shows a two-column grid of academic categories, each tile a title over a background drawable,
 * and logs an analytics event when the screen appears. Tapping a tile logs the chosen category,
 * stores it in HomeFrag.data, then opens AskAboutBtmSheetFrag as a bottom sheet. The back control
 * finishes the hosting activity rather than popping this fragment. onCreateView must inflate the
 * view and capture the activity before init runs, because init and the click handlers read both
 * lateinit fields.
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
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.listener.RecyclerItemClickListener
import com.app.lib_main.adapter.ViewAllAdapter
import com.app.lib_main.fragment.aiAcademic.HomeFrag
import com.app.lib_main.fragment.btmSheetFrag.AskAboutBtmSheetFrag

class AcademicViewAllFrag : Fragment(), View.OnClickListener {
    private lateinit var view: View
    private lateinit var activity: Activity
    private lateinit var rvViewAll: RecyclerView
    private lateinit var txtHeader: AppCompatTextView
    private lateinit var viewAllCategoryAdapter: ViewAllAdapter
    private lateinit var imgBackBtn: FrameLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        view = inflater.inflate(R.layout.fragment_academic_view_all, container, false)
        activity = requireActivity()
        init()
        return view
    }

    /**
     * Finds the views and wires the back listener before building the grid; the shown event is
     * logged each time the view is created, not once per fragment instance.
     */
    private fun init() {
        AnalyticsHelper.getInstance().logEvent("event_app_view_all_shown", null)
        rvViewAll = view.findViewById(R.id.rvViewAll)
        txtHeader = view.findViewById(R.id.txtHeader)

        imgBackBtn = view.findViewById(R.id.imgBackBtn)

        imgBackBtn.setOnClickListener(this)

        setAcademicCategoryAdapter()
    }

    private fun setAcademicCategoryAdapter() {
        // Titles carry embedded newlines so they wrap inside a tile, and the same strings,
        // newlines included, are sent as the analytics category and stored in HomeFrag.data.
        val list = listOf(
            "Technology &\nInnovation",
            "Health &\nPsychology",
            "Psychology &\nHuman Behavior",
            "Business &\nEconomics",
            "Political Science &\nSocial Issues",
            "Law & Human\nRights",
            "Environmental\nScience & Policy",
            "Sociology &\nCulture",
            "Science & Environmental"
        )

        val manager = GridLayoutManager(activity, 2)
        rvViewAll.layoutManager = manager

        // Background drawables, one per category above
        val list1 = listOf(
            R.drawable.bg_dashboard_topic_item1,
            R.drawable.bg_dashboard_topic_item2,
            R.drawable.bg_dashboard_topic_item3,
            R.drawable.bg_dashboard_topic_item4,
            R.drawable.bg_dashboard_topic_item5,
            R.drawable.bg_dashboard_topic_item6,
            R.drawable.bg_dashboard_topic_item7,
            R.drawable.bg_dashboard_topic_item8,
            R.drawable.bg_dashboard_topic_item6
        )

        // The two lists pair by index, so reordering one without the other mismatches tiles; for
        // example, index 8 reuses item6, so "Science & Environmental" gets the same background as
        // index 5, "Law & Human\nRights".
        viewAllCategoryAdapter = ViewAllAdapter(list, list1)
        rvViewAll.adapter = viewAllCategoryAdapter

        rvViewAll.addOnItemTouchListener(
            RecyclerItemClickListener(activity, rvViewAll,object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        val params = mutableMapOf<String, String>(
                            "category" to list[position]
                        )
                        AnalyticsHelper.getInstance().logEvent("event_app_home_template_select", params)
                        // The category is handed over through a shared static field rather than as
                        // an argument to the bottom sheet.
                        HomeFrag.data = list[position]
                    val prevFrag = AskAboutBtmSheetFrag()
                    prevFrag.show(parentFragmentManager, "MyBottomSheetFragment")

                }

                override fun onLongItemClick(view: View, position: Int) {
                }
            })
        )
    }

    /**
     * Only the back control is registered with this listener, and finishing the activity closes
     * this fragment together with its host.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgBackBtn -> {
                activity.finish()
            }
        }

    }
}
