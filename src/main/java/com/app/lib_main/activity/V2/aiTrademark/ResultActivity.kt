/*
 * Shows one piece of AI-generated text, either produced by a new remote request or replayed from a
 * saved history entry, and lets the user copy or share it. init reads the intent extras and picks
 * a path. In generation mode a text request or an image-caption request is sent. A successful
 * response is saved to history (local or Firebase, depending on sign-in), increments the daily
 * usage counters, is typed into txtContent, and schedules a rate-us prompt. In history mode
 * entries come from the local database or Firebase, are filtered by type, and the one at pos is
 * displayed. Every request failure logs analytics, closes the screen and shows a toast.
 */
package com.app.lib_main.activity.V2.aiTrademark

import ai.app.lib_main.R
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope
import com.app.lib_common.CmnUtilities.CmnUtils
import com.app.lib_common.Constant
import com.app.lib_common.ads.AdUtils
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.database.model.DailyLimit
import com.app.lib_common.database.model.HistoryDetails
import com.app.lib_common.database.service.DailyLimitService
import com.app.lib_common.database.service.HistoryService
import com.app.lib_common.listener.OnTextAnimationOverListener
import com.app.lib_common.model.FBHistoryDetail
import com.app.lib_common.model.request.APIRequest
import com.app.lib_common.model.request.CaptionRequest
import com.app.lib_common.model.response.ApiResponse
import com.app.lib_common.model.response.CaptionResponse
import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.FirebaseHelperClass
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.activity.BaseActivity
import com.app.lib_main.fragment.aiCreateFrag.TrademarkFrag
import com.app.lib_main.retrofit.RestAdapter
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements the history and daily-limit callbacks so the two services created in init can report
 * back to this activity; only history fetching is acted on.
 */
class ResultActivity : BaseActivity(), HistoryService.HistoryCallbacks, View.OnClickListener, DailyLimitService.DailyLimitCallBacks {
    /**
     * Text that copy and share act on. It stays empty until a response is handled or a history
     * entry is shown, so tapping those buttons earlier passes an empty string.
     */
    private var contentGenerate = ""
    /**
     * Index into the type-filtered history list built in showHistoryContent, not into the full
     * list returned by the services.
     */
    private var pos = -1

    /**
     * True when the screen replays a history entry instead of starting a new generation; it is
     * reset to false on every exit path.
     */
    private var showHistory = false

    private lateinit var historyService: HistoryService
    private lateinit var dailyLimitService: DailyLimitService

    private lateinit var txtContent: AppCompatTextView
    private lateinit var imgShare: AppCompatImageView
    private lateinit var imgCopy: AppCompatImageView
    private lateinit var imgBackBtn: FrameLayout
    private lateinit var imgProIconHeader: AppCompatImageView
    private lateinit var txtHeader: AppCompatTextView
    private lateinit var imgLogo: AppCompatImageView
    private lateinit var llText: LinearLayoutCompat

    /**
     * Starts as the "value" extra sent to the API, then is overwritten with the "logo_name" extra
     * just before saving, so the stored prompt is the logo name.
     */
    private lateinit var prompt: String

    /**
     * One listener serves every clickable view, and the branch is chosen by view id.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.imgCopy) {
            Utils.copyText(activity, contentGenerate, "event_app_text_footer_copy_click")
        } else if (v.id == R.id.imgShare) {
            Utils.shareText(activity, contentGenerate, "event_app_text_footer_share_click")
        } else if (v.id == R.id.imgBackBtn) {
            // The interstitial is requested before finish so it can appear as the screen closes.
            showHistory = false
            AdUtils.showInterstitialAd(activity)
            finish()
        } else if (v.id == R.id.imgProIconHeader || v.id == R.id.imgProIconRow) {
            AnalyticsHelper.getInstance().logEvent("event_app_pro_icon_click", null)
            Utils.startActivityWithMessage(activity, SubscriptionActivity::class.java, "result_page")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)
        init()
    }

    /**
     * Views must be bound before listeners and premium visibility touch them, and the services
     * need to exist before any fetch or save can run.
     */
    private fun init() {
        AnalyticsHelper.getInstance().logEvent("event_app_result_shown", null)

        initializeView()

        initializeClickListener()

        managePremiumVisibility()

        historyService = HistoryService(activity, lifecycleScope, this)
        dailyLimitService = DailyLimitService(activity, lifecycleScope, this)

        // Casting to a nullable String and calling toString turns a missing extra into the text
        // "null" rather than a null value.
        prompt = (intent.getStringExtra("value") as String?).toString()
        pos = intent.getIntExtra("pos", -1)

        showHistory = intent.getBooleanExtra("show_history", false)

        if (!showHistory) {

            // In generation mode the header comes from the shared AICreateActivity.contentType; in
            // history mode it comes from the entry's own type.
            setHeader(AICreateActivity.contentType)

            // An empty TrademarkFrag.base64 means no image was supplied, so plain text generation
            // runs; otherwise the image-caption request is sent with the image.
            if (TrademarkFrag.base64.isEmpty()) {
                callFirebaseGenerationAPI(prompt)
            } else {
                callFirebaseGeminiAPI(prompt)
            }
        } else {
            fetchHistory()
        }
    }

