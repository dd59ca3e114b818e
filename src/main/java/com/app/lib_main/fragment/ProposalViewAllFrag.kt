/*
 * Shows a two-column grid of eleven proposal categories, and tapping one logs an analytics event
 * and opens a dialog that lists sub-types for that category. Tapping a sub-type stores it in the
 * shared HomeFrag.proposalData and starts AICreateActivity with the message "Proposal".
 * onCreateView inflates the layout and captures the activity before init binds the views and
 * builds the grid, so `view` and `activity` must be set before init runs. The category label
 * strings also act as keys: the dialog's `when` matches them exactly, so the grid list and those
 * branches must change together.
 */
package com.app.lib_main.fragment

import ai.app.lib_main.R
import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.listener.RecyclerItemClickListener
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.adapter.ProposalAdapter
import com.app.lib_main.adapter.TopicAndCategoryAdapter
import com.app.lib_main.fragment.aiProposal.HomeFrag

class ProposalViewAllFrag : BaseFrag(), View.OnClickListener {

    private lateinit var rvViewAll: RecyclerView

    private lateinit var topicAndCategoryAdapter: TopicAndCategoryAdapter

    /**
     * Both are lateinit and assigned only in onCreateView, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: View
    private lateinit var activity: Activity
    private lateinit var imgBackBtn: FrameLayout
    private lateinit var txtHeader: AppCompatTextView

    /**
     * Logs the shown event, binds the header, list and back button, and registers this fragment as
     * the back button's click listener before filling the grid.
     */
    private fun init() {
        AnalyticsHelper.getInstance().logEvent("event_app_view_all_shown", null)
        rvViewAll = view.findViewById(R.id.rvViewAll)
        txtHeader = view.findViewById(R.id.txtHeader)
        imgBackBtn = view.findViewById(R.id.imgBackBtn)
        imgBackBtn.setOnClickListener(this)

        setProposalAdapter()
    }

