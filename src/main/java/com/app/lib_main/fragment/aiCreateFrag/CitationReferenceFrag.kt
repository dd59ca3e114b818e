/*
 * Collects the details of a cited work and a citation style, then hands a generation prompt to the
 * result screen. onCreateView inflates the layout and calls init, which binds the views, loads the
 * style list, shows the default style and clears the field icons. A click on the generate button
 * is gated by the shared daily-limit flag before manageRedirection runs. manageRedirection marks
 * each empty field with a warning icon and builds the prompt only when all five fields have text.
 * Picking a style in the bottom sheet comes back through onItemSelected and fills the style field
 * that the prompt reads.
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

/**
 * Implements both listener interfaces so this one instance handles the view clicks and the bottom
 * sheet's item callback.
 */
class CitationReferenceFrag : BaseFrag(), View.OnClickListener,
    DropDownBtmSheetFrag.OnItemSelectedListener {
    private lateinit var etDate: TextInputEditText
    private lateinit var etTitle: TextInputEditText
    private lateinit var etSource: TextInputEditText
    private lateinit var etRetrievedFrom: TextInputEditText
    private lateinit var etAuthorName: TextInputEditText
    private lateinit var acSelectStyle: AutoCompleteTextView
    private lateinit var rlGenerationBtn: AppCompatButton
    private lateinit var tilStyleMenu: TextInputLayout
    private lateinit var imgBackBtn: AppCompatImageView
    /**
     * Filled in init from the citation style array resource; index 0 is the default style, so an
     * empty array would make setDefaultMenuValues throw.
     */
    private lateinit var styleArray: Array<out String>

    /**
     * Order matters: styleArray must be assigned before setDefaultMenuValues reads it, and every
     * text field must be bound before setDrawableVisibility touches them.
     */
    private fun init(view: View) {
        acSelectStyle = view.findViewById(R.id.acSelectStyle)
        rlGenerationBtn = view.findViewById(R.id.rlGenerationBtn)
        tilStyleMenu = view.findViewById(R.id.tilStyleMenu)
        imgBackBtn = view.findViewById(R.id.imgBackBtn)
        etDate = view.findViewById(R.id.etDate)
        etTitle = view.findViewById(R.id.etTitle)
        etSource = view.findViewById(R.id.etSource)
        etRetrievedFrom = view.findViewById(R.id.etRetrievedFrom)
        etAuthorName = view.findViewById(R.id.etAuthorName)
        acSelectStyle.setOnClickListener(this)
        rlGenerationBtn.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)
        styleArray = resources.getStringArray(R.array.ai_create_section_citation_list)
        setDefaultMenuValues()
        setDrawableVisibility()
    }

    /**
     * Works in two passes. The independent checks mark every empty field at once, rather than
     * stopping at the first. The nested checks then proceed only if all five fields are non-empty.
     * For example, with the title filled and the date empty, the date gets the warning icon and
     * nothing else happens.
     */
    private fun manageRedirection() {
        if (TextInputHelpers.getTextLength(etDate) == 0) {
            etDate.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.baseline_warning_24, 0
            )
        }
        if (TextInputHelpers.getTextLength(etTitle) == 0) {
            etTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.baseline_warning_24, 0
            )
        }
        if (TextInputHelpers.getTextLength(etSource) == 0) {
            etSource.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.baseline_warning_24, 0
            )
        }
        if (TextInputHelpers.getTextLength(etAuthorName) == 0) {
            etAuthorName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.baseline_warning_24, 0
            )
        }
        if (TextInputHelpers.getTextLength(etRetrievedFrom) == 0) {
            etRetrievedFrom.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.baseline_warning_24, 0
            )
        }
        // This pass tests the raw string, so a field holding only spaces counts as filled here.
        if (etTitle.text.toString().isNotEmpty()) {
            if (etDate.text.toString().isNotEmpty()) {
                if (etSource.text.toString().isNotEmpty()) {
                    if (etAuthorName.text.toString().isNotEmpty()) {
                        if (etRetrievedFrom.text.toString().isNotEmpty()) {
                            // Stored on ArticleRewriterFrag, where other screens can reach it by
                            // class name. The style is whatever acSelectStyle currently shows:
                            // styleArray[0] until the user picks another.
                            ArticleRewriterFrag.prompt = ("Generate Citations based on following details, Author Name  - \"" + etAuthorName.text + "\", "
                                    + "Retrieved from  - \"" + etRetrievedFrom.text + "\", "
                                    + "Publisher is \"" + etSource.text + "\", Title of work - \"" + etTitle.text + "\", "
                                    + "publication date - \"" + etDate.text + "\", citation style - \"" + acSelectStyle.text + "\"\n")
                            // Set on AICreateActivity before navigating, so it is in place when
                            // ResultActivity starts.
                            AICreateActivity.contentType = 1
                            // finish() only requests that the activity close, so requireActivity()
                            // below still returns it to launch ResultActivity. Back from the
                            // result screen will not return to this form.
                            requireActivity().finish()
                            Utils.startActivityWithMessage(
                                requireActivity(),
                                ResultActivity::class.java,
                                ArticleRewriterFrag.prompt
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the first style as the preselected value and clears the layout's hint text.
     */
    private fun setDefaultMenuValues() {
        acSelectStyle.setText(styleArray[0])
        tilStyleMenu.setHint("")
    }

    /**
     * Starts each field with no compound drawable and attaches a watcher that removes the warning
     * once the field holds text. Emptying a field again does not bring the icon back; only
     * manageRedirection adds it.
     */
    private fun setDrawableVisibility() {
        etDate.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        etDate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // Each watcher clears only its own field's drawables, so warnings on the other
                // fields stay until those fields are filled.
                if (s.isNotEmpty()) {
                    etDate.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        })
        etTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    etTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        })
        etSource.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        etSource.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    etSource.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        })
        etRetrievedFrom.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        etRetrievedFrom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    etRetrievedFrom.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        })
        etAuthorName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        etAuthorName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    etAuthorName.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        })
    }

    /**
     * Dispatches by view id, because all three clickable views share this one listener.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.rlGenerationBtn -> {
                // When the daily limit is used, every user sees the toast. Only non-premium users
                // are also sent to SubscriptionActivity, and the form is not validated in that
                // case.
                if (sharedPref.isDailyLimitUsed) {
                    Toast.makeText(
                        requireActivity(),
                        "Your Daily Counts expired, Please Comeback tomorrow!",
                        Toast.LENGTH_SHORT
                    ).show()
                    if (!sharedPref.isPremium) {
                        Utils.startActivity(
                            requireActivity(),
                            SubscriptionActivity::class.java,
                            false
                        )
                    }
                } else {
                    // Under the limit, the click validates the fields and, if all are filled,
                    // navigates away.
                    manageRedirection()
                }
            }

            R.id.imgBackBtn -> {
                // Closes the host activity without building a prompt.
                requireActivity().finish()
            }

            R.id.acSelectStyle -> {
                // A new sheet is created on every click, built from the same array resource as
                // styleArray, so its items match the default shown in acSelectStyle.
                val myBottomSheetFragment = DropDownBtmSheetFrag(
                    ResourceHelpers.getStringArrayAsList(
                        resources,
                        R.array.ai_create_section_citation_list,
                        "getStringArray(...)"
                    ),
                    "citation"
                )
                // Setting the listener before show() means the user's choice returns through
                // onItemSelected.
                myBottomSheetFragment.listener = this
                myBottomSheetFragment.show(parentFragmentManager, "MyBottomSheetFragment")
            }

            else -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_citation_reference, container, false)
        // init must run before the view is returned, because every lateinit field is bound there.
        // Reading any of them earlier throws UninitializedPropertyAccessException.
        init(view)
        return view
    }

    /**
     * dropDownName is ignored because this screen opens only the citation dropdown. The chosen
     * text replaces the style that manageRedirection later puts into the prompt.
     */
    override fun onItemSelected(item: String, dropDownName: String) {
        acSelectStyle.setText(item)
    }
}
