/*
 * Collects a video topic, key points, script length, tone and language, then builds a text prompt
 * from them and opens a result screen. init binds the views, caps both text fields at a length
 * from remote config, and fills the three dropdown fields with the first entry of their string
 * arrays. Tapping a dropdown field opens a bottom sheet, which reports the choice back through
 * onItemSelected by name. The generate button checks the daily limit before manageRedirection,
 * which needs a topic and then stores the prompt, sets AICreateActivity.contentType, finishes the
 * host activity and starts ResultActivity.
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
import com.app.lib_main.fragment.btmSheetFrag.DropDownBtmSheetFrag
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class ViralVideoFrag : BaseFrag(), View.OnClickListener, DropDownBtmSheetFrag.OnItemSelectedListener {

    private lateinit var txtHeader: AppCompatTextView
    private lateinit var etText: TextInputEditText
    private lateinit var etPost: TextInputEditText

    private lateinit var rlGenerationBtn: AppCompatButton
    private lateinit var imgBackBtn: AppCompatImageView

    /**
     * These three fields show the current choices. onItemSelected writes them, and
     * manageRedirection reads their text straight into the prompt, so an untouched field adds its
     * default first array entry.
     */
    private lateinit var acSelectLanguage: AutoCompleteTextView
    private lateinit var acSelectTone: AutoCompleteTextView
    private lateinit var acSelectScript: AutoCompleteTextView

    private lateinit var tilLanguageMenu: TextInputLayout
    private lateinit var tilToneMenu: TextInputLayout
    private lateinit var tilScriptMenu: TextInputLayout

    private lateinit var cvPost: CardView
    private lateinit var cvKeyPoint: CardView

    /**
     * Used only to seed defaults in setDefaultMenuValues; onClick loads the lists again from
     * resources for each bottom sheet.
     */
    private lateinit var toneArray: Array<String>
    private lateinit var scriptArray: Array<String>
    private lateinit var languageArray: Array<String>

    private var type: String = ""

    private fun init(view: View) {
        AnalyticsHelper.getInstance().logEvent("event_app_social_content_shown", null)
        txtHeader = view.findViewById(R.id.txtHeader)

        acSelectLanguage = view.findViewById(R.id.acSelectLanguage)
        acSelectScript = view.findViewById(R.id.acSelectScript)
        acSelectTone = view.findViewById(R.id.acSelectTone)
        etText = view.findViewById(R.id.etText)
        rlGenerationBtn = view.findViewById(R.id.rlGenerationBtn)
        imgBackBtn = view.findViewById(R.id.imgBackBtn)
        etPost = view.findViewById(R.id.etPost)
        cvPost = view.findViewById(R.id.cvPost)
        cvKeyPoint = view.findViewById(R.id.cvKeyPoint)
        // If the extra is absent, getStringExtra gives null and the concatenation yields the
        // literal string "null", so type is never null.
        type = mActivity.intent.getStringExtra("type") + ""
        txtHeader.setText("Viral Video Script")

        // Parses the remote config JSON kept in SharedPref. The as cast throws if stringToObject
        // returns anything other than a PlanResponse.
        val planResponse: PlanResponse = CmnUtils.stringToObject(
            SharedPref(requireActivity()).remoteConfigValues(),
            PlanResponse::class.java
        ) as PlanResponse
        val appWiseData = CmnUtils.getRemoteConfigByApp(requireActivity(), planResponse)
        // Both fields share one cap. LengthFilter cuts off typed or pasted input past max_length
        // instead of rejecting it.
        etPost.filters = arrayOf(InputFilter.LengthFilter(appWiseData.max_length))
        etText.filters = arrayOf(InputFilter.LengthFilter(appWiseData.max_length))

        tilLanguageMenu = view.findViewById(R.id.tilLanguageMenu)
        tilToneMenu = view.findViewById(R.id.tilToneMenu)
        tilScriptMenu = view.findViewById(R.id.tilScriptMenu)

        //Initialize Click Listener
        cvKeyPoint.setOnClickListener(this)
        cvPost.setOnClickListener(this)
        acSelectScript.setOnClickListener(this)
        acSelectTone.setOnClickListener(this)
        rlGenerationBtn.setOnClickListener(this)
        acSelectLanguage.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)

        // Set Tone list
        toneArray = resources.getStringArray(R.array.viral_section_tone_list)
        scriptArray = resources.getStringArray(R.array.viral_section_script_list)
        languageArray = resources.getStringArray(R.array.ai_create_section_language_list)

        // setDrawableVisibility runs after the defaults and starts etPost with no icon. Its
        // watcher later removes the warning icon that manageRedirection may add.
        setDefaultMenuValues()
        setDrawableVisibility()
        setScrollInTextInput()
    }

    private fun manageRedirection() {
        // Only the topic field is required; the key points field may be empty. An empty topic sets
        // a warning icon at the end of the field and goes nowhere.
        if (TextInputHelpers.getTextLength(etPost) == 0) {
            if (TextInputHelpers.getTextLength(etPost) == 0) {
                etPost.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.baseline_warning_24,
                    0
                )
            }
        } else {
            // The prompt is kept in a static field on ArticleRewriterFrag and also sent as an
            // extra. Each input is inserted as raw text, so a topic of "Cats" and a script choice
            // of "30 sec" appear verbatim in their slots.
            ArticleRewriterFrag.prompt =
                "Create a high-energy, engaging viral video script based on the following inputs:\n " +
                        "\nTopic/Title: " + etPost.getText() +
                        "Keypoints : " + etText.getText() +
                        "\n\nScript Length: [Specify duration: " + acSelectScript.getText() + "]" +
                        "\n\nTone of the Video: [" + acSelectTone.getText() + "]" +
                        "\nlanguage of the Video: [" + acSelectLanguage.getText() + "]" +
                        "\nGenerate a dynamic, engaging script with concise dialogue, fast transitions, and strong emotional or curiosity-driven elements to maximize engagement. Keep the language natural and conversational."

            AICreateActivity.contentType = 17
            // finish only asks the activity to close, so the fragment is still attached and
            // requireActivity works for the Intent and startActivity below.
            requireActivity().finish()
            val intent = Intent(requireActivity(), ResultActivity::class.java)
            intent.putExtra("value", ArticleRewriterFrag.prompt)
            // "subject" carries the key points text, not the topic.
            intent.putExtra("subject", etText.getText().toString())
            startActivity(intent)
        }

    }

    /**
     * The hints are cleared because every field already holds text once the defaults are set.
     */
    private fun setDefaultMenuValues() {
        acSelectTone?.setText(toneArray[0])
        acSelectLanguage?.setText(languageArray[0])
        acSelectScript?.setText(scriptArray[0])

        tilToneMenu.hint = ""
        tilLanguageMenu.hint = ""
        tilScriptMenu.hint = ""
    }

    /**
     * The watcher only removes the icon when text is non-empty. Clearing the field never brings
     * the warning back; only manageRedirection adds it.
     */
    private fun setDrawableVisibility() {
        etPost.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

        etPost!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    etPost!!.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        0,
                        0
                    )
                }
            }
        })
    }

    /**
     * Suppressed because the touch listeners below do not call performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setScrollInTextInput() {
        // The fragment is passed in so the static handlers can check which field has focus.
        etText.setOnTouchListener { view, motionEvent -> handleEtTextScrollTouch(this, view, motionEvent) }
        etPost.setOnTouchListener { view, motionEvent -> handleEtPostScrollTouch(this, view, motionEvent) }
    }

    companion object {
        @JvmStatic
        fun handleEtTextScrollTouch(frag: ViralVideoFrag, view: View?, motionEvent: MotionEvent): Boolean {
            if (frag.etText.hasFocus()) {
                view!!.parent.requestDisallowInterceptTouchEvent(true)
                when (motionEvent.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun handleEtPostScrollTouch(frag: ViralVideoFrag, view: View?, motionEvent: MotionEvent): Boolean {
            if (frag.etPost.hasFocus()) {
                view!!.parent.requestDisallowInterceptTouchEvent(true)
                when (motionEvent.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        view.parent.requestDisallowInterceptTouchEvent(false)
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
                // A new bottom sheet is built on every tap. The name "tone" must match the key in
                // onItemSelected, or the choice is dropped.
                val fragment = DropDownBtmSheetFrag(
                    ResourceHelpers.getStringArrayAsList(
                        resources,
                        R.array.viral_section_tone_list, "getStringArray(...)"
                    ), "tone"
                )
                fragment.listener = this
                fragment.show(
                    parentFragmentManager,
                    "MyBottomSheetFragment"
                )
            }

            // Same pattern with the script list. The "script" name routes the choice to
            // acSelectScript.
            R.id.acSelectScript -> {
                val fragment = DropDownBtmSheetFrag(
                    ResourceHelpers.getStringArrayAsList(
                        resources,
                        R.array.viral_section_script_list,
                        "getStringArray(...)"
                    ), "script"
                )
                fragment.listener = this
                fragment.show(
                    parentFragmentManager,
                    "MyBottomSheetFragment"
                )
            }

            // Tapping the card around a text field passes that field to openKeyBoard, so the whole
            // card acts as a target for the field.
            R.id.cvKeyPoint -> openKeyBoard(etText)

            R.id.cvPost -> openKeyBoard(etPost)

            // Same pattern with the language list under the name "language".
            R.id.acSelectLanguage -> {
                val fragment = DropDownBtmSheetFrag(
                    ResourceHelpers.getStringArrayAsList(
                        resources,
                        R.array.ai_create_section_language_list, "getStringArray(...)"
                    ), "language"
                )
                fragment.listener = this
                fragment.show(
                    parentFragmentManager,
                    "MyBottomSheetFragment"
                )
            }

            // Once the daily limit is used, a non-premium user gets a toast and the subscription
            // screen tagged "create_page", and a premium user gets only a toast. Neither path
            // generates anything. While the limit is unused, premium status is not checked.
            R.id.rlGenerationBtn -> if (sharedPref.isDailyLimitUsed) {
                if (!sharedPref.isPremium) {
                    Utils.showCustomLayoutToast(
                        "Your Daily Count Expired. Buy Premium to Continue!",
                        requireActivity()
                    )
                    Utils.startActivityWithMessage(
                        requireActivity(),
                        SubscriptionActivity::class.java,
                        "create_page"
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

            R.id.imgBackBtn -> {
                // The interstitial is requested before finish, so the host activity is still
                // available to show it.
                AdUtils.showInterstitialAd(requireActivity())
                requireActivity().finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_viral_video, container, false)
        // init runs before the view is returned, so every lateinit field is set before any
        // listener can fire.
        init(view)
        return view
    }

    /**
     * dropDownName is the name given to DropDownBtmSheetFrag in onClick. An unknown name matches
     * no branch and is ignored.
     */
    override fun onItemSelected(item: String, dropDownName: String) {
        when (dropDownName) {
            "tone" -> acSelectTone?.setText(item)
            "script" -> acSelectScript?.setText(item)
            "language" -> acSelectLanguage?.setText(item)
        }
    }

}
