/*
 * Collects a paragraph from the user and, when the generate button is tapped, turns it into a
 * summary prompt for ResultActivity. onCreateView inflates the layout and calls init, which wires
 * the views and the text watcher. A tap first checks the daily limit in sharedPref, then
 * manageRedirection checks the input. The prompt goes into the shared static
 * ArticleRewriterFrag.prompt, and AICreateActivity.contentType is set before the host activity is
 * finished.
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

class SummaryFrag : BaseFrag(), View.OnClickListener {
    private lateinit var etText: TextInputEditText
    private lateinit var rlGenerationBtn: AppCompatButton
    private lateinit var imgBackBtn: AppCompatImageView

    /**
     * The lateinit views are assigned here, so init must run before onClick or
     * setDrawableVisibility touch them.
     */
    private fun init(v: View) {
        etText = v.findViewById(R.id.etText)
        rlGenerationBtn = v.findViewById(R.id.rlGenerationBtn)
        imgBackBtn = v.findViewById(R.id.imgBackBtn)
        rlGenerationBtn.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)
        openKeyBoard(etText)
        setDrawableVisibility()
    }

    private fun manageRedirection() {
        // An empty field only shows a warning icon at the end side and stays on this screen.
        if (TextInputHelpers.getTextLength(etText) == 0) {
            etText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.baseline_warning_24,
                0
            )
        } else {
            // For input "abc" this gives "Make summary for this paragraph : abc". The same text is
            // stored statically and also passed as the message to ResultActivity.
            ArticleRewriterFrag.prompt = "Make summary for this paragraph : " + etText.text
            AICreateActivity.contentType = 6
            requireActivity().finish()
            Utils.startActivityWithMessage(requireActivity(), ResultActivity::class.java, ArticleRewriterFrag.prompt)
        }
    }

    /**
     * The watcher only clears the warning once text is non-empty. Only manageRedirection sets the
     * warning.
     */
    private fun setDrawableVisibility() {
        etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.imgBackBtn -> requireActivity().finish()
            R.id.rlGenerationBtn -> {
                // The limit is checked before the input. Premium users who hit it only see the
                // toast; others are also sent to SubscriptionActivity.
                if (sharedPref.isDailyLimitUsed) {
                    Toast.makeText(requireActivity(), "Your Daily Counts expired, Please Comeback tomorrow!", Toast.LENGTH_SHORT).show()
                    if (!sharedPref.isPremium) {
                        Utils.startActivity(requireActivity(), SubscriptionActivity::class.java, false)
                    }
                } else {
                    manageRedirection()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The view is inflated with attachToRoot false because the fragment manager attaches it.
        val v = inflater.inflate(R.layout.fragment_summary, container, false)
        init(v)
        return v
    }
}
