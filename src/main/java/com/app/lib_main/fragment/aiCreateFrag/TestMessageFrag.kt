/*
 * Collects a message topic in etPost, key points in etText, and a tone and language, then turns
 * them into a prompt for ResultActivity. onCreateView inflates the layout and calls init, which
 * binds the views and applies a length cap from remote config. It also registers this fragment as
 * the click listener and fills in default menu values. Tapping tone or language opens a
 * DropDownBtmSheetFrag whose choice comes back through onItemSelected, keyed by the name passed to
 * the sheet. The generate button first checks the daily limit, then manageRedirection writes the
 * shared statics ArticleRewriterFrag.prompt and AICreateActivity.contentType before starting the
 * result screen.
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

class TestMessageFrag : BaseFrag(), View.OnClickListener,
    DropDownBtmSheetFrag.OnItemSelectedListener {

    private var type = ""
    private lateinit var txtHeader: AppCompatTextView
    private lateinit var acSelectLanguage: AutoCompleteTextView
    private lateinit var acSelectTone: AutoCompleteTextView
    private lateinit var etText: TextInputEditText
    private lateinit var rlGenerationBtn: AppCompatButton
    private lateinit var imgBackBtn: AppCompatImageView
    private lateinit var languageArray: Array<String>
    private lateinit var toneArray: Array<String>
    private lateinit var tilToneMenu: TextInputLayout
    private lateinit var tilLanguageMenu: TextInputLayout
    private lateinit var etPost: TextInputEditText
    private lateinit var cvPost: CardView
    private lateinit var cvKeyPoint: CardView

    private fun init(inflate: View) {
        AnalyticsHelper.getInstance().logEvent("event_app_social_content_shown", null)
        txtHeader = inflate.findViewById(R.id.txtHeader)
        acSelectLanguage = inflate.findViewById(R.id.acSelectLanguage)
        acSelectTone = inflate.findViewById(R.id.acSelectTone)
        etText = inflate.findViewById(R.id.etText)
        rlGenerationBtn = inflate.findViewById(R.id.rlGenerationBtn)
        imgBackBtn = inflate.findViewById(R.id.imgBackBtn)
        etPost = inflate.findViewById(R.id.etPost)
        cvPost = inflate.findViewById(R.id.cvPost)
        cvKeyPoint = inflate.findViewById(R.id.cvKeyPoint)

        // A missing extra does not throw: calling toString on a null String? yields the literal
        // text "null".
        type = (mActivity.intent.getStringExtra("type") as String?).toString()
        txtHeader.text = "Text Message Writer"

        // The explicit cast fails with an exception if the stored remote-config string does not
        // parse into a PlanResponse.
        val planResponse = CmnUtils.stringToObject(
            SharedPref(requireActivity()).remoteConfigValues(), PlanResponse::class.java
        ) as PlanResponse
        val appWiseData = CmnUtils.getRemoteConfigByApp(requireActivity(), planResponse)

        // Both inputs share the same per-app max_length, and assigning a new filters array
        // replaces any filters declared in the layout. With max_length 500, a 600-character paste
        // is cut to 500.
        etPost.filters = arrayOf(InputFilter.LengthFilter(appWiseData.max_length))
        etText.filters = arrayOf(InputFilter.LengthFilter(appWiseData.max_length))
        tilLanguageMenu = inflate.findViewById(R.id.tilLanguageMenu)
        tilToneMenu = inflate.findViewById(R.id.tilToneMenu)

        cvKeyPoint.setOnClickListener(this)
        cvPost.setOnClickListener(this)
        acSelectTone.setOnClickListener(this)
        rlGenerationBtn.setOnClickListener(this)
        acSelectLanguage.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)

        // These arrays must be loaded before setDefaultMenuValues runs, since it reads index 0 of
        // each.
        toneArray = resources.getStringArray(R.array.ai_create_section_tone_list)
        languageArray = resources.getStringArray(R.array.ai_create_section_language_list)

        setDefaultMenuValues()
        setDrawableVisibility()
        setScrollInTextInput()
    }


    private fun manageRedirection() {

        // Only the topic is required; the key points may be empty. An empty topic adds a warning
        // icon at the end of etPost instead of navigating, and the watcher from
        // setDrawableVisibility removes the icon once text is typed.
        if (etPost.text.toString().length == 0) {
            if (etPost.text.toString().length == 0) {
                etPost.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.baseline_warning_24, 0
                )
            }
        } else {
            // Fields are interpolated as typed. For example, topic "birthday", key points "funny"
            // and the default tone and language give "Write messages for birthday & key points are
            // funny & keep the tone …". The prompt goes both into the static field and into the
            // "value" extra.
            ArticleRewriterFrag.prompt =
                "Write messages for ${etPost.text} & key points are ${etText.text} & keep the tone ${acSelectTone.text} & keep the output language in ${acSelectLanguage.text} & add smiley wherever required."
            // The numeric content type is stored on the shared companion field before the result
            // screen starts.
            AICreateActivity.contentType = 18
            // Finishing the host first removes this form from the back stack, so leaving
            // ResultActivity does not return to it.
            requireActivity().finish()
            startActivity(Intent(requireActivity(), ResultActivity::class.java).apply {
                putExtra("value", ArticleRewriterFrag.prompt)
                // The "subject" extra carries only the key-points text, not the topic.
                putExtra("subject", etText.text.toString())
            })
        }
    }


    /**
     * The menus start on the first entry of each string array. Clearing the hints keeps the
     * floating label from overlapping the preset text.
     */
    private fun setDefaultMenuValues() {
        acSelectTone.setText(toneArray[0])
        acSelectLanguage.setText(languageArray[0])
        tilToneMenu.hint = ""
        tilLanguageMenu.hint = ""
    }

    /**
     * The icon starts cleared. The watcher below can only remove it; manageRedirection is the only
     * place that sets it.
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
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setScrollInTextInput() {
        // The fragment is passed to the static handlers so they can check which field has focus.
        etText.setOnTouchListener { v, event -> handleTextTouch(this, v, event) }
        etPost.setOnTouchListener { v, event -> handlePostTouch(this, v, event) }
    }


    /**
     * One listener serves all six views, dispatching on view id. Ids not listed are ignored.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.acSelectTone -> {
                // A new sheet is created on every tap from a fresh copy of the resource array. The
                // "tone" tag passed here is what onItemSelected matches on.
                val myBottomSheetFragment = DropDownBtmSheetFrag(
                    resources.getStringArray(R.array.ai_create_section_tone_list).toList(), "tone"
                )
                myBottomSheetFragment.listener = this
                myBottomSheetFragment.show(parentFragmentManager, "MyBottomSheetFragment")
            }

            R.id.acSelectLanguage -> {
                val myBottomSheetFragment = DropDownBtmSheetFrag(
                    resources.getStringArray(R.array.ai_create_section_language_list).toList(),
                    "language"
                )
                myBottomSheetFragment.listener = this
                myBottomSheetFragment.show(parentFragmentManager, "MyBottomSheetFragment")
            }

            R.id.rlGenerationBtn -> {
                // When the limit is used, non-premium users get a toast and are sent to the
                // subscription screen with the "create_page" message. Premium users get only a
                // toast. Either way the prompt is not built.
                if (sharedPref.isDailyLimitUsed()) {
                    if (!sharedPref.isPremium()) {
                        Utils.showCustomLayoutToast(
                            "Your Daily Count Expired. Buy Premium to Continue!", requireActivity()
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

            }

            R.id.imgBackBtn -> {
                // The interstitial is requested before the host activity finishes.
                AdUtils.showInterstitialAd(requireActivity())
                requireActivity().finish()
            }

            R.id.cvKeyPoint -> {
                openKeyBoard(etText)
            }

            R.id.cvPost -> {
                openKeyBoard(etPost)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val inflate = inflater.inflate(R.layout.fragment_text_message, container, false)
        init(inflate)
        return inflate
    }

    /**
     * dropDownName is compared with the tags given to the sheets in onClick. Any other name
     * changes nothing.
     */
    override fun onItemSelected(item: String, dropDownName: String) {
        when {
            dropDownName.equals("language") -> {
                acSelectLanguage.setText(item)
            }

            dropDownName.equals("tone") -> {
                acSelectTone.setText(item)
            }

            else -> {}
        }
    }


    companion object {
        // While the field has focus, keeps the parent from stealing its scroll gestures
        @JvmStatic
        fun handlePostTouch(frag: TestMessageFrag, v: View, event: MotionEvent): Boolean {
            // ACTION_SCROLL is a generic-motion action, such as a mouse wheel. For it the parent
            // is allowed to intercept again and the event is consumed. Returning false otherwise
            // lets the field's own touch handling run as usual.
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

        // While the field has focus, keeps the parent from stealing its scroll gestures
        @JvmStatic
        fun handleTextTouch(frag: TestMessageFrag, v: View, event: MotionEvent): Boolean {
            // Same logic as handlePostTouch but tied to etText's focus. The view passed in is the
            // field whose listener fired, and its parent receives the intercept requests.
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


    }
}
