/*
 * Collects a post title, keywords, tone and language, builds a blog-post prompt from them and
 * opens the result screen with it. onCreateView inflates the layout and calls init, which binds
 * views, caps input length from remote config, wires listeners and fills default dropdown values.
 * Tone and language taps open a bottom sheet whose choice comes back through onItemSelected. The
 * generate button checks the daily limit first, then manageRedirection builds the prompt, stores
 * it on ArticleRewriterFrag, sets AICreateActivity.contentType, closes the host and starts
 * ResultActivity.
 */
package com.app.lib_main.fragment.aiCreateFrag

import ai.app.lib_main.R
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.app.lib_common.CmnUtilities.CmnUtils
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.ads.AdUtils
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.model.remoteConfig.PlanResponse
import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.activity.V2.aiSocial.ResultActivity
import com.app.lib_main.fragment.BaseFrag
import com.app.lib_main.fragment.btmSheetFrag.DropDownBtmSheetFrag
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

@Suppress("MoveVariableDeclarationIntoWhen")
class ArticleWriterFrag : BaseFrag(),
    View.OnClickListener,
    DropDownBtmSheetFrag.OnItemSelectedListener {

    /**
     * Loaded from resources in init; the first entry becomes the tone shown by default.
     */
    private lateinit var toneArray: Array<String>
    private lateinit var languageArray: Array<String>

    // UI references
    private lateinit var txtHeader: AppCompatTextView
    private lateinit var acSelectLanguage: AutoCompleteTextView
    private lateinit var acSelectTone: AutoCompleteTextView
    private lateinit var tilToneMenu: TextInputLayout
    private lateinit var tilLanguageMenu: TextInputLayout
    private lateinit var etText: TextInputEditText
    private lateinit var cvPost: CardView
    private lateinit var cvKeyPoint: CardView
    private lateinit var etPost: TextInputEditText
    private lateinit var rlGenerationBtn: AppCompatButton
    /**
     * Comes from the host intent; if the extra is missing, toString on null gives the text "null"
     * rather than an empty string.
     */
    private var type: String = ""
    private lateinit var imgBackBtn: AppCompatImageView

    @SuppressLint("SetTextI18n")
    private fun init(v: View) {
        AnalyticsHelper.getInstance().logEvent("event_app_social_content_shown", null)
        txtHeader = v.findViewById(R.id.txtHeader)
        acSelectLanguage = v.findViewById(R.id.acSelectLanguage)
        acSelectTone = v.findViewById(R.id.acSelectTone)
        etText = v.findViewById(R.id.etText)
        rlGenerationBtn = v.findViewById(R.id.rlGenerationBtn)
        imgBackBtn = v.findViewById(R.id.imgBackBtn)
        etPost = v.findViewById(R.id.etPost)
        cvPost = v.findViewById(R.id.cvPost)
        cvKeyPoint = v.findViewById(R.id.cvKeyPoint)
        type = (mActivity.intent.getStringExtra("type") as String?).toString()
        txtHeader.text = "Article Writer"

        // The remote config JSON kept in SharedPref is parsed into a PlanResponse, and the cast
        // requires the parse to return that type.
        val config = CmnUtils.stringToObject(
            SharedPref(requireActivity()).remoteConfigValues(),
            PlanResponse::class.java
        ) as PlanResponse

        config.let {
            val appConfig =
                CmnUtils.getRemoteConfigByApp(requireActivity(), it)
            // Both inputs share one max_length cap; assigning a new filters array replaces any
            // filters set earlier on the field.
            etPost.filters = arrayOf(InputFilter.LengthFilter(appConfig.max_length))
            etText.filters = arrayOf(InputFilter.LengthFilter(appConfig.max_length))
        }

        tilLanguageMenu = v.findViewById(R.id.tilLanguageMenu)
        tilToneMenu = v.findViewById(R.id.tilToneMenu)

        // The cards act as larger tap targets; tapping one opens the keyboard on its field.
        cvKeyPoint.setOnClickListener(this)
        cvPost.setOnClickListener(this)
        acSelectTone.setOnClickListener(this)
        rlGenerationBtn.setOnClickListener(this)
        acSelectLanguage.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)

        toneArray = resources.getStringArray(R.array.ai_create_section_tone_list)
        languageArray = resources.getStringArray(R.array.ai_create_section_language_list)

        // This must follow the array loading above, since setDefaultMenuValues reads index 0 of
        // each array; an empty resource array would throw here.
        setDefaultMenuValues()
        setDrawableVisibility()
        setScrollInTextInput()
    }

    /**
     * Only the title field is required: when it is empty, a warning icon is shown at its end and
     * nothing else happens. Keywords may be left blank and go into the prompt as an empty quoted
     * string.
     */
    private fun manageRedirection() {
        var prompt: String
        if (etPost.text.toString().length == 0) {
            if (etPost.text.toString().length == 0) {
                etPost.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.baseline_warning_24,
                    0
                ) //set right
            }

        } else {
            val title = etPost.text
            val tone = acSelectTone.text
            val keyword = etText.text
            val language = acSelectLanguage.text

            // The current tone and language field texts go into the prompt as typed or chosen;
            // trimIndent strips the shared leading indentation from every line.
            prompt = """
    Create a blog post about $title. Write it in a $tone tone. Use active voice. Use very creative titles for the blog post. 
    Add a title for each section. Ensure there are a minimum of 9 sections. 
    Each section should have a minimum of two paragraphs. 
    Include the following keywords: "$keyword". 
    Create a good slug for this post and a meta description with a maximum of 100 words 
    and add it to the end of the blog post. 
    & Keep the language $language.
""".trimIndent()

            // The prompt is kept on ArticleRewriterFrag and read back from there for the intent
            // extra below.
            ArticleRewriterFrag.prompt = prompt

            AICreateActivity.contentType = 15

            // finish only marks the host activity to close, so startActivity below still runs, and
            // back from the result screen does not return here.
            requireActivity().finish()

            val intent = Intent(requireActivity(), ResultActivity::class.java)
            intent.putExtra("value", ArticleRewriterFrag.prompt)
            intent.putExtra("enable_image", true)
            // The title alone is passed as the subject, separately from the full prompt.
            intent.putExtra("subject", "${etPost.text}")
            startActivity(intent)
        }
    }

    private fun setDefaultMenuValues() {
        acSelectTone.setText(toneArray[0])
        acSelectLanguage.setText(languageArray[0])

        // The hints are blanked because both fields already hold a value from the arrays.
        tilToneMenu.hint = ""
        tilLanguageMenu.hint = ""
    }

    /**
     * Works with manageRedirection: that method adds the warning icon, and this watcher clears it.
     */
    private fun setDrawableVisibility() {
        //the drawable end shall not show from the start.
        etPost.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)

        etPost.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Clearing the text again does not restore the icon; it reappears only on the next
            // generate press with an empty title.
            override fun afterTextChanged(s: Editable) {
                //the warning drawable is hidden again once text is entered
                if (s.isNotEmpty()) {
                    etPost.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        })
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setScrollInTextInput() {
        // Each listener passes this fragment so the companion handlers can check which field has
        // focus.
        etText.setOnTouchListener { view, event -> handleEtTextTouch(this, view, event) }
        etPost.setOnTouchListener { view, event -> handleEtPostTouch(this, view, event) }
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cvKeyPoint -> {
                openKeyBoard(etText)
            }

            R.id.cvPost -> {
                openKeyBoard(etPost)
            }

            // The dropdown receives the list plus a name tag; the same tag comes back in
            // onItemSelected to choose which field to update.
            R.id.acSelectLanguage -> {
                val dropDownBtmSheetFrag = DropDownBtmSheetFrag(
                    resources.getStringArray(R.array.ai_create_section_language_list).toList(),
                    "language"
                )
                dropDownBtmSheetFrag.listener = this
                dropDownBtmSheetFrag.show(
                    parentFragmentManager,
                    "MyBottomSheetFragment"
                )
            }

            R.id.acSelectTone -> {
                val dropDownBtmSheetFrag = DropDownBtmSheetFrag(
                    resources.getStringArray(R.array.ai_create_section_tone_list).toList(), "tone"
                )
                dropDownBtmSheetFrag.listener = this
                dropDownBtmSheetFrag.show(
                    parentFragmentManager,
                    "MyBottomSheetFragment"
                )
            }

            R.id.rlGenerationBtn -> {
                // When the daily limit is used, non-premium users get a toast and the subscription
                // screen, while premium users get a toast only; both paths return without
                // generating. Otherwise generation proceeds.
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
                        return
                    } else {
                        Utils.showCustomLayoutToast(
                            "Your Daily Count Expired. Please Comeback tomorrow!",
                            requireActivity()
                        )
                        return
                    }
                }
                manageRedirection()
            }
            R.id.imgBackBtn -> {
                // The interstitial is requested before the host closes.
                AdUtils.showInterstitialAd(requireActivity())
                requireActivity().finish()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val v: View = inflater.inflate(R.layout.fragment_article_writer, container, false)

        init(v)

        return v
    }


    /**
     * Any dropdown name other than "language" or "tone" is ignored.
     */
    override fun onItemSelected(item: String, dropDownName: String) {
        if (dropDownName == "language") {
            acSelectLanguage.setText(item)
        } else if (dropDownName == "tone") {
            acSelectTone.setText(item)
        }
    }

    companion object {
        @JvmStatic
        fun handleEtTextTouch(
            fragment: ArticleWriterFrag, v: View, event: MotionEvent
        ): Boolean {
            // While the field is focused, the parent is told not to intercept touches, so the
            // field scrolls its own text instead of the outer layout. An ACTION_SCROLL event
            // releases the parent and is consumed; every other action returns false so the field
            // still handles the event normally. An unfocused field returns false and leaves
            // scrolling to the parent.
            return if (fragment.etText.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)

                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)

                        return true
                    }
                }
                false
            } else {
                false
            }
        }

        @JvmStatic
        fun handleEtPostTouch(
            fragment: ArticleWriterFrag, v: View, event: MotionEvent
        ): Boolean {
            // Same handling as handleEtTextTouch, applied to the title field.
            return if (fragment.etPost.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)

                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_SCROLL -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                        return true
                    }
                }
                false
            } else {
                false
            }
        }
    }
}