    /**
     * Signed-in users read their history from Firebase; others read the local database, whose
     * results arrive later through onHistoryFetchSuccess.
     */
    private fun fetchHistory() {
        if (sharedPref.isUserSignIn()) {
            syncHistoryFromFirebase()
        } else {
            historyService.getAllHistories()
        }
    }

    private fun initializeView() {
        txtContent = findViewById(R.id.txtContent)
        imgShare = findViewById(R.id.imgShare)
        imgCopy = findViewById(R.id.imgCopy)
        imgBackBtn = findViewById(R.id.imgBackBtn)
        imgProIconHeader = findViewById(R.id.imgProIconHeader)
        txtHeader = findViewById(R.id.txtHeader)
        imgLogo = findViewById(R.id.imgLogo)
        llText = findViewById(R.id.llText)
    }

    private fun initializeClickListener() {
        imgProIconHeader.setOnClickListener(this)
        imgCopy.setOnClickListener(this)
        imgShare.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)
    }

    /**
     * The pro icon stays visible only when the premium feature is enabled and the user is not
     * already premium; in both other cases it is hidden.
     */
    private fun managePremiumVisibility() {
        if (getResources().getBoolean(R.bool.enable_premium)) {
            if (sharedPref.isPremium()) {
                imgProIconHeader.visibility = View.GONE
            }
        } else {
            imgProIconHeader.visibility = View.GONE
        }
    }

    /**
     * Local-database path of the history fetch started by historyService.getAllHistories.
     */
    override fun onHistoryFetchSuccess(listHistory: List<HistoryDetails>) {
        showHistoryContent(listHistory)
    }

    private fun showHistoryContent(listHistory: List<HistoryDetails>) {
        // Type 12 holds trademark entries, type 13 copyright entries
        val listTrademark = arrayListOf<HistoryDetails>()
        val listCopyright = arrayListOf<HistoryDetails>()
        for (i in listHistory.indices) {
            if (listHistory[i].type == 13) {
                listCopyright.add(listHistory[i])
            } else if (listHistory[i].type == 12) {
                listTrademark.add(listHistory[i])
            }
        }

        if (listHistory.isNotEmpty()) {
            var hmsc: HistoryDetails

            if (intent.getIntExtra("type", -1) == 12) {
                hmsc = listTrademark[pos]
            } else {
                hmsc = listCopyright[pos]
            }

            txtContent.text = hmsc.result

            // contentGenerate is read back from the view so copy and share use exactly the
            // displayed text.
            contentGenerate = txtContent.text.toString()

            // An entry saved without an image URL hides the logo view instead of loading nothing
            // into it.
            if (hmsc.imageURL.isNotEmpty()) {
                Glide.with(activity).load(hmsc.imageURL).into(imgLogo)
            } else {
                imgLogo.visibility = View.GONE
            }

            setHeader(hmsc.type)
        }
    }

    /**
     * Maps the content type codes 0 to 13 to their header titles; any other value leaves the
     * current header text unchanged.
     */
    private fun setHeader(type: Int) {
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
            12 -> txtHeader.text = Constant.YOUR_TRADEMARK
            13 -> txtHeader.text = Constant.YOUR_COPYRIGHT
        }
    }

    /**
     * Text path: shows the loader, then sends the prompt with fixed numeric settings, the app
     * name, version name, version code and package name.
     */
    private fun callFirebaseGenerationAPI(prompt: String) {
        CmnUtils.showLoader(this)

        val appName = getString(R.string.app_name_for_API)
        val version = Utils.getAppVersionName(activity)
        val versionCode = Utils.getAppVersionCode(activity)
        val packageName = Utils.getPackageName(activity)

        val request = APIRequest(0.2, 0.2, 1, prompt, appName, version, versionCode, packageName)

        var url = ""

        // The base URL is chosen by comparing the account_name resource against two known names;
        // any other value falls back to the third URL.
        if (getResources().getString(R.string.account_name) == "studio-alpha") {
            url = "https://functions-primary.example/"
        } else if (getResources().getString(R.string.account_name) == "studio-beta") {
            url = "https://functions-secondary.example/"
        } else {
            url = "https://functions-default.example/"
        }

        // The call is enqueued asynchronously, and the callbacks below decide between displaying
        // the result and closing the screen.
        RestAdapter.getAdapter(this, url).generateResult(request)
            .enqueue(object : Callback<ApiResponse> {
                // Network or conversion failures log the exception message to analytics, close the
                // activity and show a generic toast.
                override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                    AnalyticsHelper.getInstance()
                        .logEvent("event_app_content_generation_failed", mutableMapOf(Pair("error", t.message.toString())))
                    finish()
                    Toast.makeText(this@ResultActivity, "Something went wrong!", Toast.LENGTH_SHORT).show()
                    t.printStackTrace()
                }

                override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
                    if (response.isSuccessful) {
                        AnalyticsHelper.getInstance().logEvent("event_app_content_generation_success", null)
                        manageGenerationResponse(response)
                    } else {
                        // A non-2xx response's error body is read once as a string, then logged
                        // and sent with the failure event; a missing body is only logged.
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            val error = errorBody.string()
                            Log.d("Error Body", error)
                            AnalyticsHelper.getInstance().logEvent("event_app_content_generation_failed", mutableMapOf(Pair("error", error)))
                        } else {
                            Log.d("Error Body", "Error body is null")
                        }

                        finish()
                        Toast.makeText(this@ResultActivity, "Something went wrong!", Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    /**
     * Image path: same flow as the text path, but it sends the stored base64 image with the prompt
     * and omits the package name.
     */
    private fun callFirebaseGeminiAPI(prompt: String) {
        CmnUtils.showLoader(this)

        // Line breaks are removed from the stored base64 so the image data is sent as one unbroken
        // string.
        val formattedBase64 = TrademarkFrag.base64.replace("\n", "")

        val appName = getString(R.string.app_name_for_API)
        val version = Utils.getAppVersionName(activity)
        val versionCode = Utils.getAppVersionCode(activity)

        val request = CaptionRequest(formattedBase64, prompt, appName, version, versionCode)

        var url = ""

        if (getResources().getString(R.string.account_name) == "studio-alpha") {
            url = "https://functions-primary.example/"
        } else if (getResources().getString(R.string.account_name) == "studio-beta") {
            url = "https://functions-secondary.example/"
        } else {
            url = "https://functions-default.example/"
        }

        RestAdapter.getAdapter(this, url).generateCaption(request)
            .enqueue(object : Callback<CaptionResponse> {
                override fun onFailure(call: Call<CaptionResponse>, t: Throwable) {
                    AnalyticsHelper.getInstance()
                        .logEvent("event_app_content_generation_failed", mutableMapOf(Pair("error", t.message.toString())))
                    finish()
                    // Unlike the other failure toasts, this one appends the exception message.
                    Toast.makeText(this@ResultActivity, "Something went wrong! ${t.message}", Toast.LENGTH_SHORT).show()
                    t.printStackTrace()
                }

                override fun onResponse(call: Call<CaptionResponse>, response: Response<CaptionResponse>) {
                    if (response.isSuccessful) {
                        AnalyticsHelper.getInstance().logEvent("event_app_content_generation_success", null)
                        manageGeminiResponse(response)
                    } else {
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            val error = errorBody.string()
                            Log.d("Error Body", error)
                            AnalyticsHelper.getInstance().logEvent("event_app_content_generation_failed", mutableMapOf(Pair("error", error)))
                        } else {
                            Log.d("Error Body", "Error body is null")
                        }

                        finish()
                        Toast.makeText(this@ResultActivity, "Something went wrong!", Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    private fun manageGeminiResponse(response: Response<CaptionResponse>) {
        // Any missing link in the candidates → parts chain makes the whole expression null, and
        // that is handled like a failed request.
        val text = response.body()?.candidates?.firstOrNull()?.content?.parts?.firstOrNull()?.text
        if (text == null) {
            CmnUtils.dismissLoader()
            finish()
            Toast.makeText(this@ResultActivity, "Something went wrong!", Toast.LENGTH_SHORT).show()
            return
        }
        // The extracted text becomes the copy and share source before it is saved or animated, so
        // the history entry and the display hold the same string.
        contentGenerate = text

        CmnUtils.dismissLoader()

        // Signed-out users save to the local database and signed-in users save to Firebase;
        // exactly one store receives each result.
        if (!sharedPref.isUserSignIn()) {
            insertHistoryInLocalDB()
        } else {
            insertHistoryInFirebase()
        }

        // The image path shows the logo from the "image_url" extra, while the text path hides the
        // logo view.
        val imgURL = (intent.getStringExtra("image_url") as String?).toString()
        Glide.with(activity).load(imgURL).into(imgLogo)

        // The daily usage counter is advanced only after a result was successfully extracted, so
        // failed requests do not consume the allowance.
        updateDailyCount()

        // The typing animation writes the text into txtContent gradually; its completion listener
        // does nothing.
        Utils.chatGPTTypingAnimation(
            contentGenerate, txtContent,
            object : OnTextAnimationOverListener {
                override fun onComplete() {
                }
            })

        // Both success paths end by scheduling the rate-us prompt.
        showRateUsDialog()
    }


    /**
     * A missing body, an empty choices list or a null message is handled like a failed request
     * and shows the failure toast.
     */
    private fun manageGenerationResponse(response: Response<ApiResponse>) {
        val content = response.body()?.choices?.firstOrNull()?.message?.content
        // The loader is dismissed before the null check, so it closes whether or not content was
        // found.
        CmnUtils.dismissLoader()
        if (content == null) {
            finish()
            Toast.makeText(this@ResultActivity, "Something went wrong!", Toast.LENGTH_SHORT).show()
            return
        }
        contentGenerate = content

        if (!sharedPref.isUserSignIn()) {
            insertHistoryInLocalDB()
        } else {
            insertHistoryInFirebase()
        }
        // Text results have no image, so the logo view is removed from the layout.
        imgLogo.visibility = View.GONE

        updateDailyCount()

        Utils.chatGPTTypingAnimation(
            contentGenerate, txtContent,
            object : OnTextAnimationOverListener {
                override fun onComplete() {
                }
            })

        showRateUsDialog()
    }

    /**
     * Because the coroutine runs in lifecycleScope, it is cancelled and the dialog never appears
     * if the activity is destroyed within the 2000 ms delay.
     */
    private fun showRateUsDialog() {
        lifecycleScope.launch {
            delay(2000)
            rateUsDialog()
        }
    }

    /**
     * Builds a local history row with id 0, the shared content type, the logo name as prompt and
     * the current date and time; missing extras are stored as the text "null".
     */
    private fun insertHistoryInLocalDB() {
        val imgURL = (intent.getStringExtra("image_url") as String?).toString()
        prompt = (intent.getStringExtra("logo_name") as String?).toString()
        val deviceId = CmnUtils.getDeviceId(activity)
        val type = AICreateActivity.contentType
        val result = contentGenerate
        val date = CmnUtils.getCurrentDate()
        val time = CmnUtils.getCurrentTime()

        val hisDetails = HistoryDetails(0, deviceId, type, prompt, result, imgURL, date, time)
        // The insert callback forwards the new row id to onInsertComplete, which ignores it.
        historyService.insertIntoHistoryTable(hisDetails) { onInsertComplete(it) }
    }

    companion object {
        /**
         * Receives the id of a newly inserted local history row and returns Unit without using it.
         */
        @JvmStatic
        fun onInsertComplete(id: Long): Any = Unit
    }

    /**
     * Builds the Firebase history record, which adds the signed-in user's id, an empty string in
     * the sixth field and a millisecond timestamp to the local fields.
     */
    private fun insertHistoryInFirebase() {
        val imgURL = (intent.getStringExtra("image_url") as String?).toString()
        prompt = (intent.getStringExtra("logo_name") as String?).toString()
        val userId = sharedPref.firebaseUID()
        val deviceId = CmnUtils.getDeviceId(activity)
        val type = AICreateActivity.contentType
        val result = contentGenerate
        val date = CmnUtils.getCurrentDate()
        val time = CmnUtils.getCurrentTime()
        val timeStamp = System.currentTimeMillis()

        val hisDetails = FBHistoryDetail(userId, deviceId, type, prompt, result, "", imgURL, date, time, timeStamp)

        // The sign-in check is repeated here, so a signed-out call saves nothing.
        if (sharedPref.isUserSignIn()) {
            val firebaseHelperClass = FirebaseHelperClass(activity, lifecycleScope)
            firebaseHelperClass.insertHistoryInFirebase(hisDetails)
        }
    }

    /**
     * Shows the history loader, fetches the user's Firebase history, converts it to local
     * HistoryDetails and reuses showHistoryContent for selection and display.
     */
    private fun syncHistoryFromFirebase() {
        CmnUtils.showHistoryLoader(activity)

        val firebaseHelperClass = FirebaseHelperClass(activity, lifecycleScope)
        firebaseHelperClass.fetchHistoryFromFirebase(object : FirebaseHelperClass.FirebaseHistoryCallBacks {
            // On failure the history loader started above is dismissed and an error is shown.
            override fun onHistoryFetchFail() {
                CmnUtils.dismissHistoryLoader()
                Toast.makeText(this@ResultActivity, "Something went wrong!", Toast.LENGTH_SHORT).show()
            }

            override fun onHistorySuccessFetch(fbHistoryDetailsList: List<FBHistoryDetail>) {
                val list = arrayListOf<HistoryDetails>()
                for (i in fbHistoryDetailsList.indices) {
                    // Each converted entry gets id 0 and carries the Firebase user_id in the
                    // second slot, where local entries hold the device id.
                    val hisDetails = HistoryDetails(
                        0,
                        fbHistoryDetailsList.get(i).user_id,
                        fbHistoryDetailsList.get(i).type,
                        fbHistoryDetailsList.get(i).prompt,
                        fbHistoryDetailsList.get(i).result,
                        fbHistoryDetailsList.get(i).imageURL,
                        fbHistoryDetailsList.get(i).created_date,
                        fbHistoryDetailsList.get(i).created_time
                    )

                    list.add(hisDetails)
                }

                showHistoryContent(list)

                // The loader is dismissed only after the content is shown; the failure callback
                // dismisses it on the error path.
                CmnUtils.dismissHistoryLoader()
            }
        })
    }

    /**
     * Mirrors the back button in onClick: clears showHistory and requests the interstitial before
     * the default back handling closes the screen.
     */
    override fun onBackPressed() {
        showHistory = false
        AdUtils.showInterstitialAd(activity)
        super.onBackPressed()
    }

    /**
     * Example: with a limit of 5 and 2 used, used becomes 3, available becomes 2 and the limit
     * flag is false. When used reaches 5, available is 0 and the flag becomes true; if used goes
     * past the limit, available turns negative and the flag stays true.
     */
    private fun updateDailyCount() {
        sharedPref.dailyUsedCount(sharedPref.dailyUsedCount() + 1)
        sharedPref.dailyAvailableCount(sharedPref.dailyCountLimit() - sharedPref.dailyUsedCount())

        if (sharedPref.dailyAvailableCount() > 0) {
            sharedPref.isDailyLimitUsed(false)
        } else {
            sharedPref.isDailyLimitUsed(true)
        }

        // The recomputed counters are persisted through DailyLimitService under Constant.USER_ID,
        // after the shared preferences are updated.
        dailyLimitService.updateDailyLimit(sharedPref.dailyCountLimit(), sharedPref.dailyUsedCount(), sharedPref.dailyAvailableCount(), sharedPref.isDailyLimitUsed(), Constant.USER_ID)
    }

    /**
     * Required by DailyLimitService.DailyLimitCallBacks; the delivered limit is ignored on this
     * screen.
     */
    override fun getDailyLimit(dailyLimit: DailyLimit?) {
    }
}
