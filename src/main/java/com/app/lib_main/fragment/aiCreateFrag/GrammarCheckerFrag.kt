/*
 * Shows a single text field whose contents are wrapped into a grammar-check prompt and sent to a
 * result screen. init binds the views, sets click listeners, opens the keyboard on the field and
 * installs the warning-icon watcher. The generate button checks the daily limit first: when the
 * limit is used, every user gets a toast and non-premium users are also sent to the subscription
 * screen; otherwise manageRedirection validates the text and launches.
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
import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.activity.ResultActivity
import com.app.lib_main.fragment.BaseFrag
import com.google.android.material.textfield.TextInputEditText

class GrammarCheckerFrag : BaseFrag(),  View.OnClickListener {
    private lateinit var etText: TextInputEditText
    private lateinit var rlGenerationBtn: AppCompatButton
    private lateinit var  imgBackBtn: AppCompatImageView

    private fun init(view: View) {
        etText = view.findViewById(R.id.etText)
        rlGenerationBtn = view.findViewById(R.id.rlGenerationBtn)
        imgBackBtn = view.findViewById(R.id.imgBackBtn)
        rlGenerationBtn.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)
        // Opens the keyboard on the text field as soon as the view is built.
        openKeyBoard(etText)
        setDrawableVisibility()
    }


    private fun manageRedirection() {
        // Empty text only shows the warning icon, while any non-empty text goes through, even
        // whitespace alone.
        if (etText.text.toString().length == 0) {
            etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.baseline_warning_24, 0)
        } else {
            // The user's text is placed between double quotes inside the instruction, and the
            // prompt is stored on the shared ArticleRewriterFrag.prompt field before being passed
            // as the message to ResultActivity.
            ArticleRewriterFrag.prompt =
                "Check this text for grammatical mistakes -\"" + etText.text.toString() + "\"" + " and fix it & Highlight all the changes made in bold-face font. & summarize what issues identified and fixed"
            AICreateActivity.contentType = 2
            requireActivity().finish()
            // This screen launches com.app.lib_main.activity.ResultActivity, not the aiSocial
            // ResultActivity that the email screen launches.
            Utils.startActivityWithMessage(requireActivity(), ResultActivity::class.java, ArticleRewriterFrag.prompt)
        }
    }

    private fun setDrawableVisibility() {
        etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Only clears the icon, so emptying the field again leaves it off until the next
                // empty submit.
                if (s.isNotEmpty()) etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        })
    }

    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.rlGenerationBtn) {
            if(sharedPref.isDailyLimitUsed()){
                // Unlike the email screen, this toast is shown to premium and non-premium users
                // alike.
                Toast.makeText(requireActivity(),"Your Daily Counts expired, Please Comeback tomorrow!", Toast.LENGTH_SHORT).show()
                if(!sharedPref.isPremium){
                    Utils.startActivity(requireActivity(),SubscriptionActivity::class.java,false)
                }
            }else{
                manageRedirection()
            }
        } else if (id == R.id.imgBackBtn) {
            requireActivity().finish()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_grammer_checker, container, false)
        init(view)
        return view
    }
}
