/*
 * Builds an email-writing form where the user types a subject into a key-point field, picks a tone
 * and a language from bottom-sheet lists, and taps generate to open a result screen with a
 * composed prompt. onCreateView inflates the layout and hands it to init, which binds views, caps
 * the input length from stored remote-config plans, wires click listeners and then sets defaults,
 * the warning-icon watcher and nested scrolling. Clicks on the two dropdown fields open
 * DropDownBtmSheetFrag with this fragment as listener, and the chosen value comes back through
 * onItemSelected. The generate button checks the daily limit first, and only when it is not used
 * does manageRedirection validate the subject and launch.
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
import com.app.lib_main.fragment.btmSheetFrag.DropDownBtmSheetFrag
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class EmailWritingFrag : BaseFrag(), View.OnClickListener, DropDownBtmSheetFrag.OnItemSelectedListener {
    private lateinit var cvKeyPoint: CardView
    private lateinit var imgBackBtn: AppCompatImageView
    /**
     * Holds the "type" intent extra and stays empty until init runs.
     */
    private var type = ""
    private lateinit var acSelectTone: AutoCompleteTextView
    private lateinit var acSelectLanguage: AutoCompleteTextView
    private lateinit var etKeypoint: TextInputEditText
    private lateinit var rlGenerationBtn: AppCompatButton
    /**
     * Loaded in init before setDefaultMenuValues, which reads index 0 of both arrays.
     */
    private lateinit var toneArray: Array<String>
    private lateinit var languageArray: Array<String>
    private lateinit var tilLanguageMenu: TextInputLayout
    private lateinit var tilToneMenu: TextInputLayout
    private lateinit var txtHeader: AppCompatTextView


    private fun init(view: View) {
        AnalyticsHelper.getInstance().logEvent("event_app_social_content_shown", null)
        txtHeader = view.findViewById(R.id.txtHeader)
        acSelectLanguage = view.findViewById(R.id.acSelectLanguage)
        acSelectTone = view.findViewById(R.id.acSelectTone)
        rlGenerationBtn = view.findViewById(R.id.rlGenerationBtn)
        imgBackBtn = view.findViewById(R.id.imgBackBtn)
        etKeypoint = view.findViewById(R.id.etKeypoint)
        cvKeyPoint = view.findViewById(R.id.cvKeyPoint)
        // If the activity intent has no "type" extra, toString on the null value stores the text
        // "null" rather than leaving the field empty.
        type = (mActivity.intent.getStringExtra("type") as String?).toString()
        txtHeader.text="Email Writing"
        //remoteconfig input limit
        val planResponseString = SharedPref(requireActivity()).remoteConfigValues()
        // Parses the stored remote-config JSON into PlanResponse, and the cast requires
        // stringToObject to return a non-null PlanResponse.
        val planResponse = CmnUtils.stringToObject(planResponseString, PlanResponse::class.java) as PlanResponse
        val limitRemoteConfig = CmnUtils.getRemoteConfigByApp(requireActivity(), planResponse)
        // Replaces the field's filter array with a single length cap, so a paste longer than
        // max_length keeps only the first max_length characters; with a cap of 500, a
        // 600-character paste is cut to 500.
        etKeypoint.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(limitRemoteConfig.max_length))

        tilLanguageMenu = view.findViewById(R.id.tilLanguageMenu)
        tilToneMenu = view.findViewById(R.id.tilToneMenu)
        cvKeyPoint.setOnClickListener(this)
        acSelectTone.setOnClickListener(this)
        rlGenerationBtn.setOnClickListener(this)
        acSelectLanguage.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)
        toneArray = resources.getStringArray(R.array.ai_create_section_tone_list)
        languageArray = resources.getStringArray(R.array.ai_create_section_language_list)
        // These three calls need the arrays and views bound above, so they must stay at the end of
        // init.
        setDefaultMenuValues()
        setDrawableVisibility()
        setScrollInTextInput()
    }


    private fun manageRedirection() {
        // An empty subject only shows the warning icon at the end of the field, and nothing is
        // launched.
        if (etKeypoint.text.toString().length == 0) {
            if (etKeypoint.text.toString().length == 0) {
                etKeypoint.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.baseline_warning_24, 0)
            }
        } else {
            val subject = etKeypoint.text.toString()
            // Tone and language come from the dropdown text, which starts as the first entry of
            // each array.
            val tone = acSelectTone.text.toString()
            val language = acSelectLanguage.text.lines()

            // The prompt is written to the shared ArticleRewriterFrag.prompt field and also sent
            // as the "value" extra, with the raw subject sent separately as "subject".
            ArticleRewriterFrag.prompt = "Write an email regarding $subject" + "  & keep the tone $tone & keep the language $language."

            AICreateActivity.contentType = 16
            requireActivity().finish()
            val intent = Intent(requireActivity(), ResultActivity::class.java)
            intent.putExtra("value", ArticleRewriterFrag.prompt)
            intent.putExtra("subject", etKeypoint.text.toString())
            startActivity(intent)

        }

    }

    private fun setDefaultMenuValues() {
        // Index 0 of each array becomes the default, so an empty resource array would throw here.
        acSelectTone.setText(toneArray[0])
        acSelectLanguage.setText(languageArray[0])
        // Blanks the hints of both menu layouts once they hold preset values.
        tilToneMenu.hint = ""
        tilLanguageMenu.hint = ""

    }

    private fun setDrawableVisibility() {
        // The field starts with no icon, and the watcher only removes the warning set by
        // manageRedirection once text is non-empty; deleting back to empty does not bring the icon
        // back.
        etKeypoint.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        etKeypoint.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) etKeypoint.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setScrollInTextInput() {
        // While the field has focus, it tells its parent not to intercept touches, so dragging
        // scrolls the long text inside the field instead of the outer container.
        etKeypoint.setOnTouchListener(View.OnTouchListener { view, event ->
            if (etKeypoint.hasFocus()) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                // A scroll action such as a mouse wheel hands interception back to the parent and
                // is consumed here.
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    return@OnTouchListener true
                }
            }
            // Returning false lets the edit text still handle the touch itself for the cursor and
            // selection.
            false
        })
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.acSelectTone) {
            // Each sheet gets its own name string, which comes back in onItemSelected to pick the
            // field to update; both sheets share one fragment tag.
            val tone =
                DropDownBtmSheetFrag(resources.getStringArray(R.array.ai_create_section_tone_list).toList(), "tone")
            tone.listener = this
            tone.show(parentFragmentManager, "MyBottomSheetFragment")
        } else if (id == R.id.cvKeyPoint) {
            openKeyBoard(etKeypoint)
        } else if (id == R.id.acSelectLanguage) {
            val language =
                DropDownBtmSheetFrag(resources.getStringArray(R.array.ai_create_section_language_list).toList(), "language")
            language.listener = this
            language.show(parentFragmentManager, "MyBottomSheetFragment")
        } else if (id == R.id.rlGenerationBtn) {
            // When the daily limit is used, non-premium users see a toast and the subscription
            // screen opened with "create_page", while premium users only get a toast; otherwise
            // the input is validated and sent.
            if (sharedPref.isDailyLimitUsed()) {

                if (!sharedPref.isPremium) {
                    Utils.showCustomLayoutToast("Your Daily Count Expired. Buy Premium to Continue!", requireActivity())
                    Utils.startActivityWithMessage(requireActivity(),SubscriptionActivity::class.java,"create_page")
                }
                else{
                    Utils.showCustomLayoutToast("Your Daily Count Expired. Please Comeback tomorrow!", requireActivity())
                }
            } else {
                manageRedirection()
            }
        } else if (id == R.id.imgBackBtn) {
            // An interstitial is requested before the host activity is finished.
            AdUtils.showInterstitialAd(requireActivity())
            requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_email_writing, container, false)
        // init must run on the freshly inflated view because it binds every lateinit field used
        // later.
        init(view)
        return view
    }

    override fun onItemSelected(item: String, dropDownName: String) {
        // Names other than "language" and "tone" are ignored.
        if (dropDownName == "language") {
            acSelectLanguage.setText(item)
        } else if (dropDownName == "tone") {
            acSelectTone.setText(item)
        }

    }
}