    private fun setProposalAdapter() {

        // The newline splits each label over two lines in the grid, and the same exact string
        // later selects the dialog's sub-type list.
        val landingTopicList = listOf(
            "Business\nProposals",
            "Project\nProposals",
            "Freelance\nProposals",
            "Government\nProposals",
            "Non-Profit\nProposals",
            "Legal\nProposals",
            "Education\nProposals",
            "Real Estate\nProposals",
            "Product\nProposals",
            "Personal\nProposals",
            "Funding\nProposals"
        )
        // Clear any previously selected proposal
        HomeFrag.proposalData = ""

        // Holds eleven backgrounds, the same count as the labels, and the two lists are passed
        // together to the adapter.
        val imageList: List<Int> = listOf(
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
            R.drawable.bg_dashboard_topic_item11
        )

        val layoutManager = GridLayoutManager(mActivity, 2)
        rvViewAll.layoutManager = layoutManager

        // The click position indexes landingTopicList directly. For example, tapping position 3
        // logs category "Government\nProposals" and opens that category's dialog.
        rvViewAll.addOnItemTouchListener(
            RecyclerItemClickListener(mActivity, rvViewAll, object : RecyclerItemClickListener.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // A LinkedHashMap keeps insertion order for the event parameters, which here
                    // hold only the one category entry.
                    val parms: MutableMap<String, String> = LinkedHashMap<String, String>()
                    parms["category"] = landingTopicList[position]
                    AnalyticsHelper.getInstance().logEvent("event_app_home_header_ai_create_topic_pressed", parms)
                    showCustomDialog(landingTopicList[position])
                }
                override fun onLongItemClick(view: View, position: Int) {}
            })
        )

        topicAndCategoryAdapter = TopicAndCategoryAdapter(landingTopicList, imageList)
        rvViewAll.adapter = topicAndCategoryAdapter
    }

    companion object {
        /**
         * Exposed as a static method for Java callers; the View parameter lets a click lambda pass
         * its `it` straight through.
         */
        @JvmStatic
        fun dismissDialog(dialog: AlertDialog, v: View) = dialog.dismiss()
    }

    internal fun showCustomDialog(proposal: String) {
        // The layout is inflated with no parent and handed to the builder through setView, so the
        // dialog owns the view.
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_proposal, null)
        val dialogBuilder = AlertDialog.Builder(requireContext())
            .setView(dialogView)
        val alertDialog = dialogBuilder.create()

        val imgCross: AppCompatImageView = dialogView.findViewById(R.id.imgCross)
        val rvProposal: RecyclerView = dialogView.findViewById(R.id.rvProposal)
        val txtProposal: AppCompatTextView = dialogView.findViewById(R.id.txtProposal)
        // Joins the two-line label into one header line, so "Real Estate\nProposals" becomes "Real
        // Estate Proposals".
        txtProposal.text = proposal.replace("\n", " ")
        // A transparent window background lets the dialog layout's own shape show instead of the
        // default frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        rvProposal.apply { layoutManager = LinearLayoutManager(mActivity) }

        // Only an exact label match picks a list. Funding's sub-types are built inline rather than
        // read from resources, and any other string falls to an empty list, leaving the dialog
        // with no rows.
        val proposalArray = when (proposal) {
            "Business\nProposals" -> resources.getStringArray(R.array.business_proposal).toMutableList()
            "Project\nProposals" -> resources.getStringArray(R.array.project_proposal).toMutableList()
            "Freelance\nProposals" -> resources.getStringArray(R.array.freelance_proposal).toMutableList()
            "Government\nProposals" -> resources.getStringArray(R.array.government_proposal).toMutableList()
            "Non-Profit\nProposals" -> resources.getStringArray(R.array.nonprofit_proposal).toMutableList()
            "Legal\nProposals" -> resources.getStringArray(R.array.legal_proposal).toMutableList()
            "Education\nProposals" -> resources.getStringArray(R.array.education_proposal).toMutableList()
            "Real Estate\nProposals" -> resources.getStringArray(R.array.real_estate_proposal).toMutableList()
            "Product\nProposals" -> resources.getStringArray(R.array.product_proposal).toMutableList()
            "Personal\nProposals" -> resources.getStringArray(R.array.personal_proposal).toMutableList()
            "Funding\nProposals" -> mutableListOf(
                "Startup Funding Proposals",
                "Small Business Loan Proposals",
                "Sponsorship Proposals",
                "Government Grant Proposals",
                "Crowdfunding Proposals",
                "Scholarship and Fellowship Proposals",
                "Non-Profit Fundraising Event Proposals"
            )
            else -> ArrayList()
        }
        rvProposal.adapter = ProposalAdapter(proposalArray)
        imgCross.setOnClickListener { dismissDialog(alertDialog, it) }
        // A tapped row writes its text to the static HomeFrag.proposalData, which the grid setup
        // clears each time it runs, and then launches AICreateActivity. The dialog is not
        // dismissed here.
        rvProposal.addOnItemTouchListener(RecyclerItemClickListener(mActivity, rvProposal, object : RecyclerItemClickListener.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                HomeFrag.proposalData = proposalArray[position]
                Utils.startActivityWithMessage(mActivity, AICreateActivity::class.java, "Proposal")
            }
            override fun onLongItemClick(view: View, position: Int) {}
        }))
        // The dialog is shown only after its adapter and all of its listeners are attached.
        alertDialog.show()
    }

    /**
     * Only the back button is handled, and it finishes the hosting activity rather than popping
     * the fragment. Any other id does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgBackBtn -> activity.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?
    ): View {
        // The layout is inflated first because init looks up every view through `view`, and
        // `activity` must also be set before the back button can be clicked.
        view = inflater.inflate(R.layout.fragment_proposal_view_all, container, false)
        activity = requireActivity()
        init()
        return view
    }
}
