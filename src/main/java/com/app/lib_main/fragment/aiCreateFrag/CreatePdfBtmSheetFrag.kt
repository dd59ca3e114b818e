/*
 * Builds the request screen for an AI academic-writing task and launches the result screen with a
 * generated prompt. onCreateView inflates the layout and calls init, which binds views, wires
 * every click to onClick, starts an asynchronous daily-limit lookup and fills default menu values.
 * The user picks a level with four buttons, an outline style from a list, and type, citation, tone
 * and language from dropdown sheets that report back through onItemSelected. academicLevel,
 * academicWritingStyle and the four dropdown texts hold the choices until the generate button
 * checks the daily limit stored in SharedPref and, if allowed, manageRedirection assembles the
 * prompt and starts ResultActivity.
 */
package com.app.lib_main.fragment.aiCreateFrag

import ai.app.lib_main.R

import android.annotation.SuppressLint
import android.app.Activity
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
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.lib_common.CmnUtilities.CmnUtils
import com.app.lib_common.Constant
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.ads.AdUtils
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.database.model.DailyLimit
import com.app.lib_common.database.service.DailyLimitService
import com.app.lib_common.model.remoteConfig.PlanResponse
import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.activity.V2.aiAcademic.ResultActivity
import com.app.lib_main.adapter.OutlineAdapter
import com.app.lib_main.fragment.BaseFrag
import com.app.lib_main.fragment.btmSheetFrag.AskAboutBtmSheetFrag
import com.app.lib_main.fragment.btmSheetFrag.DropDownBtmSheetFrag
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

import java.util.Locale

/**
 * Acts as its own click listener, dropdown-selection listener and daily-limit callback, so all
 * user and data events come back to the methods of this class.
 */
