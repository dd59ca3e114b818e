/*
 * Shows the text produced for a prompt, either by requesting it from a remote function or by
 * replaying a saved history entry. On open, init reads HistoryFrag.pos: -1 starts a network
 * request for the prompt from the intent, and any other value loads all histories and shows the
 * entry at that index. A successful request shows the result, saves it to history, raises the
 * daily usage counters, animates the text and schedules a rate-us dialog. contentGenerate holds
 * the text currently shown, so the copy and share buttons can use it whichever path filled the
 * screen.
 */
package com.app.lib_main.activity

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope

import ai.app.lib_main.R

import com.app.lib_common.CmnUtilities.CmnUtils
import com.app.lib_common.Constant
import com.app.lib_common.ads.AdUtils
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.database.model.DailyLimit
import com.app.lib_common.database.model.HistoryDetails
import com.app.lib_common.database.service.DailyLimitService
import com.app.lib_common.database.service.HistoryService
import com.app.lib_common.listener.OnTextAnimationOverListener
import com.app.lib_common.model.request.APIRequest
import com.app.lib_common.model.response.ApiResponse
import com.app.lib_common.model.response.Choice
import com.app.lib_common.model.response.Message
import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.fragment.HistoryFrag
import com.app.lib_main.retrofit.RestAdapter

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResultActivity : BaseActivity(), HistoryService.HistoryCallbacks, View.OnClickListener, DailyLimitService.DailyLimitCallBacks {

    private lateinit var txtContent: AppCompatTextView
    private lateinit var txtHeader: AppCompatTextView
    private lateinit var llResultContent: LinearLayoutCompat
    private lateinit var llText: LinearLayoutCompat
    private lateinit var imgCopy: AppCompatImageView
    private lateinit var imgProIconRow: AppCompatImageView
    private lateinit var imgProIconHeader: AppCompatImageView
    private lateinit var imgShare: AppCompatImageView
    private lateinit var historyService: HistoryService
    private lateinit var dailyLimitService: DailyLimitService
    /**
     * Read from the "value" intent extra in init; it is sent in the request and stored in the
     * history row.
     */
    private lateinit var prompt: String
    private lateinit var imgBackBtn : FrameLayout
    private lateinit var svText : ScrollView
    /**
     * Stays empty until a response arrives or a history entry is shown, so copy or share before
     * then passes an empty string.
     */
    private var contentGenerate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)
        init()
    }

    private fun init() {

        AnalyticsHelper.getInstance().logEvent("event_app_result_shown", null)

        initializeView()
        initializeClickListener()
        managePremiumVisibility()
        // Both services report back through this activity's callbacks and run their work in
        // lifecycleScope, so that work is tied to this screen's lifecycle.
        historyService = HistoryService(activity, lifecycleScope, this)
        dailyLimitService = DailyLimitService(activity, lifecycleScope, this)

        prompt = (intent.getStringExtra("value") as String?).toString()

        // A value of -1 means a new generation; showHistoryContent resets pos to -1 after using
        // it, so a later opening starts a fresh request unless pos is set again.
        if (HistoryFrag.pos == -1) {
            // The header type comes from AICreateActivity.contentType here, while history entries
            // use their stored type instead.
            setHeader(AICreateActivity.contentType)
            callFirebaseAPI(prompt)
        } else {
            historyService.getAllHistories()
        }
    }

    private fun initializeClickListener() {
        imgProIconRow.setOnClickListener(this)
        imgProIconHeader.setOnClickListener(this)
        imgCopy.setOnClickListener(this)
        imgShare.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)
    }

    private fun initializeView() {
        llResultContent = findViewById(R.id.llResultContent)
        txtContent = findViewById(R.id.txtContent)
        imgShare = findViewById(R.id.imgShare)
        imgCopy = findViewById(R.id.imgCopy)
        imgBackBtn = findViewById(R.id.imgBackBtn)
        imgProIconRow = findViewById(R.id.imgProIconRow)
        imgProIconHeader = findViewById(R.id.imgProIconHeader)
        txtHeader = findViewById(R.id.txtHeader)
        svText = findViewById(R.id.svText)
        llText = findViewById(R.id.llText)
    }

    private fun managePremiumVisibility() {
        if (sharedPref.isPremium()) {
            imgProIconRow.visibility = View.GONE
            imgProIconHeader.visibility = View.GONE
        }
    }

     private fun callFirebaseAPI(prompt: String) {
        CmnUtils.showLoader(this)
        // The result block and header pro icon stay hidden while the loader shows; manageResponse
        // makes them visible again on success.
        llResultContent.visibility = View.GONE
        imgProIconHeader.visibility = View.GONE
        val apiRequest = APIRequest(0.2, 0.2, 1, prompt, getString(R.string.app_name_for_API),
            Utils.getAppVersionName(activity),
            Utils.getAppVersionCode(activity),
            Utils.getPackageName(activity))
        // The backend host depends on the account the build belongs to
        val account_name : String = resources.getString(R.string.account_name)
        var baseUrl : String = ""
        // Exactly one of three hosts is picked, and any account name not matched falls through to
        // the default host.
        if(account_name == "studio-one"){
            baseUrl = "https://functions-one.example/"
        }else if (account_name == "studio-two"){
            baseUrl = "https://functions-two.example/"
        }else{
            baseUrl = "https://functions-default.example/"
        }
        val apiService = RestAdapter.getAdapter(this, baseUrl)
        val call = apiService.generateResult(apiRequest)

        // The call runs asynchronously, and Retrofit on Android delivers these callbacks on the
        // main thread, so the views can be touched directly inside them.
        call.enqueue(object : Callback<ApiResponse?> {
            override fun onFailure(call: Call<ApiResponse?>, t: Throwable) {
                AnalyticsHelper.getInstance().logEvent("event_app_content_generation_failed", mutableMapOf("error" to
                        t.message.toString()))
                // On a network failure the screen closes and the error message is sent as an
                // analytics event.
                finish()
                Toast.makeText(this@ResultActivity, "Something went wrong!", Toast.LENGTH_SHORT).show()
                t.printStackTrace()
            }

            override fun onResponse(call: Call<ApiResponse?>, response: Response<ApiResponse?>) {
                if (response.isSuccessful) {
                    AnalyticsHelper.getInstance().logEvent("event_app_content_generation_success", null)
                    manageResponse(response)
                } else {
                    // A non-2xx reply still counts as a response, so it is handled here: the error
                    // body text is logged as analytics, then the screen closes the same way as a
                    // network failure.
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        AnalyticsHelper.getInstance().logEvent("event_app_content_generation_failed", mutableMapOf("error" to
                                errorBody.string()))
                    } else {
                        Log.d("Error Body", "Error body is null")
                    }
                    finish()
                    Toast.makeText(this@ResultActivity, "Something went wrong!", Toast.LENGTH_SHORT).show()
                }
            }
        })
    }
    private fun manageResponse(response: Response<ApiResponse?>) {
        // Only the first choice is used; any further choices in the reply are ignored.
        val choice: Choice? = response.body()?.choices?.firstOrNull()
        val message: Message? = choice?.message
        // The loader is dismissed before the null check, so it is gone on both the failure and
        // success paths.
        CmnUtils.dismissLoader()
        // A missing body, an empty choices list or a null message is handled like a failed request.
        if (message == null) {
            finish()
            Toast.makeText(this@ResultActivity, "Something went wrong!", Toast.LENGTH_SHORT).show()
            return
        }
        val deviceId: String = CmnUtils.getDeviceId(activity)
        val type = AICreateActivity.contentType
        val prompt = this.prompt
        val content = message.content.toString()
        val date = CmnUtils.getCurrentDate()
        val time = CmnUtils.getCurrentTime()
        // The history row is saved with id 0 and an empty string in its sixth field; the inserted
        // id comes back to onInsertResult.
        insertHistory(
            HistoryDetails(
                0, deviceId, type, prompt, content, "", date, time
            )
        )
        // Usage is counted only after a message is shown, so failed or empty responses do not use
        // up the daily allowance.
        updateDailyCount()
        llResultContent.visibility = View.VISIBLE
        // Premium users never see the header pro icon again, matching managePremiumVisibility.
        if(!sharedPref.isPremium())
        imgProIconHeader.visibility = View.VISIBLE

        contentGenerate = message.content.toString()

        // For the lyrics app the text is typed out while the scroll view follows it; other apps
        // use the plain typing animation with an empty completion callback.
        if(getString(R.string.app_name) == Constant.AI_LYRICS){
        Utils.chatGPTTypingAnimationWithScroll(message.content.toString(), txtContent, svText, llText)
        }else{
            Utils.chatGPTTypingAnimation(message.content.toString(), txtContent, object : OnTextAnimationOverListener {
                override fun onComplete() {}
            })
        }

        showRateUsDialog()
    }

    private fun insertHistory(historyDetails: HistoryDetails) {
        historyService.insertIntoHistoryTable(historyDetails) { onInsertResult(it) }
    }

    companion object {
        @JvmStatic
        fun onInsertResult(id: Long): Any = Unit
    }

    /**
     * Empty because this screen only writes the daily limit and never asks to read it back.
     */
    override fun getDailyLimit(dailyLimit: DailyLimit?) {
    }

    private fun setHeader(type: Int) {
        // Types 12 and 13, and any value outside 0 to 14, leave the header text as it was.
        when (type) {
            0 -> txtHeader.text = Constant.YOUR_ARTICLE
            1 -> txtHeader.text = Constant.YOUR_CITATION
            2 -> txtHeader.text = Constant.GRAMMAR_CHECKER
            3 -> txtHeader.text = Constant.YOUR_PARAGRAPH
            4 -> txtHeader.text = Constant.PLAGIARISM_CHECKER
            5 -> txtHeader.text = Constant.PLAGIARISM_REMOVER
            6 -> txtHeader.text = Constant.YOUR_SUMMARY
            7 -> txtHeader.text = Constant.YOUR_SOCIAL_CONTENT
            8 -> txtHeader.text = Constant.YOUR_LYRICS
            9 -> txtHeader.text = Constant.YOUR_VERSE
            10 -> txtHeader.text = Constant.YOUR_RHYTHM
            11 -> txtHeader.text = Constant.YOUR_ACADEMIC
            14 -> txtHeader.text = Constant.YOUR_PROPOSAL
        }
    }

    private fun updateDailyCount() {
        // For example, with a limit of 5 and 4 used, used becomes 5 and available becomes 5 - 5 =
        // 0, so the limit is marked used. The counts are stored in preferences first, then the
        // same values are passed to dailyLimitService with Constant.USER_ID.
        sharedPref.dailyUsedCount(sharedPref.dailyUsedCount() + 1)
        sharedPref.dailyAvailableCount(sharedPref.dailyCountLimit() - sharedPref.dailyUsedCount())
        if (sharedPref.dailyAvailableCount() > 0) {
            sharedPref.isDailyLimitUsed(false)
        } else {
            sharedPref.isDailyLimitUsed(true)
        }
        dailyLimitService.updateDailyLimit(
            sharedPref.dailyCountLimit(),
            sharedPref.dailyUsedCount(),
            sharedPref.dailyAvailableCount(),
            sharedPref.isDailyLimitUsed(),
            Constant.USER_ID
        )
    }

    override fun onBackPressed() {
        // The interstitial is requested before the default back handling finishes the activity;
        // the back button in onClick does the same.
        AdUtils.showInterstitialAd(activity)
        super.onBackPressed()
    }

    /**
     * Called when the list from getAllHistories arrives; it is only requested when a history entry
     * was chosen.
     */
    override fun onHistoryFetchSuccess(listHistory: List<HistoryDetails>) {
        showHistoryContent(listHistory)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgCopy -> {
                Utils.copyText(activity,contentGenerate,"event_app_text_footer_copy_click")
            }
            R.id.imgShare -> {
                Utils.shareText(activity,contentGenerate,"event_app_text_footer_share_click")
            }
            R.id.imgBackBtn -> {
                AdUtils.showInterstitialAd(activity)
                finish()
            }
            R.id.imgProIconHeader, R.id.imgProIconRow -> {
                AnalyticsHelper.getInstance().logEvent("event_app_pro_icon_click", null)
                Utils.startActivityWithMessage(activity, SubscriptionActivity::class.java, "result_page")
            }
        }
    }

    /**
     * HistoryFrag.pos is used as a direct index into the full list. If the list is empty, the
     * result block is hidden and nothing is shown.
     */
    private fun showHistoryContent(listHistory: List<HistoryDetails>) {
        if (listHistory.isEmpty()) {
            llResultContent.visibility = View.GONE
        } else {
            llResultContent.visibility = View.VISIBLE
            txtContent.text = listHistory[HistoryFrag.pos].result

            // The text is read back from the view, so copy and share act on the saved result.
            contentGenerate = txtContent.text.toString()

            setHeader(listHistory[HistoryFrag.pos].type)
            // In the academic app the row pro icon is hidden when replaying history, even for
            // non-premium users.
            if(getString(R.string.app_name) == Constant.AI_ACADEMIC){
                imgProIconRow.visibility = View.GONE
            }
        }
        HistoryFrag.pos = -1
    }

    private fun showRateUsDialog() {
        // The two-second delay lets the typing animation start before the dialog appears.
        // lifecycleScope cancels the coroutine if the activity is destroyed first, so no dialog is
        // shown in that case.
        lifecycleScope.launch {
            delay(2000)
            rateUsDialog()
        }
    }
}
