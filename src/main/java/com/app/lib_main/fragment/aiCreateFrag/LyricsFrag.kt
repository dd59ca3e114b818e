/*
 * Builds the lyrics-generation screen: the user fills in a key-point text and a description, picks
 * a genre and a language, and the generate button turns them into one prompt string. onCreateView
 * inflates the layout, and init binds the views, wires the listeners, caps input length from
 * remote config and sets defaults, so every handler depends on init having run first. Drop-down
 * taps open a DropDownBtmSheetFrag, and its choice comes back through onItemSelected. The focus
 * listeners and selectItemInDropDown swap backgrounds so that one input at a time looks
 * highlighted. Generation first checks the daily limit, then stores the prompt in
 * ArticleRewriterFrag.prompt, finishes the host activity and opens ResultActivity with the prompt.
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
 * Acts as the click listener for all six tappable views and as the callback target for the
 * bottom-sheet drop downs.
 */
class LyricsFrag : BaseFrag(), View.OnClickListener,
    DropDownBtmSheetFrag.OnItemSelectedListener {
    private lateinit var acSelectLanguage: AutoCompleteTextView
    private lateinit var acSelectGenre: AutoCompleteTextView
    private lateinit var etText: TextInputEditText
    private lateinit var etDescription: TextInputEditText
    private lateinit var rlGenerationBtn: AppCompatButton
    private lateinit var imgBackBtn: FrameLayout
    /**
     * Loaded in init from string-array resources; index 0 of each is shown as the default, so both
     * arrays must be non-empty.
     */
    private lateinit var genreArray: Array<String>
    private lateinit var languageArray: Array<String>
    private lateinit var tilLanguageMenu: TextInputLayout
    /**
     * Despite its name, init binds this to the tilGenreMenu layout.
     */
    private lateinit var tilDescriptionMenu: TextInputLayout
    private lateinit var rlKeyPoint: RelativeLayout;
    private lateinit var rlDescription: RelativeLayout;

    /**
     * Binding must come before manageClickEvent and the other setup calls, since they all
     * dereference these lateinit views.
     */
    private fun init(view: View) {
        // log event
        AnalyticsHelper.getInstance()
            .logEvent("event_app_lyric_create_shown", null);

        acSelectLanguage = view.findViewById(R.id.acSelectLanguage)
        acSelectGenre = view.findViewById(R.id.acSelectGenre)
        etText = view.findViewById(R.id.etText)
        rlGenerationBtn = view.findViewById(R.id.rlGenerationBtn)
        imgBackBtn = view.findViewById(R.id.imgBackBtn)
        etDescription = view.findViewById(R.id.etDescription)
        rlKeyPoint = view.findViewById(R.id.rlKeyPoint)
        rlDescription = view.findViewById(R.id.rlDescription)
        tilLanguageMenu = view.findViewById(R.id.tilLanguageMenu)
        tilDescriptionMenu = view.findViewById(R.id.tilGenreMenu)
        manageClickEvent()
        // Preloads the text kept in HomeFrag. The length filters are installed afterwards, so this
        // initial text is not clipped to max_length. The TextWatcher is also added later, so this
        // call does not fire it.
        etText.setText(HomeFrag.data)
        genreArray = resources.getStringArray(R.array.lyrics_genre)
        languageArray = resources.getStringArray(R.array.ai_create_section_language_list)
        CmnUtils.stringToObject(
            SharedPref(requireActivity()).remoteConfigValues(),
            PlanResponse::class.java
        ).apply {
            // The parsed remote-config object is cast to PlanResponse; if it is not one, the cast
            // throws and init stops here.
            val planResponse = this as PlanResponse
            val remoteConfigByApp =
                CmnUtils.getRemoteConfigByApp(requireActivity(), planResponse)
            // Both inputs accept at most max_length characters from the app's remote config; with
            // 500, for example, anything typed or pasted past 500 characters is cut off.
            etText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(remoteConfigByApp.max_length))
            etDescription.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(remoteConfigByApp.max_length))
        }
        // setDefaultMenuValues reads genreArray and languageArray, so it must run after they are
        // loaded above.
        setDefaultMenuValues()
        setDrawableVisibility()
        setEditTextFocus()
        setScrollInTextInput()
    }


    private fun manageRedirection() {
        // Only a zero-length key point is rejected; a single space has length 1 and goes through.
        // The warning icon goes in the end slot, and the watcher from setDrawableVisibility clears
        // it once text appears.
        if (etText.text.toString().length == 0) {
            etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.baseline_warning_24, 0)
        } else {
            val text = etText.text

            val description = etDescription.text

            val genre = acSelectGenre.text

            val language = acSelectLanguage.text

            // Genre and language are whatever the drop downs currently show, which is the first
            // entry of each array until the user picks another. The prompt is kept in
            // ArticleRewriterFrag's static field and is also passed to ResultActivity.
            ArticleRewriterFrag.prompt =
                "Write a lyrics on  + $text & description is $description & keep the genre $genre & keep the language $language"
            requireActivity().finish()
            Utils.startActivityWithMessage(
                requireActivity(),
                ResultActivity::class.java,
                ArticleRewriterFrag.prompt
            )
        }
    }


    // set default menu value
    private fun setDefaultMenuValues() {
        acSelectGenre.setText(genreArray[0])
        acSelectLanguage.setText(languageArray[0])
        // Empties the hints on the genre and language layouts, so only the set text shows in them.
        tilDescriptionMenu.hint = ""
        tilLanguageMenu.hint = ""
    }

    //set edit text focus change listener
    private fun setEditTextFocus() {
        // Both handlers act only when a field gains focus. Losing focus changes nothing, so the
        // highlight is reset only when another input gains focus or a drop down opens.
        etText.onFocusChangeListener =
            View.OnFocusChangeListener { view: View, b: Boolean -> this.onEtTextFocusChange(view, b) }
        etDescription.onFocusChangeListener =
            View.OnFocusChangeListener { view: View, b: Boolean -> this.onEtDescriptionFocusChange(view, b) }
    }

    // set scroll in edit text input
    @SuppressLint("ClickableViewAccessibility")
    private fun setScrollInTextInput() {
        // Lets a focused multi-line input scroll its own text instead of the parent taking the
        // gesture.
        etText.setOnTouchListener { view: View, motionEvent: MotionEvent -> onEtTextTouch(view, motionEvent) }
        etDescription.setOnTouchListener { view: View, motionEvent: MotionEvent -> onEtDescriptionTouch(view, motionEvent) }
    }

    // edit text focus change listener
    private fun onEtTextFocusChange(view: View, b: Boolean) {
        // Highlights the key-point box and resets the description box and both drop downs to the
        // plain background.
        if (b) {
            // change key point background
            rlKeyPoint.setBackgroundResource(R.drawable.bg_key_point_lyrics)
            val bTn = R.drawable.bg_create_ai_text_input_layout
            rlDescription.setBackgroundResource(bTn)
            acSelectGenre.setBackgroundResource(bTn)
            acSelectLanguage.setBackgroundResource(bTn)
        }
    }

    // edit text description focus change listener
    private fun onEtDescriptionFocusChange(view: View, b: Boolean) {
        // Mirror of onEtTextFocusChange with the description box highlighted instead.
        if (b) {
            // change description background
            rlDescription.setBackgroundResource(R.drawable.bg_key_point_lyrics)
            val bTn = R.drawable.bg_create_ai_text_input_layout
            rlKeyPoint.setBackgroundResource(bTn)
            acSelectGenre.setBackgroundResource(bTn)
            acSelectLanguage.setBackgroundResource(bTn)
        }
    }

    // hide the warning icon once text is entered
    private fun setDrawableVisibility() {
        // Starts with no compound drawables; the warning icon appears only after a generate tap
        // with an empty key point.
        etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

        etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                // Only removes the icon; emptying the field again does not bring it back until the
                // next generate tap.
                if (editable.isNotEmpty()) {
                    etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
                }
            }
        })
    }

    //on item selected
    override fun onItemSelected(item: String, dropDownName: String) {
        val dropDown: TextView
        // dropDownName is the titleName passed to selectItemInDropDown, so only "genre" and
        // "language" update a field, and any other name returns with no change. The chosen text is
        // shown in white.
        if (dropDownName == "genre") {
            dropDown = acSelectGenre
            dropDown.setTextColor(Color.WHITE)
        } else {
            if (dropDownName != "language") {
                return
            }
            dropDown = acSelectLanguage
            dropDown.setTextColor(Color.WHITE)
        }
        dropDown.setText(item)
    }


    //manage click event
    private fun manageClickEvent() {
        // All six views route to onClick, which tells them apart by view id.
        acSelectGenre.setOnClickListener(this)
        rlGenerationBtn.setOnClickListener(this)
        acSelectLanguage.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)
        rlKeyPoint.setOnClickListener(this)
        rlDescription.setOnClickListener(this)
    }


    override fun onClick(view: View) {
        //edit text
        var editText: TextInputEditText? = null

        // selected and unselected drop down backgrounds
        val bTn = R.drawable.bg_key_point_lyrics
        // bTn is the highlight drawable and select the plain one. The genre tap passes them as
        // (highlight, plain) and the language tap as (plain, highlight), so the tapped drop down
        // is the one highlighted.
        val select = R.drawable.bg_create_ai_text_input_layout
        // handle click by view id
        when (view.id) {
            R.id.acSelectGenre -> {
                selectItemInDropDown(
                    bTn,
                    select,
                    R.array.lyrics_genre,
                    "genre"
                )
            }
            R.id.acSelectLanguage -> {
                // show language drop down
                selectItemInDropDown(
                    select, bTn,
                    R.array.ai_create_section_language_list, "language"
                )
            }
            R.id.rlKeyPoint -> editText = etText
            R.id.rlDescription -> editText = etDescription
            R.id.rlGenerationBtn -> {
                // clear focus in text and description
                etText.clearFocus()
                etDescription.clearFocus()
                // Set before the limit check, so it is 8 even when generation is then blocked.
                AICreateActivity.contentType = 8
                // When the daily limit is used, non-premium users get a toast and the subscription
                // screen tagged "create_page", while premium users only get a toast. Both paths
                // return without building a prompt.
                if (sharedPref.isDailyLimitUsed()) {
                    if (!sharedPref.isPremium()) {
                        // show limit reached toast message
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
                        // show limit reached toast message
                        Utils.showCustomLayoutToast(
                            "Your Daily Count Expired. Please Comeback tomorrow!",
                            requireActivity()
                        )

                    }
                    return
                }
                manageRedirection()
            }
            R.id.imgBackBtn -> {
                // The interstitial call comes before finishing the activity.
                AdUtils.showInterstitialAd(requireActivity())
                // finish the activity
                requireActivity().finish()
            }
        }

        // open the keyboard for the tapped input
        editText?.let { it1 ->
            openKeyBoard(it1)
        }
    }

    // select item in drop down
    private fun selectItemInDropDown(
        genreBackground: Int,
        languageBackground: Int,
        arrayResId: Int,
        titleName: String
    ) {

        // clear focus in text and description
        etText.clearFocus()
        // Clearing focus fires the focus listeners with false, which do nothing, so the
        // backgrounds below decide the final look.
        etDescription.clearFocus()

        // highlight the opened drop down, reset the other inputs
        acSelectGenre.setBackgroundResource(genreBackground)
        acSelectLanguage.setBackgroundResource(languageBackground)
        rlDescription.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout)
        rlKeyPoint.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout)
        // show bottom sheet fragment
        val bottomSheetFragment =
            DropDownBtmSheetFrag(
                resources.getStringArray(arrayResId).toList(), titleName
            )
        // The listener is set before show, so the sheet's selection reaches onItemSelected.
        bottomSheetFragment.listener = this
        bottomSheetFragment.show(parentFragmentManager, "MyBottomSheetFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false, as a fragment view must be. init runs before the view
        // is returned, so all listeners are in place when it is shown.
        val inflate: View =
            inflater.inflate(R.layout.fragment_lyrics, container, false)
        init(inflate);
        return inflate
    }

    // onTouch in edit text
    private fun onEtTextTouch(view: View, motionEvent: MotionEvent): Boolean {
        // if text has focus, allow scrolling in the EditText
        if (etText.hasFocus()) {
            // While the field has focus, the parent is asked not to intercept touches. Returning
            // false for ordinary events leaves cursor movement and text scrolling to the EditText
            // itself.
            view.parent.requestDisallowInterceptTouchEvent(true);
            // ACTION_MASK strips the pointer-index bits so the bare action can be compared.
            when (motionEvent.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_SCROLL ->{
                    // A scroll action gives interception back to the parent and is consumed.
                    view.parent.requestDisallowInterceptTouchEvent(false);
                    return true;
                }
                else -> return false
            }
        }
        return false
    }


    /**
     * Same logic as onEtTextTouch, applied to the description field.
     */
    private fun onEtDescriptionTouch(view: View, motionEvent: MotionEvent): Boolean {
        // if description has focus, allow scrolling in the EditText
        if (etDescription.hasFocus()) {
            view.parent.requestDisallowInterceptTouchEvent(true);
            when (motionEvent.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_SCROLL ->{
                    view.parent.requestDisallowInterceptTouchEvent(false);
                    return true;
                }
                else -> return false
            }
        }
        return false
    }

    companion object {
        /**
         * Static forwarders that let callers outside the class invoke the private focus and touch
         * handlers on a given LyricsFrag instance.
         */
        @JvmStatic
        fun onEtTextFocusChange(frag: LyricsFrag, view: View, b: Boolean) = frag.onEtTextFocusChange(view, b)

        @JvmStatic
        fun onEtDescriptionFocusChange(frag: LyricsFrag, view: View, b: Boolean) = frag.onEtDescriptionFocusChange(view, b)

        @JvmStatic
        fun onEtTextTouch(frag: LyricsFrag, view: View, motionEvent: MotionEvent) = frag.onEtTextTouch(view, motionEvent)

        @JvmStatic
        fun onEtDescriptionTouch(frag: LyricsFrag, view: View, motionEvent: MotionEvent) =
            frag.onEtDescriptionTouch(view, motionEvent)
    }
}
