/*
 * Collects a post subject, key points, a tone and a language, then turns them into one text prompt
 * and opens ResultActivity. onCreateView inflates the layout and calls init, which binds the
 * views, prefills the subject from HomeFrag.socialMediaAppName, caps both text fields at the
 * remote-config max_length and sets the default dropdown values. Clicks go through onClick: tone
 * and language open a DropDownBtmSheetFrag whose choice comes back through onItemSelected, and the
 * generate button checks the daily limit before manageRedirection. The screen shares static state
 * with other screens: it reads and clears HomeFrag.socialMediaAppName, and writes
 * ArticleRewriterFrag.prompt and AICreateActivity.contentType just before leaving.
 */
package com.app.lib_main.fragment.aiCreateFrag

import ai.app.lib_main.R

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import app.resources.ResourceHelpers
import app.widget.text.TextInputHelpers

import com.app.lib_common.CmnUtilities.CmnUtils
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.ads.AdUtils
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.model.remoteConfig.PlanResponse
import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.activity.V2.aiSocial.ResultActivity
import com.app.lib_main.fragment.BaseFrag
import com.app.lib_main.fragment.aiSocialContent.HomeFrag
import com.app.lib_main.fragment.btmSheetFrag.DropDownBtmSheetFrag
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Acts as its own click listener and as the dropdown sheet's selection listener, so onClick and
 * onItemSelected both tell views apart by id or by dropdown name.
 */
