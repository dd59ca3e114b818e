/*
 * Shows a proposal home screen: a two-column grid of eleven proposal categories, plus buttons for
 * creating, viewing all, sharing and subscribing. Tapping a category logs an analytics event and
 * opens a dialog listing that category's prompts, loaded from string-array resources. Tapping a
 * prompt stores its text in the shared `proposalData` field, starts `AICreateActivity` and closes
 * the dialog. `onCreateView` must assign `view` before calling `init`, because `init` looks up
 * every child view through it.
 */
package com.app.lib_main.fragment.aiProposal

import ai.app.lib_main.R
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.listener.RecyclerItemClickListener
import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.activity.ViewAllActivity
import com.app.lib_main.adapter.ProposalAdapter
import com.app.lib_main.adapter.TopicAndCategoryAdapter
import com.app.lib_main.fragment.BaseFrag

/**
 * Implements `View.OnClickListener` so that one `onClick` handles all five clickable views,
 * telling them apart by id.
 */
class HomeFrag : BaseFrag(), View.OnClickListener {

    /**
     * Holds the inflated layout. It is set in `onCreateView`, and reading it before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var view: View

    private lateinit var rvCategory: RecyclerView
    private lateinit var llCreate: LinearLayoutCompat
    private lateinit var topicAndCategoryAdapter: TopicAndCategoryAdapter
    private lateinit var llTemplate: LinearLayoutCompat
    private lateinit var txtViewAll: AppCompatTextView
    private lateinit var imgShare: AppCompatImageView
    private lateinit var cvPremium: CardView
    private lateinit var imgProUser: AppCompatImageView

    companion object{
        /**
         * Lives in the companion object, so every instance shares one value. It holds the prompt
         * picked in the dialog, is set just before `AICreateActivity` starts, and is cleared to
         * empty by `init`.
         */
        var proposalData = ""

