/*
 * Shows a bottom sheet of suggested questions for the category held in HomeFrag.data, and lets the
 * user type a question of their own instead. onCreateView captures the activity, inflates the
 * layout and runs init, which binds the views, routes clicks to onClick and builds the question
 * list. onViewCreated then expands the sheet. Picking a suggestion or submitting typed text stores
 * it in the companion's data, dismisses the sheet and starts AICreateActivity with "Academic". The
 * close button shows an interstitial ad and dismisses without touching data.
 */
package com.app.lib_main.fragment.btmSheetFrag

import ai.app.lib_main.R
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.ads.AdUtils
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.listener.RecyclerItemClickListener
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.adapter.AskAboutAdapter
import com.app.lib_main.fragment.aiAcademic.HomeFrag
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.TextInputEditText

class AskAboutBtmSheetFrag : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var btnAskQuestion: AppCompatButton
    private lateinit var btnSubmit: AppCompatButton
    private lateinit var etText: TextInputEditText
    private lateinit var imgCrossBtn: AppCompatImageView
    private lateinit var adapterAskAbout: AskAboutAdapter
    private lateinit var llAskAbout: LinearLayoutCompat
    private lateinit var llOwnQuestion: LinearLayoutCompat
    private lateinit var rvQuestion: RecyclerView
    private lateinit var txtCategory: AppCompatTextView
    private lateinit var rlKeyPoint: RelativeLayout
    private lateinit var sharedPref: SharedPref
    private lateinit var rootView: View
    /**
     * Assigned in onCreateView before init runs, so every method reached from init or a click can
     * use it.
     */
    lateinit var mActivity: Activity

    companion object {
        /**
         * Shared across instances and holds the last chosen or typed question. It starts empty and
         * is only overwritten on a pick or submit; closing the sheet leaves the previous value in
         * place.
         */
        var data = ""
    }


    /**
     * Expands the sheet fully instead of letting it open at its peek height. It then makes the
     * view's container wrap its content. It relies on rootView already having a parent, since the
     * cast of getParent to View would fail on null.
     */
    private fun fixBtmSheetLayout() {
        val bottomSheetDialog = dialog as BottomSheetDialog?
        if (bottomSheetDialog != null) {
            val bottomSheet = bottomSheetDialog.getBehavior()
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED)
        }

        val parent = (rootView.getParent() as View)
        val params = parent.getLayoutParams()
        // WRAP_CONTENT lets the container shrink or grow to fit whichever section is showing, the
        // suggestion list or the own-question form.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        parent.setLayoutParams(params)
    }

    /**
     * Focus is requested first so the input method has a focused view to attach to. SHOW_IMPLICIT
     * asks for the keyboard as a non-forced request.
     */
    fun openKeyBoard(myEditText: TextInputEditText) {
        myEditText.requestFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(myEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Needs rootView inflated and mActivity set first. txtCategory is bound before
     * setQuestionAdapter runs, because that method writes the category label into it.
     */
    private fun init() {
        AnalyticsHelper.getInstance().logEvent("event_app_ask_about_shown", null)
        btnAskQuestion = rootView.findViewById(R.id.btnAskQuestion)
        llOwnQuestion = rootView.findViewById(R.id.llOwnQuestion)
        imgCrossBtn = rootView.findViewById(R.id.imgCrossBtn)
        txtCategory = rootView.findViewById(R.id.txtCategory)
        llAskAbout = rootView.findViewById(R.id.llAskAbout)
        btnSubmit = rootView.findViewById(R.id.btnSubmit)
        etText = rootView.findViewById(R.id.etText)
        rlKeyPoint = rootView.findViewById(R.id.rlKeyPoint)
        btnAskQuestion.setOnClickListener(this)
        imgCrossBtn.setOnClickListener(this)
        btnSubmit.setOnClickListener(this)
        rlKeyPoint.setOnClickListener(this)

        sharedPref = SharedPref(mActivity)

        this.setQuestionAdapter()
        this.setDrawableVisibility()
        this.setScrollInTextInput()

    }

    /**
     * Clears any compound drawables on the input at start. It clears them again each time the text
     * changes to a non-empty value; an empty edit leaves them as they are.
     */
    private fun setDrawableVisibility() {
        etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        })
    }

    /**
     * Picks a string array by matching HomeFrag.data exactly, including its embedded newlines. For
     * example, "Business &\nEconomics" loads business_and_economics. A label that matches no
     * branch leaves the list empty, so the recycler shows no rows.
     */
    private fun setQuestionAdapter() {
        rvQuestion = rootView.findViewById(R.id.rvQuestion)
        var listQuestion: MutableList<String> = mutableListOf()
        // The label is shown exactly as stored, so a category with "\n" displays on two lines.
        txtCategory.text = HomeFrag.data

        when (HomeFrag.data) {
            "Science & Environmental" -> listQuestion = mActivity.resources.getStringArray(R.array.science_and_environmental_studies).toMutableList()
            "Business &\nEconomics" -> listQuestion = mActivity.resources.getStringArray(R.array.business_and_economics).toMutableList()
            "Health &\nPsychology" -> listQuestion = mActivity.resources.getStringArray(R.array.health_and_psychology).toMutableList()
            "Psychology &\nHuman Behavior" -> listQuestion = mActivity.resources.getStringArray(R.array.psychology_and_human_behavior).toMutableList()
            "Political Science &\nSocial Issues" -> listQuestion = mActivity.resources.getStringArray(R.array.political_science_and_social_issues).toMutableList()
            "Environmental\nScience & Policy" -> listQuestion = mActivity.resources.getStringArray(R.array.environmental_science_and_policy).toMutableList()
            "Sociology &\nCulture" -> listQuestion = mActivity.resources.getStringArray(R.array.sociology_and_culture).toMutableList()
            "Law & Human\nRights" -> listQuestion = mActivity.resources.getStringArray(R.array.law_and_human_rights).toMutableList()
            "Technology &\nInnovation" -> listQuestion = mActivity.resources.getStringArray(R.array.technology_and_innovation).toMutableList()
        }

        adapterAskAbout = AskAboutAdapter(listQuestion)
        rvQuestion.layoutManager = LinearLayoutManager(mActivity)
        rvQuestion.adapter = adapterAskAbout

        rvQuestion.addOnItemTouchListener(
            RecyclerItemClickListener(
                mActivity,
                rvQuestion,
                object : RecyclerItemClickListener.OnItemClickListener {
                    // Indexes the same listQuestion that was handed to the adapter, so the clicked
                    // position maps to the row's text.
                    override fun onItemClick(view: View, position: Int) {
                        val map = mutableMapOf<String, String>()
                        map["question"] = listQuestion[position]

                        AnalyticsHelper.getInstance()
                            .logEvent("event_app_home_sub_template_select", map)
                        // Set before dismissing and starting the activity so the chosen question
                        // is already in place when AICreateActivity opens.
                        data = listQuestion[position]
                        dismiss()
                        // Uses the captured mActivity rather than the fragment, which has just
                        // been dismissed.
                        Utils.startActivityWithMessage(mActivity, AICreateActivity::class.java, "Academic")
                    }

                    override fun onLongItemClick(view: View, position: Int) {}
                })
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setScrollInTextInput() {
        // While the input has focus, keep the parent from stealing its scroll gestures
        etText.setOnTouchListener { view, event ->
            if (etText.hasFocus()) {
                // Claims the gesture for the input on every touch while it has focus. ACTION_MASK
                // strips pointer-index bits so the action compares cleanly.
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    // A scroll event hands interception back to the parent and is consumed here.
                    MotionEvent.ACTION_SCROLL -> {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }
            // Returning false lets the input still handle the touch itself, for cursor placement
            // and selection.
            false
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Swaps the suggestion list for the own-question form; nothing else changes, so the
            // category stays the same.
            R.id.btnAskQuestion -> {
                llAskAbout.visibility = View.GONE
                llOwnQuestion.visibility = View.VISIBLE
            }

            // Shows the interstitial before dismissing, and leaves data unchanged.
            R.id.imgCrossBtn -> {
                AdUtils.showInterstitialAd(mActivity)
                dismiss()
            }

            R.id.btnSubmit -> {
                // Takes the text as typed, including an empty string, since no check runs before
                // it is stored and sent.
                data = etText.text.toString()
                val map = mutableMapOf<String, String>()
                map["question"] = data
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_home_own_template_select", map)
                dismiss()
                Utils.startActivityWithMessage(mActivity, AICreateActivity::class.java, "Academic")
            }

            // Tapping the area around the input focuses it and raises the keyboard.
            R.id.rlKeyPoint -> {
                openKeyBoard(etText)
            }
        }

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment

        mActivity = requireActivity()
        rootView = inflater.inflate(R.layout.fragment_ask_about, container, false)
        init()

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has returned rootView, so the sheet can be resized and expanded
        // here.
        fixBtmSheetLayout()
    }


}