class SocialContentFrag : BaseFrag(), View.OnClickListener,
    DropDownBtmSheetFrag.OnItemSelectedListener {
    private lateinit var txtHeader: AppCompatTextView
    private lateinit var acSelectLanguage: AutoCompleteTextView
    private lateinit var acSelectTone: AutoCompleteTextView
    private lateinit var etText: TextInputEditText
    private lateinit var rlGenerationBtn: AppCompatButton
    private lateinit var imgBackBtn: AppCompatImageView
    private lateinit var etPost: TextInputEditText
    private lateinit var cvPost: CardView
    private lateinit var cvKeyPoint: CardView
    /**
     * Read from the intent in init; if the extra is absent, the nullable toString turns it into
     * the text "null" rather than an empty string.
     */
    private var type: String = ""
    /**
     * Only index 0 is read, as the default tone, so the resource array must not be empty.
     */
    private lateinit var toneArray: Array<String>
    private lateinit var languageArray: Array<String>
    private lateinit var tilToneMenu: TextInputLayout
    private lateinit var tilLanguageMenu: TextInputLayout

    private fun init(view: View) {
        AnalyticsHelper.getInstance().logEvent("event_app_social_content_shown", null)
        txtHeader = view.findViewById(R.id.txtHeader)
        acSelectLanguage = view.findViewById(R.id.acSelectLanguage)
        acSelectTone = view.findViewById(R.id.acSelectTone)
        etText = view.findViewById(R.id.etText)
        rlGenerationBtn = view.findViewById(R.id.rlGenerationBtn)
        imgBackBtn = view.findViewById(R.id.imgBackBtn)
        etPost = view.findViewById(R.id.etPost)
        cvPost = view.findViewById(R.id.cvPost)
        cvKeyPoint = view.findViewById(R.id.cvKeyPoint)
        type = (mActivity.intent.getStringExtra("type") as String?).toString()
        // Use the HomeFrag's static variable to prefill the Post field
        if (HomeFrag.socialMediaAppName.isNotEmpty()) {
            // The length filter is installed only further down, so this prefilled text is not
            // checked against max_length at this point.
            etPost.setText("Create social media post for ${HomeFrag.socialMediaAppName}")
            HomeFrag.socialMediaAppName = "" // reset after use
        }
        val beanModel = CmnUtils.stringToObject(
            SharedPref(requireActivity()).remoteConfigValues(),
            PlanResponse::class.java
        ) as PlanResponse
        val map = CmnUtils.getRemoteConfigByApp(requireActivity(), beanModel)
        // A single LengthFilter array is shared by both fields, and assigning it replaces their
        // other filters; with max_length 500, each field independently accepts at most 500
        // characters.
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(map.max_length)
        etPost.filters = filterArray
        etText.filters = filterArray
        tilLanguageMenu = view.findViewById(R.id.tilLanguageMenu)
        tilToneMenu = view.findViewById(R.id.tilToneMenu)
        cvKeyPoint.setOnClickListener(this)
        cvPost.setOnClickListener(this)
        acSelectTone.setOnClickListener(this)
        rlGenerationBtn.setOnClickListener(this)
        acSelectLanguage.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)

        toneArray = resources.getStringArray(R.array.ai_create_section_tone_list)
        languageArray = resources.getStringArray(R.array.ai_create_section_language_list)
        // Must run after toneArray and languageArray are loaded, because it reads their first
        // elements.
        setDefaultMenuValues()
        setDrawableVisibility()
        setScrollInTextInput()
    }

    /**
     * Validates both fields before building the prompt; each empty field gets its own warning
     * icon, so both warnings show at once, and the early return leaves the screen open.
     */
    private fun manageRedirection() {
        if (TextInputHelpers.getTextLength(etPost) == 0 || TextInputHelpers.getTextLength(etText) == 0) {
            if (TextInputHelpers.getTextLength(etPost) == 0) {
                etPost.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.baseline_warning_24,
                    0
                )
            }
            if (TextInputHelpers.getTextLength(etText) == 0) {
                etText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.baseline_warning_24,
                    0
                )
            }
            return
        }
        // The prompt interpolates the subject, key points, tone and language text; it is stored in
        // the static ArticleRewriterFrag.prompt and also sent as the "value" extra.
        ArticleRewriterFrag.prompt =
            "Create Social Media Post for ${etPost.text} & Key points of the Post are ${etText.text} & keep the tone ${acSelectTone.text} & auto detect the key points language & write in the same detected language ${acSelectLanguage.text}, & make the content look like humanly written & engaging post & conversational"
        AICreateActivity.contentType = 7
        // finish only schedules the host's teardown, so requireActivity still returns it for
        // building the intent and calling startActivity below.
        requireActivity().finish()
        val intent = Intent(requireActivity(), ResultActivity::class.java)
        intent.putExtra("value", ArticleRewriterFrag.prompt)
        intent.putExtra("enable_image", true)
        // The key points text alone goes out as "subject", separately from the full prompt.
        intent.putExtra("subject", etText.text.toString())
        startActivity(intent)
    }

    /**
     * Hints are cleared because both dropdown fields already show a value from the start.
     */
    private fun setDefaultMenuValues() {
        acSelectTone.setText(toneArray[0])
        acSelectLanguage.setText(languageArray[0])
        tilToneMenu.hint = ""
        tilLanguageMenu.hint = ""
    }

    /**
     * These watchers only remove the warning icon once a field holds text; manageRedirection is
     * the only place that adds it.
     */
    private fun setDrawableVisibility() {
        etPost.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        etPost.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    etPost.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        })
        etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setScrollInTextInput() {
        // Delegates to the companion functions, passing this fragment so they can check the focus
        // of the right field.
        etText.setOnTouchListener { v, event -> onEtTextTouch(this, v, event) }
        etPost.setOnTouchListener { v, event -> onEtPostTouch(this, v, event) }
    }

    companion object {
        @JvmStatic
        fun onEtTextTouch(frag: SocialContentFrag, v: View, event: MotionEvent): Boolean {
            if (frag.etText.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun onEtPostTouch(frag: SocialContentFrag, v: View, event: MotionEvent): Boolean {
            if (frag.etPost.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return true
                    }
                }
            }
            return false
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.acSelectTone -> {
                // The "tone" name passed here is the key onItemSelected matches on to decide which
                // field receives the choice.
                val bottomSheetFragment =
                    DropDownBtmSheetFrag(
                        ResourceHelpers.getStringArrayAsList(
                            resources,
                            R.array.ai_create_section_tone_list,
                            "getStringArray(...)"
                        ), "tone"
                    ).apply {
                        listener = this@SocialContentFrag
                    }
                bottomSheetFragment.show(parentFragmentManager, "MyBottomSheetFragment")
            }

            // Tapping the card around a field opens the keyboard for that field.
            R.id.cvKeyPoint -> {
                openKeyBoard(etText)
            }

            R.id.cvPost -> {
                openKeyBoard(etPost)
            }

            R.id.acSelectLanguage -> {
                // Uses the "language" key, which onItemSelected routes to acSelectLanguage.
                val bottomSheetFragment =
                    DropDownBtmSheetFrag(
                        ResourceHelpers.getStringArrayAsList(
                            resources,
                            R.array.ai_create_section_language_list,
                            "getStringArray(...)"
                        ), "language"
                    ).apply {
                        listener = this@SocialContentFrag
                    }
                bottomSheetFragment.show(parentFragmentManager, "MyBottomSheetFragment")
            }

            R.id.rlGenerationBtn -> {
                // Three outcomes: limit used and not premium shows a toast and opens
                // SubscriptionActivity tagged "create_page"; limit used and premium shows only a
                // toast; limit not used goes on to validation.
                if (sharedPref.isDailyLimitUsed()) {
                    if (!sharedPref.isPremium()) {
                        Utils.showCustomLayoutToast(
                            "Your Daily Count Expired. Buy Premium to Continue!",
                            requireActivity()
                        )
                        Utils.startActivityWithMessage(
                            requireActivity(),
                            SubscriptionActivity::class.java,
                            "create_page"
                        )
                    } else Utils.showCustomLayoutToast(
                        "Your Daily Count Expired. Please Comeback tomorrow!",
                        requireActivity()
                    )
                } else {
                    manageRedirection()
                }
            }

            R.id.imgBackBtn -> {
                // The interstitial is requested before the host activity is finished.
                AdUtils.showInterstitialAd(requireActivity())
                requireActivity().finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_social_content, container, false)
        // init needs the inflated view to find its children, so it runs before the view is
        // returned.
        init(view)
        return view
    }

    /**
     * Receives the value picked in the bottom sheet; a dropdown name other than "language" or
     * "tone" is ignored.
     */
    override fun onItemSelected(item: String, dropDownName: String) {
        if (dropDownName == "language") {
            acSelectLanguage.setText(item)
        } else if (dropDownName == "tone") {
            acSelectTone.setText(item)
        }
    }
}