class CreatePdfBtmSheetFrag : BaseFrag(), View.OnClickListener,
    DropDownBtmSheetFrag.OnItemSelectedListener, DailyLimitService.DailyLimitCallBacks {
    /**
     * All lateinit views are bound in init; touching one before onCreateView has run init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var llUndergrad: LinearLayoutCompat
    private lateinit var llPhd: LinearLayoutCompat
    private lateinit var llMasters: LinearLayoutCompat
    private lateinit var llHighSchool: LinearLayoutCompat
    private lateinit var txtUndergrad: AppCompatTextView
    private lateinit var txtPhd: AppCompatTextView
    private lateinit var txtMasters: AppCompatTextView
    private lateinit var txtHighSchool: AppCompatTextView
    private lateinit var rvOutline: RecyclerView
    private lateinit var tilTypeMenu: TextInputLayout
    private lateinit var acSelectType: AutoCompleteTextView
    private lateinit var tilCitationMenu: TextInputLayout
    private lateinit var acSelectCitation: AutoCompleteTextView
    private lateinit var tilToneMenu: TextInputLayout
    private lateinit var acSelectTone: AutoCompleteTextView
    private lateinit var tilLanguageMenu: TextInputLayout
    private lateinit var acSelectLanguage: AutoCompleteTextView
    private lateinit var rlKeyPoint: RelativeLayout
    private lateinit var rlGenerationBtn: AppCompatButton
    private lateinit var etText: TextInputEditText
    private lateinit var imgBackBtn: FrameLayout

    /**
     * Captured from requireActivity() in onCreateView before init runs, because init and later
     * handlers use it for SharedPref, toasts and finish().
     */
    private lateinit var activity: Activity
    private lateinit var view: View

    /**
     * Option lists loaded from string-array resources in init; index 0 of each is the default
     * shown, so every array must be non-empty.
     */
    private lateinit var typeArray: Array<String>
    private lateinit var citationArray: Array<String>
    private lateinit var toneArray: Array<String>
    private lateinit var languageArray: Array<String>

    /**
     * Created in init with this fragment's lifecycleScope; its result arrives later through
     * getDailyLimit.
     */
    private lateinit var dailyLimitService: DailyLimitService

    /**
     * Set only by the four level buttons in onClick and reset in setDefaultMenuValues; its text
     * goes both into the prompt and into analytics event names.
     */
    private var academicLevel: String = "Undergraduate"
    /**
     * Extra prompt clause chosen by the outline list; empty means "No Heading", so nothing is
     * added to the prompt.
     */
    private var academicWritingStyle: String = ""

    private val rvLevel: RecyclerView? = null
    private lateinit var outlineAdapter: OutlineAdapter

    /**
     * Order matters here: views must be bound before listeners are attached, and sharedPref must
     * exist before the daily-limit service can deliver its callback, which writes into it.
     */
    private fun init() {
        AnalyticsHelper.getInstance().logEvent("event_app_academic_create_shown", null)

        llUndergrad = view.findViewById(R.id.llUndergrad)
        llHighSchool = view.findViewById(R.id.llHighSchool)
        llMasters = view.findViewById(R.id.llMasters)
        llPhd = view.findViewById(R.id.llPhd)
        txtUndergrad = view.findViewById(R.id.txtUndergrad)
        txtHighSchool = view.findViewById(R.id.txtHighSchool)
        txtMasters = view.findViewById(R.id.txtMasters)
        txtPhd = view.findViewById(R.id.txtPhd)
        rvOutline = view.findViewById(R.id.rvOutline)
        tilTypeMenu = view.findViewById(R.id.tilTypeMenu)
        acSelectType = view.findViewById(R.id.acSelectType)
        tilCitationMenu = view.findViewById(R.id.tilCitationMenu)
        acSelectCitation = view.findViewById(R.id.acSelectCitation)
        tilToneMenu = view.findViewById(R.id.tilToneMenu)
        acSelectTone = view.findViewById(R.id.acSelectTone)
        tilLanguageMenu = view.findViewById(R.id.tilLanguageMenu)
        acSelectLanguage = view.findViewById(R.id.acSelectLanguage)
        rlGenerationBtn = view.findViewById(R.id.rlGenerationBtn)
        etText = view.findViewById(R.id.etText)
        imgBackBtn = view.findViewById(R.id.imgBackBtn)
        rlKeyPoint = view.findViewById(R.id.rlKeyPoint)

        llUndergrad.setOnClickListener(this)
        llMasters.setOnClickListener(this)
        llHighSchool.setOnClickListener(this)
        llPhd.setOnClickListener(this)

        rlGenerationBtn.setOnClickListener(this)
        rlKeyPoint.setOnClickListener(this)
        acSelectTone.setOnClickListener(this)
        acSelectType.setOnClickListener(this)
        acSelectCitation.setOnClickListener(this)
        acSelectLanguage.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)

        sharedPref = SharedPref(activity)

        // Asynchronous lookup for the current user; until getDailyLimit runs, the generate button
        // reads whatever limit values were stored in SharedPref earlier.
        dailyLimitService = DailyLimitService(activity, lifecycleScope, this)
        dailyLimitService.getDailyLimitByID(Constant.USER_ID)
        typeArray = resources.getStringArray(R.array.academic_type_list)
        citationArray = resources.getStringArray(R.array.ai_create_section_citation_list)
        toneArray = resources.getStringArray(R.array.ai_academic_tone_list)
        languageArray = resources.getStringArray(R.array.ai_create_section_language_list)

        // Prefills the topic from text left in AskAboutBtmSheetFrag.data, then empties that static
        // field so the same text is consumed once and not shown on a later visit.
        etText.setText(AskAboutBtmSheetFrag.data)
        AskAboutBtmSheetFrag.data = ""

        val pref = SharedPref(requireActivity())
        // Reads the remote-config JSON saved in preferences, converts it to a PlanResponse, then
        // picks the settings for this app to get max_length.
        val response = CmnUtils.stringToObject(pref.remoteConfigValues(), PlanResponse::class.java) as PlanResponse
        val remoteConfig = CmnUtils.getRemoteConfigByApp(requireActivity(), response)
        // Assigning filters replaces any existing ones; after this, edits cannot grow the topic
        // past max_length characters.
        etText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(remoteConfig.max_length))

        setOutlineAdapter()
        setDefaultMenuValues()
        setEditTextFocus()
        setDrawableVisibility()
        setScrollInTextInput()
    }

    /**
     * Runs only when the daily limit allows it; validates the topic, logs one analytics event per
     * choice, then builds the prompt and hands it to ResultActivity.
     */
    private fun manageRedirection() {
        // Only a length of zero is rejected, so text made of spaces passes; the warning icon set
        // here is removed by the watcher in setDrawableVisibility once text is typed.
        if (etText.text.toString().length == 0) {
            Toast.makeText(activity, "Please fill all details!", Toast.LENGTH_SHORT).show()
            etText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.baseline_warning_24, 0
            )
        } else {
            // Turns the language label into an event suffix: a value such as "English (US)"
            // becomes "english (us)", then "english_(us)", then "english__us)", and finally
            // "english__us" once ")" is dropped.
            AnalyticsHelper.getInstance().logEvent(
                "event_app_select_language_" + acSelectLanguage.getText().toString()
                    .lowercase(Locale.getDefault())
                    .replace(" ", "_")
                    .replace("(", "_")
                    .replace(")", ""), null
            )
            // The curly apostrophe in "Master’s" is folded so the event ends in "masters"; "High
            // School" becomes "high_school".
            AnalyticsHelper.getInstance().logEvent(
                "event_app_select_level_" + academicLevel
                    .lowercase(Locale.getDefault()).replace(" ", "_")
                    .replace("\u2019s", "s"), null
            )
            // Uses academicLevel with only lowercasing and space replacement, so "Master’s" keeps
            // its apostrophe here, unlike the level event above.
            AnalyticsHelper.getInstance().logEvent(
                "event_app_select_structure_" + academicLevel
                    .lowercase(Locale.getDefault()).replace(" ", "_"), null
            )
            // Slashes and spaces both become underscores, so a label such as "Essay/Report" gives
            // "essay_report".
            AnalyticsHelper.getInstance().logEvent(
                "event_app_select_type_" + acSelectType.getText().toString()
                    .lowercase(Locale.getDefault())
                    .replace("/", "_")
                    .replace(" ", "_"), null
            )
            AnalyticsHelper.getInstance().logEvent(
                "event_app_select_citation_" + acSelectCitation.getText().toString()
                    .lowercase(Locale.getDefault()).replace(" ", "_"), null
            )
            AnalyticsHelper.getInstance().logEvent(
                "event_app_select_tone_" + acSelectTone.getText().toString()
                    .lowercase(Locale.getDefault()).replace(" ", "_"), null
            )

            // The prompt is kept in the static ArticleRewriterFrag.prompt and also passed to the
            // next screen; academicWritingStyle is inserted as-is, so it is empty for "No
            // Heading".
            ArticleRewriterFrag.prompt =
                "do a academic writing on " + etText.getText() +
                        "  & keep the academic level (" + academicLevel + ") " + academicWritingStyle + " & " +
                        "keep the type  " + acSelectType.getText() + "  & keep the tone " + acSelectTone.getText() +
                        "  & keep the language " + acSelectLanguage.getText() +
                        "  & don't add any website in citations or references especially under retrieved from."

            // Exact, case-sensitive text match: any citation label other than "No Citation"
            // appends the reference-list instruction naming that style.
            if (acSelectCitation.getText().toString() != "No Citation") {
                ArticleRewriterFrag.prompt =
                    ArticleRewriterFrag.prompt + " After completing your writing, create a reference list using " + acSelectCitation.getText() + " format. Include all sources cited in your text, even if you haven't used all the provided sources.\"\n"
            }
            // finish() only schedules the host to close, so requireActivity() on the next line
            // still returns it for launching ResultActivity.
            activity.finish()
            Utils.startActivityWithMessage(
                requireActivity(),
                ResultActivity::class.java,
                ArticleRewriterFrag.prompt
            )
        }
    }

    /**
     * Uses entry 0 of each resource array and empties each layout hint so only the preset text
     * shows; it resets academicLevel but not the level buttons' colors.
     */
    private fun setDefaultMenuValues() {
        acSelectTone.setText(toneArray[0]) //Default Value
        acSelectLanguage.setText(languageArray[0]) //Default Value
        acSelectType.setText(typeArray[0]) //Default Value
        acSelectCitation.setText(citationArray[0]) //Default Value
        academicLevel = "Undergraduate"
        tilToneMenu.setHint("")
        tilCitationMenu.setHint("")
        tilTypeMenu.setHint("")
        tilLanguageMenu.setHint("")
    }

    /**
     * Starts with no compound drawables; the watcher below removes the warning icon as soon as the
     * text is non-empty, while clearing the text never brings it back, since only
     * manageRedirection sets it.
     */
    private fun setDrawableVisibility() {
        etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (s.length > 0) {
                    etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        })
    }

    /**
     * Highlights the key-point box on gaining focus only; losing focus changes nothing, and the
     * dropdown clicks in onClick are what reset its background.
     */
    private fun setEditTextFocus() {
        etText.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                rlKeyPoint.setBackgroundResource(R.drawable.bg_key_point_academic)
            }
        }
    }

    /**
     * The three lists are parallel and read by position, so they must keep the same length and
     * order as the cases in onOutlineSelected.
     */
    private fun setOutlineAdapter() {
        rvOutline.setLayoutManager(LinearLayoutManager(activity))
        val titles: MutableList<String> =
            mutableListOf<String>("No Heading", "Standard headings", "Creative headings")
        val descriptions: MutableList<String> =
            mutableListOf<String>(
                "", "Add standard headings (Introduction, Methods, Results etc.)",
                "AI will generate headings based on your document prompt"
            )
        val imageResources: MutableList<Int> = mutableListOf(
            R.drawable.ic_no_outline,
            R.drawable.ic_standard_outline,
            R.drawable.ic_creative_outline
        )

        outlineAdapter = OutlineAdapter(
            titles,
            descriptions,
            imageResources,
            object : OutlineAdapter.OnAcademicOutlineSelectedListener {
                // Position 0 clears the style, 1 adds the standard-structure clause, and any other
                // position, including 2, adds the creative-headings clause.
                override fun onOutlineSelected(position: Int) {
                    when (position) {
                        0 -> {
                            academicWritingStyle = ""
                        }

                        1 -> {
                            academicWritingStyle =
                                ("& add \"keep the standard writing structure (Title, Introduction, Literature review, methodology," +
                                        " results, discussion, conclusion etc.)\"")
                        }

                        else -> {
                            academicWritingStyle = "& add \"Creative Headings\""
                        }
                    }
                }
            })

        rvOutline.setAdapter(outlineAdapter)
    }

    /**
     * Lets a long topic scroll inside its own box instead of the surrounding scroll container
     * taking the gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setScrollInTextInput() {
        etText.setOnTouchListener { v: View, event: MotionEvent ->
            if (etText.hasFocus()) {
                // While the field has focus, the parent is told not to intercept, so drags move
                // the text rather than the sheet.
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    // A scroll action gives interception back to the parent and consumes the
                    // event.
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener true
                    }
                }
            }
            // Returning false for every other event lets the EditText keep its normal touch
            // handling, such as cursor placement and selection.
            false
        }
    }

    /**
     * Callback for getDailyLimitByID; copies the four limit values into SharedPref, where the
     * generate button reads them. A null result leaves the previously stored values unchanged.
     */
    override fun getDailyLimit(dailyLimit: DailyLimit?) {
        if (dailyLimit != null) {
            sharedPref.isDailyLimitUsed(dailyLimit.isDailyLimitUsed)
            sharedPref.dailyCountLimit(dailyLimit.dailyCountLimit)
            sharedPref.dailyUsedCount(dailyLimit.dailyUsedCount)
            sharedPref.dailyAvailableCount(dailyLimit.dailyAvailableCount)
        }
    }

    /**
     * All clickable views route here by id; bs is assigned only in the four dropdown branches.
     */
    override fun onClick(v: View) {
        val bs: DropDownBtmSheetFrag

        when (v.id) {
            // Each level branch sets its own label and paints its button selected and the other
            // three unselected; adding a level means updating every branch.
            R.id.llUndergrad -> {
                academicLevel = "Undergraduate"
                llUndergrad.setBackgroundResource(R.drawable.bg_levels_select)
                txtUndergrad.setTextColor(android.graphics.Color.WHITE)
                llPhd.setBackgroundResource(R.drawable.bg_levels_unselect)
                txtPhd.setTextColor(android.graphics.Color.BLACK)
                llMasters.setBackgroundResource(R.drawable.bg_levels_unselect)
                txtMasters.setTextColor(android.graphics.Color.BLACK)
                llHighSchool.setBackgroundResource(R.drawable.bg_levels_unselect)
                txtHighSchool.setTextColor(android.graphics.Color.BLACK)
            }

            R.id.llPhd -> {
                academicLevel = "PhD"
                llUndergrad.setBackgroundResource(R.drawable.bg_levels_unselect)
                txtUndergrad.setTextColor(android.graphics.Color.BLACK)
                llPhd.setBackgroundResource(R.drawable.bg_levels_select)
                txtPhd.setTextColor(android.graphics.Color.WHITE)
                llMasters.setBackgroundResource(R.drawable.bg_levels_unselect)
                txtMasters.setTextColor(android.graphics.Color.BLACK)
                llHighSchool.setBackgroundResource(R.drawable.bg_levels_unselect)
                txtHighSchool.setTextColor(android.graphics.Color.BLACK)
            }

            R.id.llMasters -> {
                academicLevel = "Master\u2019s"
                llUndergrad.setBackgroundResource(R.drawable.bg_levels_unselect)
                txtUndergrad.setTextColor(android.graphics.Color.BLACK)
                llPhd.setBackgroundResource(R.drawable.bg_levels_unselect)
                txtPhd.setTextColor(android.graphics.Color.BLACK)
                llMasters.setBackgroundResource(R.drawable.bg_levels_select)
                txtMasters.setTextColor(android.graphics.Color.WHITE)
                llHighSchool.setBackgroundResource(R.drawable.bg_levels_unselect)
                txtHighSchool.setTextColor(android.graphics.Color.BLACK)
            }

            R.id.llHighSchool -> {
                academicLevel = "High School"
                llUndergrad.setBackgroundResource(R.drawable.bg_levels_unselect)
                txtUndergrad.setTextColor(android.graphics.Color.BLACK)
                llPhd.setBackgroundResource(R.drawable.bg_levels_unselect)
                txtPhd.setTextColor(android.graphics.Color.BLACK)
                llMasters.setBackgroundResource(R.drawable.bg_levels_unselect)
                txtMasters.setTextColor(android.graphics.Color.BLACK)
                llHighSchool.setBackgroundResource(R.drawable.bg_levels_select)
                txtHighSchool.setTextColor(android.graphics.Color.WHITE)
            }

            // Tapping the box around the topic field opens the keyboard for etText.
            R.id.rlKeyPoint -> {
                openKeyBoard(etText)
            }

            R.id.rlGenerationBtn -> {
                // Set before the limit check, so it is assigned even when generation is then
                // blocked.
                AICreateActivity.contentType = 11

                // Limit used and not premium leads to a toast and the subscription screen with
                // "create_page"; limit used and premium gives only a toast; otherwise the input is
                // validated and submitted.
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

            // Shows an interstitial ad, then closes the host activity.
            R.id.imgBackBtn -> {
                AdUtils.showInterstitialAd(activity)
                activity.finish()
            }

            // Each dropdown branch drops focus from the topic field, highlights only the tapped
            // field and resets the other fields and the key-point box.
            R.id.acSelectTone -> {
                etText.clearFocus()

                rlKeyPoint.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout)
                acSelectType.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout)
                acSelectLanguage.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout)
                acSelectTone.setBackgroundResource(R.drawable.bg_key_point_academic)
                acSelectCitation.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout)
                // The name passed here must match a branch in onItemSelected; all four sheets
                // share the same fragment tag.
                bs = DropDownBtmSheetFrag(toneArray.toList(), "tone")
                bs.listener = this
                bs.show(parentFragmentManager, "MyBottomSheetFragment")
            }

            R.id.acSelectLanguage -> {
                etText.clearFocus()

                rlKeyPoint.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout)
                acSelectType.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout)
                acSelectLanguage.setBackgroundResource(R.drawable.bg_key_point_academic)
                acSelectTone.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout)
                acSelectCitation.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout)
                bs = DropDownBtmSheetFrag(languageArray.toList(), "language")
                bs.listener = this
                bs.show(parentFragmentManager, "MyBottomSheetFragment")
            }

            R.id.acSelectCitation -> {
                etText.clearFocus()

                rlKeyPoint.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout)
                acSelectType.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout)
                acSelectLanguage.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout)
                acSelectTone.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout)
                acSelectCitation.setBackgroundResource(R.drawable.bg_key_point_academic)
                bs = DropDownBtmSheetFrag(citationArray.toList(), "citation")
                bs.listener = this
                bs.show(parentFragmentManager, "MyBottomSheetFragment")
            }

            R.id.acSelectType -> {
                etText.clearFocus()

                rlKeyPoint.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout)
                acSelectType.setBackgroundResource(R.drawable.bg_key_point_academic)
                acSelectLanguage.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout)
                acSelectTone.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout)
                acSelectCitation.setBackgroundResource(R.drawable.bg_create_ai_text_input_layout)
                bs = DropDownBtmSheetFrag(typeArray.toList(), "type")
                bs.listener = this
                bs.show(parentFragmentManager, "MyBottomSheetFragment")
            }
        }
    }

    /**
     * Creates a fresh view and runs init on every call, so listeners, defaults and the daily-limit
     * request are set up again each time the view is rebuilt.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before init, which reads both activity and view.
        activity = requireActivity()
        view = inflater.inflate(R.layout.fragment_create_pdf, container, false)

        init()

        return view
    }

    /**
     * Writes the chosen item into the field named by dropDownName; with no else branch, a name
     * other than these four is ignored.
     */
    override fun onItemSelected(item: String, dropDownName: String) {
        when (dropDownName) {
            "language" -> acSelectLanguage.setText(item)
            "citation" -> acSelectCitation.setText(item)
            "tone" -> acSelectTone.setText(item)
            "type" -> acSelectType.setText(item)
        }
    }
}
