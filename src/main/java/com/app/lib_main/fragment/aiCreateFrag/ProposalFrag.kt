/*
 * Collects a proposal topic, key points, tone and language, and turns them into a prompt that is
 * handed to a result screen. onCreateView inflates the layout and runs init, which binds the
 * views, loads the tone and language lists, prefills the topic from HomeFrag.proposalData, caps
 * both text fields at a length from remote config, and installs the default choices, the
 * warning-icon watcher and the touch listeners. Every tap goes through onClick. The tone and
 * language fields open a DropDownBtmSheetFrag, which reports the pick back through onItemSelected,
 * and the generate button checks the daily limit and premium status before manageRedirection
 * builds the prompt. State is shared through the static fields ArticleRewriterFrag.prompt and
 * AICreateActivity.contentType.
 */
package com.app.lib_main.fragment.aiCreateFrag

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import ai.app.lib_main.R
import com.app.lib_common.CmnUtilities.CmnUtils
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.ads.AdUtils
import com.app.lib_common.model.remoteConfig.PlanResponse
import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.activity.V2.aiProposal.ResultActivity
import com.app.lib_main.fragment.BaseFrag
import com.app.lib_main.fragment.aiProposal.HomeFrag
import com.app.lib_main.fragment.btmSheetFrag.DropDownBtmSheetFrag
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The fragment is both its own click listener and the dropdown's selection listener, so one
 * instance receives every tap and every pick.
 */
