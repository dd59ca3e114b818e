/*
 * Collects a free-text description, a genre and a language, turns them into a verse-writing
 * prompt, and opens the result screen with that prompt. onCreateView inflates the layout and runs
 * init. init binds the views, preloads the text, caps its length from cached remote config, and
 * installs the focus, text and touch handlers. Genre and language are chosen in a bottom sheet
 * that reports back through onItemSelected, keyed by the strings "genre" and "language". The
 * generate button checks the daily limit and premium state before manageRedirection stores the
 * prompt in ArticleRewriterFrag.prompt and leaves this screen.
 */
package com.app.lib_main.fragment.aiCreateFrag

import ai.app.lib_main.R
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
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.app.lib_common.CmnUtilities.CmnUtils
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.ads.AdUtils
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.model.remoteConfig.PlanResponse
import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.activity.ResultActivity
import com.app.lib_main.fragment.BaseFrag
import com.app.lib_main.fragment.aiLyrics.HomeFrag
import com.app.lib_main.fragment.btmSheetFrag.DropDownBtmSheetFrag
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Serves as the click listener for every bound view and as the selection listener for both
 * dropdown sheets.
 */
class VerseFrag : BaseFrag(), View.OnClickListener, DropDownBtmSheetFrag.OnItemSelectedListener {
    private lateinit var rlKeyPoint: RelativeLayout
    private lateinit var etText: TextInputEditText
    private lateinit var genreArray: Array<String>
    private lateinit var rlGenerationBtn: AppCompatButton
    private lateinit var acSelectGenre: AutoCompleteTextView
    private lateinit var acSelectLanguage: AutoCompleteTextView
    private lateinit var tilLanguageMenu: TextInputLayout
    private lateinit var tilGenreMenu: TextInputLayout
    private lateinit var languageArray: Array<String>
    private lateinit var imgBackBtn: FrameLayout
    /**
     * The arrays must be loaded before setDefaultMenuValues, which reads index 0 of each.
     */
    private fun init(view: View) {
        AnalyticsHelper.getInstance().logEvent("event_app_verse_create_shown",null)

        acSelectLanguage = view.findViewById(R.id.acSelectLanguage)
        acSelectGenre = view.findViewById(R.id.acSelectGenre)
        etText = view.findViewById(R.id.etText)
        rlGenerationBtn = view.findViewById(R.id.rlGenerationBtn)
        imgBackBtn = view.findViewById(R.id.imgBackBtn)
        rlKeyPoint = view.findViewById(R.id.rlKeyPoint)
        tilLanguageMenu = view.findViewById(R.id.tilLanguageMenu)
        tilGenreMenu = view.findViewById(R.id.tilGenreMenu)

        acSelectGenre.setOnClickListener(this)
        rlGenerationBtn.setOnClickListener(this)
        acSelectLanguage.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)
        rlKeyPoint.setOnClickListener(this)

        // The field is filled from the shared HomeFrag.data before the length filter is attached,
        // so this preloaded text is not cut to the limit; only later edits are.
        etText.setText(HomeFrag.data)

        genreArray = resources.getStringArray(R.array.lyrics_genre)
        languageArray = resources.getStringArray(R.array.ai_create_section_language_list)

