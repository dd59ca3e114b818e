/*
 * Takes a block of text and asks the result screen to check it for plagiarism. onCreateView
 * inflates the layout and calls init, which binds the input, generate and back views and installs
 * the watcher that clears the empty-input warning. Generate checks the daily limit first. If the
 * request is allowed, manageRedirection wraps the text in a fixed instruction, stores it in the
 * shared ArticleRewriterFrag.prompt, sets AICreateActivity.contentType and starts ResultActivity
 * with that prompt.
 */
package com.app.lib_main.fragment.aiCreateFrag

import ai.app.lib_main.R

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView

import app.widget.text.TextInputHelpers

import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.activity.ResultActivity
import com.app.lib_main.fragment.BaseFrag
import com.google.android.material.textfield.TextInputEditText

class PlagiarismCheckerFrag : BaseFrag(), View.OnClickListener {
    private lateinit var imgBackBtn: AppCompatImageView
    private lateinit var etText: TextInputEditText
    private lateinit var rlGenerationBtn: AppCompatButton

    /**
     * Assigns all three lateinit views before setDrawableVisibility uses etText.
     */
    private fun init(view: View) {
        etText = view.findViewById(R.id.etText)
        rlGenerationBtn = view.findViewById(R.id.rlGenerationBtn)
        imgBackBtn = view.findViewById(R.id.imgBackBtn)
        rlGenerationBtn.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)
        openKeyBoard(etText)

        setDrawableVisibility()
    }

    /**
     * An empty field only gets a trailing warning icon. Otherwise the text is put inside quotes in
     * the instruction, with a space before the closing quote. contentType becomes 4, and the
     * prompt overwrites whatever another screen left in ArticleRewriterFrag.prompt.
     */
    private fun manageRedirection() {
        if (TextInputHelpers.getTextLength(etText) == 0) {
            etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.baseline_warning_24, 0)
        } else {
            ArticleRewriterFrag.prompt =
                "Act as a plagiarism checker and check this text \"${etText.text} \", don't say i cant perform plagiarism checker, just check and show results & also show in percentage of total content what % is plagiarized"
            AICreateActivity.contentType = 4
            requireActivity().finish()
            Utils.startActivityWithMessage(requireActivity(), ResultActivity::class.java, ArticleRewriterFrag.prompt)
        }
    }

    /**
     * The warning is cleared once the text is non-empty but is never added back here; only
     * manageRedirection shows it.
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

    override fun onClick(view: View) {
        when (view.id) {
            R.id.rlGenerationBtn -> {
                // A used daily limit blocks the check with a toast. Only non-premium users are
                // then sent to SubscriptionActivity.
                if (sharedPref.isDailyLimitUsed()) {
                    Toast.makeText(requireActivity(), "Your Daily Counts expired, Please Comeback tomorrow!", Toast.LENGTH_SHORT).show()
                    if (!sharedPref.isPremium())
                        com.app.lib_main.Utilities.Utils.startActivity(requireActivity(), SubscriptionActivity::class.java, false)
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
     * init runs before the view is returned, so the lateinit views are set before any click is
     * handled.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_plagiarism_checker, container, false)
        init(view)

        return view
    }
}
