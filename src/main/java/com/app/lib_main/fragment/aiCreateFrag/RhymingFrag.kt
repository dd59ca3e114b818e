/*
 * Shows a screen where the user types text to be turned into a rhyming prompt. onCreateView
 * inflates the layout and calls init, which binds the views, routes their clicks to onClick, caps
 * the input length from the stored remote config, and installs the warning-icon, focus and touch
 * listeners. A generate click checks the daily-limit and premium flags from sharedPref before
 * manageRedirection builds the prompt and opens ResultActivity. A back click shows an interstitial
 * and finishes the host activity.
 */
package com.app.lib_main.fragment.aiCreateFrag

import ai.app.lib_main.R
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import app.widget.text.TextInputHelpers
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
import com.google.android.material.textfield.TextInputEditText

class RhymingFrag : BaseFrag() , View.OnClickListener {

    private lateinit var etText: TextInputEditText
    private lateinit var rlGenerationBtn : AppCompatButton
    private lateinit var imgBackBtn : FrameLayout
    private lateinit var rlKeyPoint : RelativeLayout


    private fun init(view: View){
        AnalyticsHelper.getInstance().logEvent("event_app_rhym_create_shown", null)

        etText = view.findViewById(R.id.etText)
        rlGenerationBtn = view.findViewById(R.id.rlGenerationBtn)
        imgBackBtn = view.findViewById(R.id.imgBackBtn)
        rlKeyPoint = view.findViewById(R.id.rlKeyPoint)

        rlGenerationBtn.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)
        rlKeyPoint.setOnClickListener(this)

        // The remote config is a string kept in SharedPref and parsed into PlanResponse here; the
        // hard cast throws if the parse yields null or another type, so the config must already be
        // stored before this screen opens.
        val response = CmnUtils.stringToObject(
            SharedPref(requireActivity()).remoteConfigValues(),
            PlanResponse::class.java) as PlanResponse
        val remoteConfigByApp = CmnUtils.getRemoteConfigByApp(requireActivity(), response)

        // This replaces any filters already set on the field, so typing or pasting past max_length
        // is cut off at that length.
        etText.filters = arrayOf(InputFilter.LengthFilter(remoteConfigByApp.max_length))

        setDrawableVisibility()
        setEditTextFocus()
        setScrollInTextInput()
    }

    private fun manageRedirection() {
        val text = etText.text
        val value = TextInputHelpers.getTextLength(etText)


        // An empty field only shows the warning icon at the end edge and stays on this screen.
        if (value == 0) {
            etText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, R.drawable.baseline_warning_24, 0
            )
        } else {
            // The prompt is written to ArticleRewriterFrag's shared field and also passed to
            // ResultActivity; for example, the text "sun" becomes "Generate rhyming for the
            // following text - sun".
            ArticleRewriterFrag.prompt = "Generate rhyming for the following text - $text"
            // Finishing first removes this screen from the back stack, so leaving the result does
            // not return here.
            requireActivity().finish()
            Utils.startActivityWithMessage(
                requireActivity(), ResultActivity::class.java, ArticleRewriterFrag.prompt
            )
        }
    }

    private fun setDrawableVisibility() {
        // The field starts with no compound drawables, so the warning icon appears only after a
        // failed generate.
        etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

        // Add a text change listener to hide the drawable when text is typed
        etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable) {
                // Only non-empty text clears the icon; deleting back to empty does not bring it
                // back until the next failed generate.
                if (s.isNotEmpty()) {
                    // Text is not empty, hide the drawable
                    etText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        })
    }

    private fun setEditTextFocus() {
        etText.setOnFocusChangeListener { _, hasFocus: Boolean ->
            if (hasFocus) {
                // The highlight background is set on gaining focus and is never reset when focus
                // is lost.
                rlKeyPoint.setBackgroundResource(R.drawable.bg_key_point_lyrics)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setScrollInTextInput() {
        etText.setOnTouchListener { view: View, event: MotionEvent ->
            if (etText.hasFocus()) {
                // While focused, the parent is told not to intercept touches, so drags scroll the
                // field's own text instead of the outer layout.
                view.parent.requestDisallowInterceptTouchEvent(true)
                if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_SCROLL) {
                    // A scroll action gives interception back to the parent and consumes the
                    // event.
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    return@setOnTouchListener true
                }
            }
            // Returning false lets the EditText still handle the touch itself, such as placing the
            // cursor.
            false
        }
    }

    override fun onClick(view: View) {
        when(view.id){

            R.id.rlKeyPoint -> {
                openKeyBoard(etText)
            }

            R.id.rlGenerationBtn -> {
                // The content type is set before the limit checks, so it changes even when
                // generation is blocked.
                AICreateActivity.contentType = 10
                // Once the daily limit is used, non-premium users get a toast and the subscription
                // screen tagged "create_page", while premium users only get a toast.
                if (sharedPref.isDailyLimitUsed){
                    if (!sharedPref.isPremium){
                        Utils.showCustomLayoutToast("Your Daily Count Expired. Buy Premium to Continue!",
                            requireActivity()
                        )
                        Utils.startActivityWithMessage(requireActivity(),
                            SubscriptionActivity::class.java,"create_page")
                    }else{
                        Utils.showCustomLayoutToast("Your Daily Count Expired. Please Comeback tomorrow!", requireActivity())
                    }
                }else{
                    manageRedirection()
                }
            }

            R.id.imgBackBtn -> {
                // The interstitial is requested before the activity is finished.
                AdUtils.showInterstitialAd(requireActivity())
                requireActivity().finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached here; the fragment manager adds it to the container.
        val view = inflater.inflate(R.layout.fragment_rhyming,container,false)

        init(view)

        return view
    }

}