        val etTxt: TextView = etText
        // The non-null cast throws if the stored config string does not convert to a PlanResponse,
        // which stops init.
        etTxt.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                CmnUtils.getRemoteConfigByApp(
                    requireActivity(),
                    CmnUtils.stringToObject(
                        SharedPref(requireActivity()).remoteConfigValues(),
                        PlanResponse::class.java
                    ) as PlanResponse
                ).max_length
            )
        )

        setDefaultMenuValues()
        setDrawableVisibility()
        setEditTextFocus()
        setScrollInTextInput()
    }

    private fun manageRedirection(){
            // An empty description does not generate. It shows a warning icon at the end of the
            // field, and the watcher from setDrawableVisibility removes the icon once text is
            // typed.
            if (etText.length() == 0) {
                etText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.baseline_warning_24,
                    0
                );
            } else {
                // For example, description "rain", genre "Pop" and language "English" give
                // "...description rain and genre is Pop and language is English".
                val lyricsMsg =
                    "Write a verse based on following description ${etText.text} and genre is ${acSelectGenre.text} and language is ${acSelectLanguage.text}"
                ArticleRewriterFrag.prompt = lyricsMsg
                // finish only schedules the activity to close, so requireActivity still returns it
                // for the start call that follows.
                requireActivity().finish()
                Utils.startActivityWithMessage(
                    requireActivity(),
                    ResultActivity::class.java,
                    ArticleRewriterFrag.prompt
                )
            }
    }
    /**
     * Index 0 of each string array is the default, so an empty array would throw here.
     */
    private fun setDefaultMenuValues() {
        acSelectGenre.setText("${genreArray[0]}")
        acSelectLanguage.setText("${languageArray[0]}")
        tilGenreMenu.hint = ""
        tilLanguageMenu.hint = ""
    }

    private fun setDrawableVisibility() {
        // The watcher below only ever clears the icon; it is set only in manageRedirection.
        etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) etText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                );
            }
        })
    }

    private fun setEditTextFocus() {
        // Only gaining focus is handled. It highlights the description box and resets both
        // dropdowns, while onClick does the opposite highlight when a dropdown is tapped.
        etText.onFocusChangeListener = View.OnFocusChangeListener { it, isFocused ->
            if (isFocused) {
                rlKeyPoint.setBackgroundResource(R.drawable.bg_key_point_lyrics);
                acSelectGenre.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout);
                acSelectLanguage.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setScrollInTextInput() {
        // While the field has focus, the parent is asked not to intercept touches so a long
        // description scrolls inside the field. Returning false leaves normal text handling in
        // place, and only ACTION_SCROLL is consumed, with interception allowed again.
        etText.setOnTouchListener { v, event ->
            if (etText.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.acSelectGenre -> {
                // Clearing focus here keeps the focus listener from overriding the dropdown
                // highlight set below.
                etText.clearFocus();
                acSelectGenre.setBackgroundResource(R.drawable.bg_key_point_lyrics);
                acSelectLanguage.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout);
                rlKeyPoint.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout);

                val fragment: DropDownBtmSheetFrag =
                    DropDownBtmSheetFrag(resources.getStringArray(R.array.lyrics_genre).toList(), "genre")
                fragment.listener = this
                fragment.show(parentFragmentManager, "MyBottomSheetFragment")
            }

            R.id.acSelectLanguage -> {
                etText.clearFocus();
                acSelectGenre.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout);
                acSelectLanguage.setBackgroundResource(R.drawable.bg_key_point_lyrics);
                rlKeyPoint.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout);
                val fragment: DropDownBtmSheetFrag =
                    DropDownBtmSheetFrag(resources.getStringArray(R.array.ai_create_section_language_list).toList(), "language")
                fragment.listener = this
                fragment.show(parentFragmentManager, "MyBottomSheetFragment")
            }

            R.id.imgBackBtn -> {
                // An interstitial is requested before the host activity is closed.
                AdUtils.showInterstitialAd(requireActivity())
                requireActivity().finish()
            }

            R.id.rlKeyPoint -> {
                openKeyBoard(etText)
            }

            R.id.rlGenerationBtn -> {
                etText.clearFocus()
                // The content type is set before the limit check, so it changes even when
                // generation is refused.
                AICreateActivity.contentType = 9
                // When the daily limit is used, non-premium users are sent to the subscription
                // screen with "create_page", while premium users only see a message; the prompt is
                // built only when the limit is not used.
                if (sharedPref.isDailyLimitUsed()) {
                    if(!sharedPref.isPremium()){
                        Utils.showCustomLayoutToast("Your Daily Count Expired. Buy Premium to Continue!",requireActivity())
                        Utils.startActivityWithMessage(
                            requireActivity(),
                            SubscriptionActivity::class.java,
                            "create_page")
                    }else{
                        Utils.showCustomLayoutToast("Your Daily Count Expired. Please Comeback tomorrow!",requireActivity())
                    }
                } else {
                    manageRedirection()
                }
            }
        }
    }

    /**
     * Any name other than "language" or "genre" is ignored; a chosen value is shown in white.
     */
    override fun onItemSelected(item: String, dropDownName: String) {
        if (dropDownName == "language") {
            acSelectLanguage.setText(item)
            acSelectLanguage.setTextColor(Color.WHITE)
        } else if (dropDownName == "genre") {
            acSelectGenre.setText(item)
            acSelectGenre.setTextColor(Color.WHITE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching to the container, and init runs on it before it
        // is returned.
        val view: View = inflater.inflate(R.layout.fragment_verse, container, false)
        init(view)
        return view
    }
}
