/*
 * Collects a topic, tone, length and language for a paragraph-writing request and hands a composed
 * prompt to ResultActivity. onCreateView inflates the layout and calls init, which binds the
 * views, loads the three option arrays, fills each selector with its first entry and installs the
 * watcher that clears the empty-input warning. Tapping a selector opens a DropDownBtmSheetFrag,
 * and the choice comes back through onItemSelected. Tapping generate checks the daily limit first;
 * then manageRedirection stores the prompt in the shared ArticleRewriterFrag.prompt, sets
 * AICreateActivity.contentType and starts the result screen.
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

import app.resources.ResourceHelpers
import app.widget.text.TextInputHelpers

import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.activity.ResultActivity
import com.app.lib_main.fragment.BaseFrag
import com.app.lib_main.fragment.btmSheetFrag.DropDownBtmSheetFrag
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class ParagraphWriterFrag : BaseFrag(), View.OnClickListener, DropDownBtmSheetFrag.OnItemSelectedListener {
    private lateinit var imgBackBtn: AppCompatImageView
    private lateinit var etText: TextInputEditText
    private lateinit var rlGenerationBtn: AppCompatButton
    private lateinit var acSelectLength: AutoCompleteTextView
    private lateinit var tilLengthMenu: TextInputLayout
    /**
     * Loaded in init from resources; entry 0 becomes the default length, so the array must not be
     * empty or setDefaultMenuValues throws.
     */
    private lateinit var lengthArray: Array<String>
    private lateinit var acSelectTone: AutoCompleteTextView
    private lateinit var tilToneMenu: TextInputLayout
    private lateinit var toneArray: Array<String>
    private lateinit var tilLanguageMenu: TextInputLayout
    private lateinit var acSelectLanguage: AutoCompleteTextView
    private lateinit var languageArray: Array<String>

    /**
     * Must run before any other member is used, because every lateinit field is assigned here. The
     * arrays are loaded before setDefaultMenuValues reads their first entries, and the views are
     * bound before setDrawableVisibility attaches its watcher to etText.
     */
    private fun init(view: View) {
        acSelectLanguage = view.findViewById(R.id.acSelectLanguage)
        acSelectLength = view.findViewById(R.id.acSelectLength)
        acSelectTone = view.findViewById(R.id.acSelectTone)
        etText = view.findViewById(R.id.etText)
        rlGenerationBtn = view.findViewById(R.id.rlGenerationBtn)
        imgBackBtn = view.findViewById(R.id.imgBackBtn)
        tilLanguageMenu = view.findViewById(R.id.tilLanguageMenu)
        tilLengthMenu = view.findViewById(R.id.tilLengthMenu)
        tilToneMenu = view.findViewById(R.id.tilToneMenu)
        acSelectTone.setOnClickListener(this)
        rlGenerationBtn.setOnClickListener(this)
        acSelectLength.setOnClickListener(this)
        acSelectLanguage.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)

        lengthArray = resources.getStringArray(R.array.ai_create_section_length_list)
        toneArray = resources.getStringArray(R.array.ai_create_section_tone_list)
        languageArray = resources.getStringArray(R.array.ai_create_section_language_list)
        openKeyBoard(etText)
        setDefaultMenuValues()
        setDrawableVisibility()
    }

    /**
     * An empty field only gets a trailing warning icon and nothing is launched. Otherwise the
     * current texts of the input and of the three selectors are read at this moment, so any choice
     * made through onItemSelected is included.
     */
    private fun manageRedirection() {
        if (TextInputHelpers.getTextLength(etText) == 0) {
            etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.baseline_warning_24, 0)
        } else {
            val text = etText.text
            val tone = acSelectTone.text
            val length = acSelectLength.text
            val language = acSelectLanguage.text
            // The prompt goes into ArticleRewriterFrag's shared property, so the fragment that ran
            // last decides its value. The same string is also passed straight to ResultActivity
            // below.
            ArticleRewriterFrag.prompt =
                "\"Write a paragraph on \" + $text" + "\n\n" +
                        "+ \" & keep the tone \" + $tone" + "\n\n" +
                        "+ \" & length \" + $length" + "\n\n" +
                        "+ \" & make it plagiarism free\"" + "\n\n" +
                        "+ \" & keep the language \" + $language" + "\n"

            // contentType is a shared static value; this screen sets it to 3 before starting the
            // result screen.
            AICreateActivity.contentType = 3
            requireActivity().finish()
            Utils.startActivityWithMessage(requireActivity(), ResultActivity::class.java, ArticleRewriterFrag.prompt)
        }
    }

    //    To Set the Default Values of the Menu
    private fun setDefaultMenuValues() {
        // Each selector starts on entry 0 of its array, which must match the first item of the
        // list its bottom sheet shows.
        acSelectTone.setText(toneArray[0])
        acSelectLength.setText(lengthArray[0])
        acSelectLanguage.setText(languageArray[0])

        tilLengthMenu.hint = ""
        tilToneMenu.hint = ""
        tilLanguageMenu.hint = ""
    }
    /**
     * The field starts with no drawable. The watcher only removes the warning once the text is
     * non-empty and never adds it back. Clearing the field again leaves no icon until
     * manageRedirection finds it empty.
     */
    private fun setDrawableVisibility() {
        etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // No need to implement
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // No need to implement
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        })
    }

    /**
     * Each selector opens its own bottom sheet with the full resource list and a key ("tone",
     * "length" or "language"). onItemSelected matches that key to decide which field to update, so
     * the keys here and there must stay identical.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.acSelectTone -> {
                val bottomSheet =
                    DropDownBtmSheetFrag(ResourceHelpers.getStringArrayAsList(resources, R.array.ai_create_section_tone_list, "getStringArray(...)"), "tone")
                bottomSheet.listener = this
                bottomSheet.show(parentFragmentManager, "MyBottomSheetFragment")
            }

            R.id.acSelectLength -> {
                val bottomSheet =
                    DropDownBtmSheetFrag(ResourceHelpers.getStringArrayAsList(resources, R.array.ai_create_section_length_list, "getStringArray(...)"), "length")
                bottomSheet.listener = this
                bottomSheet.show(parentFragmentManager, "MyBottomSheetFragment")
            }

            R.id.acSelectLanguage -> {
                val bottomSheet =
                    DropDownBtmSheetFrag(ResourceHelpers.getStringArrayAsList(resources, R.array.ai_create_section_language_list, "getStringArray(...)"), "language")
                bottomSheet.listener = this
                bottomSheet.show(parentFragmentManager, "MyBottomSheetFragment")
            }

            R.id.rlGenerationBtn -> {
                // When the daily limit is used up, the request is refused with a toast.
                // Non-premium users are also sent to SubscriptionActivity; premium users only see
                // the toast.
                if (sharedPref.isDailyLimitUsed()) {
                    Toast.makeText(requireActivity(), "Your Daily Counts expired, Please Comeback tomorrow!", Toast.LENGTH_SHORT).show()
                    if (!sharedPref.isPremium())
                        Utils.startActivity(requireActivity(), SubscriptionActivity::class.java, false)
                } else {
                    manageRedirection()
                }
            }

            R.id.imgBackBtn -> {
                requireActivity().finish()
            }

        }
    }

    /**
     * The layout is inflated without attaching it to container. init runs before the view is
     * returned, so every lateinit field is set before any click or selection can arrive.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_paragraph_writer, container, false)
        init(view)

        return view
    }

    /**
     * Only the three keys passed in onClick are handled; any other dropDownName falls through the
     * when and changes nothing.
     */
    override fun onItemSelected(item: String, dropDownName: String) {
        when (dropDownName) {
            "tone" -> {
                acSelectTone.setText(item)
            }
            "length" -> {
                acSelectLength.setText(item)
            }
            "language" -> {
                acSelectLanguage.setText(item)
            }
        }
    }
}
