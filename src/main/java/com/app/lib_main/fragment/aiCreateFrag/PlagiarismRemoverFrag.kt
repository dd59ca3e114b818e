/*
 * Collects text in an input field and, when the generate button is pressed, sends a rewrite prompt
 * to the result screen. The click handler checks the daily limit first: if it is used up, a toast
 * is shown and non-premium users are sent to the subscription screen. Otherwise manageRedirection
 * either flags an empty field with a warning icon or builds the prompt. It then stores the prompt
 * in ArticleRewriterFrag.prompt, sets AICreateActivity.contentType, closes the host activity and
 * opens ResultActivity. A text watcher clears the warning icon once the user types.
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

class PlagiarismRemoverFrag : BaseFrag(), View.OnClickListener {

    private lateinit var etText: TextInputEditText
    private lateinit var rlGenerationBtn: AppCompatButton
    private lateinit var imgBackBtn: AppCompatImageView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_plagiarism_remover, container, false)
        init(view)
        return view
    }

    /**
     * The views must be assigned here before setDrawableVisibility runs, because the watcher and
     * the drawable reset both use etText; both buttons route to onClick in this fragment.
     */
    private fun init(view: View) {
        etText = view.findViewById<TextInputEditText>(R.id.etText)
        rlGenerationBtn = view.findViewById<AppCompatButton>(R.id.rlGenerationBtn)
        imgBackBtn = view.findViewById<AppCompatImageView>(R.id.imgBackBtn)
        rlGenerationBtn.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)
        openKeyBoard(etText)
        setDrawableVisibility()
    }

    private fun manageRedirection() {
        // With zero characters the only effect is a warning icon at the end of the field; nothing
        // is launched.
        if (TextInputHelpers.getTextLength(etText) == 0) {
            etText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.baseline_warning_24,
                0
            )

        } else {
            // The prompt is kept in a shared static field of ArticleRewriterFrag and is also
            // passed directly as the message for ResultActivity.
            ArticleRewriterFrag.prompt =
                "I have a text that may contain plagiarized content. Please rewrite the following text in a completely original way, ensuring that the meaning is retained but expressed in unique wording & humanize the content. Make sure the new version is 100% free of plagiarism and is not simply a synonym replacement. The text is: ${etText.text}.\""
            // The content type is set before ResultActivity is started.
            AICreateActivity.contentType = 5
            requireActivity().finish()
            Utils.startActivityWithMessage(requireActivity(), ResultActivity::class.java, ArticleRewriterFrag.prompt)
        }
    }

    private fun setDrawableVisibility() {
        etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // The icon is cleared only when text is present; emptying the field again does not
                // bring it back until the next press.
                if (s.isNotEmpty()) {
                    etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rlGenerationBtn -> {
                // The limit is checked before the empty-text check, so a used limit blocks even an
                // empty submission.
                if (sharedPref.isDailyLimitUsed()) {
                    Toast.makeText(
                        requireActivity(),
                        "Your Daily Counts expired, Please Comeback tomorrow!",
                        Toast.LENGTH_SHORT
                    ).show()
                    // Premium users with a used limit see only the toast.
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

            R.id.imgBackBtn -> {
                requireActivity().finish()
            }
        }

    }

}