        /**
         * Closes the given dialog. The close icon's listener calls it with the tapped view.
         */
        @JvmStatic
        fun dismissDialog(dialog: AlertDialog, v: View) = dialog.dismiss()
    }

    /**
     * Binds the views, registers this fragment as their click listener and fills the category
     * grid. It runs once per `onCreateView`.
     */
    private fun init(){
        rvCategory = view.findViewById(R.id.rvCategory)
        llCreate = view.findViewById(R.id.llCreate)
        llTemplate = view.findViewById(R.id.llTemplate)
        txtViewAll = view.findViewById(R.id.txtViewAll)
        imgShare = view.findViewById(R.id.imgShare)
        cvPremium = view.findViewById(R.id.cvPremium)
        imgProUser = view.findViewById(R.id.imgProUser)

        cvPremium.setOnClickListener(this)
        imgShare.setOnClickListener(this)
        txtViewAll.setOnClickListener(this)
        llCreate.setOnClickListener(this)
        llTemplate.setOnClickListener(this)

        // The labels are matched by index with `drawableList`, so both lists must keep the same
        // order and length. They also serve as the exact keys of the `when` in `showCustomDialog`.
        // If a label is renamed here but not there, its dialog opens with an empty list.
        val list = listOf(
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

        // The pro badge shows only when `sharedPref.isPremium` is true, and this is checked each
        // time the view is created.
        if (sharedPref.isPremium){
            imgProUser.visibility = View.VISIBLE
        } else {
            imgProUser.visibility = View.GONE
        }

        // Clears any earlier selection, so a stale prompt is not kept after the view is rebuilt.
        proposalData = ""
        val drawableList = listOf(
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

        // With two columns, the eleven items fill six rows, and the last row holds one item.
        rvCategory.layoutManager = GridLayoutManager(mActivity, 2)
        rvCategory.isNestedScrollingEnabled = false
        rvCategory.setHasFixedSize(true)

        // `position` indexes `list` directly. For example, position 2 gives
        // "Freelance\nProposals", which is logged as the `category` parameter and passed to the
        // dialog.
        rvCategory.addOnItemTouchListener(
            RecyclerItemClickListener(mActivity, rvCategory, object : RecyclerItemClickListener.OnItemClickListener{
                override fun onItemClick(view: View, position: Int) {
                    val params = mutableMapOf<String, String>()
                    params["category"] = list[position]
                    AnalyticsHelper.getInstance().logEvent("event_app_home_header_ai_create_topic_pressed", params)
                    showCustomDialog(list[position])
                }

                // Long presses do nothing.
                override fun onLongItemClick(view: View, position: Int) {

                }

            })
        )

        topicAndCategoryAdapter = TopicAndCategoryAdapter(list, drawableList)
        rvCategory.adapter = topicAndCategoryAdapter
    }

    /**
     * Builds and shows a new dialog on each call. The title swaps the newline for a space, so
     * "Real Estate\nProposals" shows as "Real Estate Proposals".
     */
    internal fun showCustomDialog(proposal: String) {
        val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_proposal, null)

        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(requireContext()).setView(dialogView)

        val dialog: AlertDialog = dialogBuilder.create()

        // Find views in the custom dialog
        val imgCross: AppCompatImageView = dialogView.findViewById(R.id.imgCross)
        val rvProposal: RecyclerView = dialogView.findViewById(R.id.rvProposal)
        val txtProposal: AppCompatTextView = dialogView.findViewById(R.id.txtProposal)

        txtProposal.text = proposal.replace("\n", " ")

        // Makes the window's default background transparent, so only the inflated layout's own
        // drawing shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        rvProposal.layoutManager = LinearLayoutManager(mActivity)
        // Starts empty. A label that no branch matches leaves it empty, and the adapter then shows
        // no rows.
        var mutableList = mutableListOf<String>()
        // The match is on the exact label text, including the embedded newline.
        when(proposal){
            "Business\nProposals" -> {
                val stringArray = resources.getStringArray(R.array.business_proposal)
                mutableList = stringArray.toMutableList()
            }
            "Project\nProposals" -> {
                val stringArray = resources.getStringArray(R.array.project_proposal)
                mutableList = stringArray.toMutableList()
            }
            "Freelance\nProposals" -> {
                val stringArray = resources.getStringArray(R.array.freelance_proposal)
                mutableList = stringArray.toMutableList()
            }
            "Government\nProposals" -> {
                val stringArray = resources.getStringArray(R.array.government_proposal)
                mutableList = stringArray.toMutableList()
            }
            "Non-Profit\nProposals" -> {
                val stringArray = resources.getStringArray(R.array.nonprofit_proposal)
                mutableList = stringArray.toMutableList()
            }
            "Legal\nProposals" -> {
                val stringArray = resources.getStringArray(R.array.legal_proposal)
                mutableList = stringArray.toMutableList()
            }
            "Education\nProposals" -> {
                val stringArray = resources.getStringArray(R.array.education_proposal)
                mutableList = stringArray.toMutableList()
            }
            "Real Estate\nProposals" -> {
                val stringArray = resources.getStringArray(R.array.real_estate_proposal)
                mutableList = stringArray.toMutableList()
            }
            "Product\nProposals" -> {
                val stringArray = resources.getStringArray(R.array.product_proposal)
                mutableList = stringArray.toMutableList()
            }
            "Personal\nProposals" -> {
                val stringArray = resources.getStringArray(R.array.personal_proposal)
                mutableList = stringArray.toMutableList()
            }
            "Funding\nProposals" -> {
                val stringArray = resources.getStringArray(R.array.funding_proposal)
                mutableList = stringArray.toMutableList()
            }
        }

        // The adapter and the click listener below share this same list, so a tapped position maps
        // to the prompt shown in that row.
        val proposalAdapter = ProposalAdapter(mutableList)
        rvProposal.adapter = proposalAdapter

        // The close icon dismisses the dialog without choosing a prompt, so `proposalData` is left
        // unchanged.
        imgCross.setOnClickListener { dismissDialog(dialog, it) }

        rvProposal.addOnItemTouchListener(
            RecyclerItemClickListener(
                mActivity,
                rvProposal,
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {
                        // The field is written before the activity starts, and the dialog is
                        // dismissed afterwards.
                        proposalData = mutableList[position]
                        Utils.startActivityWithMessage(mActivity, AICreateActivity::class.java, "Proposal")
                        dialog.dismiss()
                    }
                    // Long presses on a prompt are ignored.
                    override fun onLongItemClick(view: View, position: Int) {}
                })
        )

        dialog.show()
    }

    /**
     * Dispatches on the view id. Any id not listed here is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {

            R.id.llCreate -> {
                AnalyticsHelper.getInstance().logEvent("event_app_home_ai_create_pressed", null)
                Utils.startActivityWithMessage(mActivity, AICreateActivity::class.java, "Proposal")
            }

            // "View all" and the template row open the same screen with the same "Proposal"
            // message.
            R.id.txtViewAll,
            R.id.llTemplate -> {
                Utils.startActivityWithMessage(mActivity, ViewAllActivity::class.java, "Proposal")
            }

            R.id.imgShare -> {
                // Passes an empty string as the second argument to `Utils.shareApp`.
                Utils.shareApp(mActivity, "")
            }

            R.id.cvPremium -> {
                // Opens the subscription screen through `Utils.startActivity`, with `false` as its
                // third argument.
                Utils.startActivity(mActivity, SubscriptionActivity::class.java, false)
            }
        }
    }


    /**
     * Inflates without attaching to `container`, as a fragment's root view must be. It then runs
     * `init`, which depends on `view` already being set.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        view = inflater.inflate(R.layout.fragment_proposal_home, container, false)

        init()

        return view
    }

}
