/*
 * Collects article text plus a tone and a language, turns them into a prompt string and hands that
 * prompt to ResultActivity. Setup reads the tone and language string arrays, fills both menu
 * fields with their first entries and installs a watcher on the text field. Taps on either menu
 * field open DropDownBtmSheetFrag, and its callback writes the chosen item back into the matching
 * field using the "tone" or "language" key. The generate button checks the daily limit in
 * sharedPref first, and builds the prompt only when that limit is not used up and the text is
 * non-empty.
 */
package com.app.lib_main.fragment.aiCreateFrag

import ai.app.lib_main.R

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView

import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.activity.ResultActivity
import com.app.lib_main.fragment.BaseFrag
import com.app.lib_main.fragment.btmSheetFrag.DropDownBtmSheetFrag
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * One instance handles clicks for all four views and also receives the picks from every bottom
 * sheet it opens.
 */
class ArticleRewriterFrag : BaseFrag(), View.OnClickListener,
    DropDownBtmSheetFrag.OnItemSelectedListener {

    private lateinit var toneArray: Array<String>
    private lateinit var acSelectTone: AutoCompleteTextView
    private lateinit var languageArray: Array<String>
    private lateinit var acSelectLanguage: AutoCompleteTextView
    private lateinit var tilLanguageMenu: TextInputLayout
    private lateinit var tilToneMenu: TextInputLayout
    private lateinit var etText: TextInputEditText
    private lateinit var rlGenerationBtn: AppCompatButton
    private lateinit var imgBackBtn: AppCompatImageView

    private fun init(rootView: View) {

        // INIT
        acSelectLanguage = rootView.findViewById(R.id.acSelectLanguage)
        acSelectTone = rootView.findViewById(R.id.acSelectTone)
        etText = rootView.findViewById(R.id.etText)
        tilLanguageMenu = rootView.findViewById(R.id.tilLanguageMenu)
        tilToneMenu = rootView.findViewById(R.id.tilToneMenu)
        rlGenerationBtn = rootView.findViewById(R.id.rlGenerationBtn)
        imgBackBtn = rootView.findViewById(R.id.imgBackBtn)

        // listeners
        acSelectTone.setOnClickListener(this)
        acSelectLanguage.setOnClickListener(this)
        rlGenerationBtn.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)

        // read arrays
        toneArray = resources.getStringArray(R.array.ai_create_section_tone_list)
        // Both arrays must be loaded before setDefaultMenuValues runs below, because it reads
        // index 0 of each; an empty array would throw there.
        languageArray = resources.getStringArray(R.array.ai_create_section_language_list)


        // enable keyboard
        openKeyBoard(etText)

        // set initial values
        setDefaultMenuValues()
        setDrawableVisibility()
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.imgBackBtn -> {
                requireActivity().finish()
            }

            R.id.rlGenerationBtn -> {

                // When the limit is used up, the toast is always shown. Non-premium users are also
                // sent to SubscriptionActivity, while premium users stay on this screen.
                if (sharedPref.isDailyLimitUsed()) {
                    Toast.makeText(
                        requireActivity(),
                        "Your Daily Counts expired, Please Comeback tomorrow!",
                        Toast.LENGTH_SHORT
                    ).show()

                    if (!sharedPref.isPremium()) {
                        Utils.startActivity(
                            requireActivity(),
                            SubscriptionActivity::class.java,
                            false
                        )
                    }
                } else {
                    manageRedirection()
                }
            }

            R.id.acSelectTone -> {
                // A new sheet is built on each tap from a fresh read of the array. The second
                // argument comes back as dropDownName in onItemSelected, so it must match the
                // strings checked there.
                val bottomSheetFragment = DropDownBtmSheetFrag(
                    resources.getStringArray(R.array.ai_create_section_tone_list).toList(),
                    "tone"
                )
                bottomSheetFragment.listener = this
                bottomSheetFragment.show(parentFragmentManager, "MyBottomSheetFragment")
            }

            R.id.acSelectLanguage -> {
                val bottomSheetFragment = DropDownBtmSheetFrag(
                    resources.getStringArray(R.array.ai_create_section_language_list).toList(),
                    "language"
                )
                bottomSheetFragment.listener = this
                bottomSheetFragment.show(parentFragmentManager, "MyBottomSheetFragment")
            }
        }
    }

    /**
     * The emptiness test checks only for zero length, so whitespace-only text passes. An empty
     * field gets the warning icon at its end, and the watcher from setDrawableVisibility removes
     * it once text is typed.
     */
    private fun manageRedirection() {

        // etText is empty?
        if (etText.text.toString().length == 0) {
            etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.baseline_warning_24, 0)
        } else {
            val rewriteMyArticle = etText.text
            val selectedTone = acSelectTone.text
            val selectedLanguage = acSelectLanguage.text

            // The quote and plus characters inside the literals become part of the prompt text
            // itself, and the field values are spliced in raw. For example, tone "Formal" yields a
            // line ending in: keep the tone " + Formal.
            prompt = "\"Rewrite the content \" + rewrite For" +
                    "\n\n+ \" & key points are \" + " + rewriteMyArticle +
                    "\n\n+ \" & keep the tone \" + " + selectedTone +
                    "\n\n+ \" & fix grammatical mistakes & make it plagiarism free\"" +
                    "\n\n+ \" & auto detect the content language & write in the same detected language \" + " + selectedLanguage + "\n"

            // send from here to resultActivity
            AICreateActivity.contentType = 0

            // finish() only schedules the activity's teardown, so requireActivity() on the next
            // line still returns the same attached activity.
            requireActivity().finish()
            Utils.startActivityWithMessage(requireActivity(), ResultActivity::class.java, prompt)
        }
    }


    // fill the language & tone field with default values
    private fun setDefaultMenuValues() {
        // set tone & language default value to 1st element of array
        acSelectTone.setText(toneArray[0])
        // Both menus start on the first array entry, so a value is always present even if the user
        // never opens a sheet.
        acSelectLanguage.setText(languageArray[0])

        // remove hint, cuz all set
        tilToneMenu.hint = ""
        // The hints are cleared because each field already shows a value, and leaving them would
        // overlap that value.
        tilLanguageMenu.hint = ""
    }

    // hide drawable when text is typed in field
    private fun setDrawableVisibility() {

        // hide drawable by default
        etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

        etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            // The drawable is only ever hidden here; clearing the text again does not bring the
            // warning back. Only manageRedirection adds it.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    // Hide the drawable
                    etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_article_rewriter, container, false)

        //Hooks
        init(view)
        return view
    }

    /**
     * Any key other than "tone" or "language" is ignored without effect.
     */
    override fun onItemSelected(item: String, dropDownName: String) {
        // tone section
        if (dropDownName == "tone") {
            acSelectTone.setText(item)
        }
        // language section
        else if (dropDownName == "language") acSelectLanguage.setText(item)
    }

    companion object {
        /**
         * This value is shared by all instances through the companion object and is assigned only
         * in manageRedirection. Reading it before the first successful generate throws
         * UninitializedPropertyAccessException.
         */
        lateinit var prompt: String
    }
}