class ProposalFrag : BaseFrag(), View.OnClickListener,
    DropDownBtmSheetFrag.OnItemSelectedListener {
    private lateinit var imgBackBtn: FrameLayout
    private lateinit var etProposal: TextInputEditText
    private lateinit var etKeyPoint: TextInputEditText

    private lateinit var tilLanguageMenu: TextInputLayout
    private lateinit var tilToneMenu: TextInputLayout

    private lateinit var toneArray: Array<String>
    private lateinit var languageArray: Array<String>

    private lateinit var rlGenerationBtn: AppCompatButton

    private lateinit var rlProposal: RelativeLayout
    private lateinit var rlKeyPoint: RelativeLayout

    private lateinit var acSelectTone: AutoCompleteTextView
    private lateinit var acSelectLanguage: AutoCompleteTextView
    /**
     * Root of the inflated layout, assigned in onCreateView before init runs, because init looks
     * up every child view from it.
     */
    private lateinit var view: View

    companion object {
        // Keeps the parent from stealing touch events while the focused field scrolls
        @JvmStatic
        fun scrollProposalTouch(
            proposalFrag: ProposalFrag,
            view: View,
            event: MotionEvent
        ): Boolean {
            // When the proposal field lacks focus, this returns false and the parent keeps normal
            // interception. When it has focus, any event returns false after blocking the parent,
            // so the field still handles it, while an ACTION_SCROLL event unblocks the parent and
            // is consumed by returning true.
            if (proposalFrag.etProposal.hasFocus()) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Same logic as scrollProposalTouch, but it checks the key-point field's focus instead.
         */
        @JvmStatic
        fun scrollKeyPointTouch(
            proposalFrag: ProposalFrag,
            view: View,
            event: MotionEvent
        ): Boolean {
            if (proposalFrag.etKeyPoint.hasFocus()) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                        return true
                    }
                }
            }
            return false
        }
    }

    /**
     * The two string arrays must be loaded before setDefaultMenuValues reads their first entries,
     * so this order matters.
     */
    private fun init() {
        etProposal = view.findViewById(R.id.etProposal)
        rlProposal = view.findViewById(R.id.rlProposal)
        etKeyPoint = view.findViewById(R.id.etKeyPoint)
        rlKeyPoint = view.findViewById(R.id.rlKeyPoint)
        imgBackBtn = view.findViewById(R.id.imgBackBtn)
        tilToneMenu = view.findViewById(R.id.tilToneMenu)
        acSelectTone = view.findViewById(R.id.acSelectTone)
        tilLanguageMenu = view.findViewById(R.id.tilLanguageMenu)
        acSelectLanguage = view.findViewById(R.id.acSelectLanguage)
        rlGenerationBtn = view.findViewById(R.id.rlGenerationBtn)
        imgBackBtn.setOnClickListener(this)
        acSelectTone.setOnClickListener(this)
        rlGenerationBtn.setOnClickListener(this)
        acSelectLanguage.setOnClickListener(this)

        rlProposal.setOnClickListener(this)
        rlKeyPoint.setOnClickListener(this)

        toneArray = resources.getStringArray(R.array.ai_create_section_tone_list)
        languageArray = resources.getStringArray(R.array.ai_create_section_language_list)
        etProposal.setText(HomeFrag.proposalData)

        // The remote config JSON kept in SharedPref is converted and cast to PlanResponse, and a
        // result of any other type makes the cast throw a ClassCastException.
        val data = CmnUtils.stringToObject(
            SharedPref(requireActivity()).remoteConfigValues(), PlanResponse::class.java
        ) as PlanResponse
        val remoteConfigByApp = CmnUtils.getRemoteConfigByApp(requireActivity(), data)
        // LengthFilter cuts input at max_length. For example, with 500, a pasted text of 600
        // characters keeps only its first 500.
        etProposal.filters = arrayOf(InputFilter.LengthFilter(remoteConfigByApp.max_length))
        etKeyPoint.filters = arrayOf(InputFilter.LengthFilter(remoteConfigByApp.max_length))

        setDefaultMenuValues()
        setDrawableVisibility()
        setScrollInTextInput()
    }

    /**
     * Only the topic is required, so empty key points go into the prompt as empty text. An empty
     * topic shows a warning icon at the end of the field and stays on this screen.
     */
    private fun manageRedirection() {
        if (etProposal.text.toString().isEmpty()) {
            etProposal.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.baseline_warning_24, 0
            )
        } else {
            ArticleRewriterFrag.prompt =
                "Create a Proposal for ${etProposal.text} & key points ${etKeyPoint.text} & keep the tone ${acSelectTone.text} & keep the language ${acSelectLanguage.text}"
            // This replaces the value 8 that onClick set just before, so the result screen sees
            // 14.
            AICreateActivity.contentType = 14
            // The activity is asked to finish before ResultActivity starts, and requireActivity
            // still returns it here because the fragment stays attached until the activity is
            // actually destroyed.
            requireActivity().finish()

            Utils.startActivityWithMessage(
                requireActivity(), ResultActivity::class.java, ArticleRewriterFrag.prompt
            )
        }
    }

    /**
     * Reading index 0 requires both string arrays to have at least one entry. The hints are
     * cleared so no floating label sits over the preset text.
     */
    private fun setDefaultMenuValues() {
        acSelectTone.setText(toneArray[0])
        acSelectLanguage.setText(languageArray[0])
        tilToneMenu.hint = ""
        tilLanguageMenu.hint = ""
    }

    /**
     * The watcher only removes the warning icon once text appears and never adds it back. Only
     * manageRedirection shows the icon.
     */
    private fun setDrawableVisibility() {
        etProposal.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        etProposal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    etProposal.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setScrollInTextInput() {
        etProposal.setOnTouchListener { v, event -> scrollProposalTouch(this, v, event) }
        etKeyPoint.setOnTouchListener { v, event -> scrollKeyPointTouch(this, v, event) }
    }

    /**
     * Both dropdown branches fall through to the code after the when block, which shows the sheet.
     * Every other branch either returns early or leaves frag null, so no sheet opens.
     */
    override fun onClick(v: View) {
        var frag: DropDownBtmSheetFrag? = null
        when (v.id) {
            R.id.acSelectTone -> {
                val toneList = toneArray.toList()
                frag = DropDownBtmSheetFrag(toneList, "tone")
            }

            R.id.acSelectLanguage -> {
                val toneList = languageArray.toList()
                frag = DropDownBtmSheetFrag(toneList, "language")
            }

            R.id.rlKeyPoint -> {
                openKeyBoard(etKeyPoint)
                return
            }

            R.id.rlProposal -> {
                openKeyBoard(etProposal)
                return
            }

            R.id.rlGenerationBtn -> {
                AICreateActivity.contentType = 8
                // When the limit is used up, non-premium users get a toast and are sent to
                // SubscriptionActivity with "create_page", while premium users only get a toast.
                // When the limit is not used, generation goes ahead.
                if (sharedPref.isDailyLimitUsed()) {
                    if (!sharedPref.isPremium()) {
                        Utils.showCustomLayoutToast(
                            "Your Daily Count Expired. Buy Premium to Continue!", requireActivity()
                        )
                        Utils.startActivityWithMessage(
                            requireActivity(), SubscriptionActivity::class.java, "create_page"
                        )
                    } else {
                        Utils.showCustomLayoutToast(
                            "Your Daily Count Expired. Please Comeback tomorrow!",
                            requireActivity()
                        )
                    }
                } else {
                    manageRedirection()
                }
                return
            }

            R.id.imgBackBtn -> {
                // The interstitial ad call comes before the activity is finished.
                AdUtils.showInterstitialAd(requireActivity())
                requireActivity().finish()
            }
        }
        if (frag != null) {
            // The listener is set before show so that the selection is reported back to this
            // fragment.
            frag.listener = this
            frag.show(parentFragmentManager, "MyBottomSheetFragment")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        view = inflater.inflate(R.layout.fragment_proposal, container, false)
        init()
        return view
    }

    /**
     * The dropdown names must match the "tone" and "language" strings passed in onClick, and any
     * other name is ignored. A chosen value gets a fixed text colour that sets it apart from the
     * default shown at start.
     */
    override fun onItemSelected(item: String, dropDownName: String) {
        if (dropDownName == "language") {
            acSelectLanguage.setTextColor(Color.parseColor("#60459C"))
            acSelectLanguage.setText(item)
        } else if (dropDownName == "tone") {
            acSelectTone.setTextColor(Color.parseColor("#60459C"))
            acSelectTone.setText(item)
        }
    }

}
