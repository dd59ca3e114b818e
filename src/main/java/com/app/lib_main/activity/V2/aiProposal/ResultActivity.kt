/*
 * Shows one AI-generated or saved text result and lets the user copy, share, export to PDF, open a
 * menu, send feedback, or edit it (premium only). init picks one of two paths from
 * HistoryFrag.showHistory. The generation path sends the prompt to a remote function through
 * Retrofit; manageResponse then stores the text in the local database or Firebase, depending on
 * sign-in, counts one daily use and animates the text in. The history path reads the record from
 * HistoryFrag or from the database through the onHistoryFetchSuccess callback. contentGenerate
 * holds the text that every action reads, and wantToUpdate switches that callback from displaying
 * records to overwriting one.
 */
package com.app.lib_main.activity.V2.aiProposal

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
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
import com.app.lib_common.model.FBHistoryDetail
import com.app.lib_common.model.request.APIRequest
import com.app.lib_common.model.response.ApiResponse
import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.FirebaseHelperClass
import com.app.lib_main.PdfHelperClass
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.activity.BaseActivity
import com.app.lib_main.fragment.HistoryFrag
import com.app.lib_main.retrofit.RestAdapter
import com.google.android.material.textfield.TextInputEditText

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * One onClick dispatcher serves every button registered in initializeClickListener, HistoryService
 * reports database reads through onHistoryFetchSuccess, and DailyLimitService reports through
 * getDailyLimit.
 */
class ResultActivity : BaseActivity(), HistoryService.HistoryCallbacks, View.OnClickListener, DailyLimitService.DailyLimitCallBacks {

    private lateinit var historyService: HistoryService
    private lateinit var dailyLimitService: DailyLimitService
    private lateinit var firebaseHelperClass: FirebaseHelperClass
    private lateinit var pdfHelperClass: PdfHelperClass

    private lateinit var txtContent: AppCompatTextView

    /*
       buttons
    */
    private lateinit var imgCopy: AppCompatImageView
    private lateinit var imgShare: AppCompatImageView
    private lateinit var imgPDF: AppCompatImageView
    private lateinit var imgDotRow: AppCompatImageView
    private lateinit var imgFeedback: AppCompatImageView

    private lateinit var imgDotHeader: AppCompatImageView
    private lateinit var imgShareHeader: AppCompatImageView
    private lateinit var imgCopyHeader: AppCompatImageView
    private lateinit var imgBackBtn: FrameLayout
    private lateinit var btnUpdate: AppCompatButton

    private lateinit var imgEdit: AppCompatImageView
    private lateinit var imgProIconHeader: AppCompatImageView
    private lateinit var imgProIconRow: AppCompatImageView

    /*
    update view
    */
    private lateinit var etUpdate: TextInputEditText
    private lateinit var svEdit: ScrollView
    private lateinit var svText: ScrollView
    private lateinit var llText: LinearLayoutCompat
    private lateinit var txtHeader: AppCompatTextView

    /*
       firebase data
    */
    private lateinit var currentFirebaseHistoryRecord: FBHistoryDetail
    /**
     * Stays empty until onHistoryInsertSuccess gives back the Firebase document ID, which is later
     * written into fbDocumentID when an edited generation result is updated.
     */
    private var currentFirebaseDocID = ""
    /**
     * The current result text; copy, share, PDF and the dot menus all read it, and it is replaced
     * by the API response, by a loaded history record, or by the saved edit.
     */
    private var contentGenerate = ""
    /**
     * Set only in update mode of onHistoryFetchSuccess, to the row that receives the edited text.
     */
    private lateinit var currentHistoryRecord: HistoryDetails
    /**
     * Comes from the "value" intent extra and is stored as the prompt of every history record this
     * screen creates.
     */
    private lateinit var prompt: String
    private var comeFromGeneration = false
    /**
     * Once set by a save it is never reset here, so every later onHistoryFetchSuccess call in this
     * activity overwrites a record instead of displaying the list.
     */
    private var wantToUpdate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result_proposal)
        init()
    }

    /**
     * Views are matched by id; an id with no branch is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgCopy -> {
                Utils.copyText(activity,contentGenerate,"event_app_text_footer_copy_click")
            }

            R.id.imgCopyHeader -> {
                Utils.copyText(activity,contentGenerate,"event_app_text_copy_header_click")
            }

            R.id.imgPDF -> {
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_create_pdf_pressed", null)
                createTextToPdf("savePdf", contentGenerate)
            }

            R.id.imgDotHeader -> {
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_three_dot_header_press", null)
                openDotMenu(imgDotHeader, contentGenerate, "")
            }

            R.id.imgDotRow -> {
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_three_dot_footer_press", null)
                openDotMenu(imgDotRow, contentGenerate, "")
            }

            R.id.imgFeedback -> {

                AnalyticsHelper.getInstance()
                    .logEvent("event_app_menu_feedback_press", null)

                // Feedback needs a signed-in user; a successful sign-in continues in
                // handleFirebaseUserLogic rather than opening the sheet, and a failed sign-in does
                // nothing.
                if (sharedPref.isUserSignIn) {
                    showReportBottomSheet()
                } else {
                    showSignInDialog(object : FirebaseHelperClass.GoogleSigninCallbacks {
                        override fun onSignFail() {

                        }

                        override fun onSignSuccess() {
                            handleFirebaseUserLogic()

                        }

                    })
                }


            }

            R.id.imgEdit -> {

                AnalyticsHelper.getInstance()
                    .logEvent("event_app_edit_click", null)

                // Edit mode hides the read-only svText, shows svEdit and the update button, and
                // fills etUpdate with the current contentGenerate; non-premium users are sent to
                // the subscription screen tagged "result_page".
                if (sharedPref.isPremium) {
                    openKeyBoard(etUpdate)
                    txtHeader.text = getString(R.string.edit_your_text)
                    imgEdit.visibility = View.GONE
                    etUpdate.setText(contentGenerate)
                    svText.visibility = View.GONE
                    svEdit.visibility = View.VISIBLE
                    btnUpdate.visibility = View.VISIBLE
                }
                else{
                    Utils.startActivityWithMessage(activity, SubscriptionActivity::class.java,"result_page")
                }
            }

            R.id.btnUpdate -> {

                AnalyticsHelper.getInstance()
                    .logEvent("event_app_academic_edit_save_click", null)
                // Leaving edit mode restores the read-only layout first, then the edited text
                // becomes the new contentGenerate for display and storage.
                btnUpdate.visibility = View.GONE
                imgEdit.visibility = View.VISIBLE
                svText.visibility = View.VISIBLE
                svEdit.visibility = View.GONE
                txtHeader.text = Constant.YOUR_RESULT

                contentGenerate = etUpdate.text.toString()

                txtContent.text = contentGenerate

                /**
                firebase work here
                 */
                wantToUpdate = true

                if (sharedPref.isUserSignIn) {
                    txtContent.text = etUpdate.text.toString()
                    contentGenerate = txtContent.text.toString()

                    // When the screen was opened from history, the record object held by
                    // HistoryFrag is changed in place and written back to Firebase.
                    if (HistoryFrag.showHistory) {
                        val fbHistoryDetail = HistoryFrag.fbHistoryDetail!!
                        fbHistoryDetail.result = contentGenerate


                        val firebaseHelper = FirebaseHelperClass(activity, lifecycleScope)
                        firebaseHelper.updateHistoryInFirebase(fbHistoryDetail)



                    } else {
                            // If no Firebase record was built during this visit, a new one is
                            // inserted carrying the edited text; otherwise the stored record is
                            // updated under the document ID returned by its insert.
                            if (!::currentFirebaseHistoryRecord.isInitialized) {
                                insertHistoryInFirebase()
                            } else {
                                currentFirebaseHistoryRecord.result = contentGenerate
                                currentFirebaseHistoryRecord.fbDocumentID = currentFirebaseDocID
                                val firebaseHelper = FirebaseHelperClass(activity, lifecycleScope)
                                firebaseHelper.updateHistoryInFirebase(currentFirebaseHistoryRecord)
                            }


                    }


                } else {
                    // Signed-out edits are saved in two steps: read all rows here, then overwrite
                    // the chosen one in onHistoryFetchSuccess.
                    historyService.getAllHistories()

                }
            }

            R.id.imgShare -> {
                Utils.shareText(activity,contentGenerate,"event_app_text_footer_share_click")
            }

            R.id.imgShareHeader -> {
                Utils.shareText(activity,contentGenerate,"event_app_text_header_share_click")

            }

            R.id.imgBackBtn -> {

                // Clearing the flag makes the next opening of this screen take the generation path
                // unless HistoryFrag sets it again; the same reset happens in onBackPressed.
                HistoryFrag.showHistory = false
                AdUtils.showInterstitialAd(activity)
                finish()

            }

            R.id.imgProIconHeader -> {
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_pro_icon_click_header", null)
                Utils.startActivityWithMessage(activity, SubscriptionActivity::class.java,"result_page")
            }

            R.id.imgProIconRow -> {
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_pro_icon_click_footer", null)
                Utils.startActivityWithMessage(activity, SubscriptionActivity::class.java,"result_page")
            }
        }
    }


    /**
     * Order matters: views are bound before listeners and premium visibility touch them, and the
     * services are created before callFirebaseAPI or fetchHistory use them.
     */
    private fun init() {

        AnalyticsHelper.getInstance().logEvent("event_app_result_shown", null)

        initializeView()
        initializeClickListener()
        managePremiumVisibility()

        historyService = HistoryService(activity, lifecycleScope, this)
        dailyLimitService = DailyLimitService(activity, lifecycleScope, this)
        firebaseHelperClass = FirebaseHelperClass(activity, lifecycleScope)
        pdfHelperClass = PdfHelperClass(activity)

        // A missing extra yields null, which Kotlin's toString turns into the text "null".
        prompt = (intent.getStringExtra("value") as String?).toString()

        // Generation path: the header comes from AICreateActivity.contentType and the request is
        // sent; history path: the edit button is shown at once and the stored result is loaded.
        if (!HistoryFrag.showHistory) {
            comeFromGeneration = true
            setHeader(AICreateActivity.contentType)
            callFirebaseAPI(prompt)
        } else {
            imgEdit.visibility = View.VISIBLE
            fetchHistory()
        }

    }

    /**
     * Pro icons are hidden only for premium users; for others they keep their layout visibility.
     */
    private fun managePremiumVisibility() {
        if (sharedPref.isPremium) {
            imgProIconHeader.visibility = View.GONE
            imgProIconRow.visibility = View.GONE
        }

    }

    private fun initializeView() {
        imgDotRow = findViewById(R.id.imgDotRow)
        imgFeedback = findViewById(R.id.imgFeedback)

        imgDotHeader = findViewById(R.id.imgDotHeader)
        imgShareHeader = findViewById(R.id.imgShareHeader)
        imgCopyHeader = findViewById(R.id.imgCopyHeader)

        txtContent = findViewById(R.id.txtContent)

        imgShare = findViewById(R.id.imgShare)
        imgCopy = findViewById(R.id.imgCopy)
        imgBackBtn = findViewById(R.id.imgBackBtn)
        btnUpdate = findViewById(R.id.btnUpdate)

        svEdit = findViewById(R.id.svEdit)

        imgProIconHeader = findViewById(R.id.imgProIconHeader)
        imgEdit = findViewById(R.id.imgEdit)
        etUpdate = findViewById(R.id.etUpdate)
        txtHeader = findViewById(R.id.txtHeader)
        svText = findViewById(R.id.svText)
        llText = findViewById(R.id.llText)
        imgPDF = findViewById(R.id.imgPDF)
        imgProIconRow = findViewById(R.id.imgProIconRow)

    }

    private fun initializeClickListener() {
        imgDotRow.setOnClickListener(this)
        imgFeedback.setOnClickListener(this)

        imgDotHeader.setOnClickListener(this)
        imgCopyHeader.setOnClickListener(this)
        imgShareHeader.setOnClickListener(this)
        btnUpdate.setOnClickListener(this)

        imgEdit.setOnClickListener(this)
        imgProIconHeader.setOnClickListener(this)

        imgCopy.setOnClickListener(this)
        imgShare.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)
        imgPDF.setOnClickListener(this)
        imgProIconRow.setOnClickListener(this)

    }

    override fun onBackPressed() {

        HistoryFrag.showHistory = false
        AdUtils.showInterstitialAd(activity)
        super.onBackPressed()

    }

    /**
     * Shows a loader, builds an APIRequest from fixed sampling values plus the app's name, version
     * and package, picks a base URL from the account_name string resource, and sends the call
     * asynchronously.
     */
    private fun callFirebaseAPI(prompt: String) {
        CmnUtils.showLoader(this)

        // Data for the request
        val maxTokens = 1
        val temperature = 0.2
        val topP = 0.2
        val source = getString(R.string.app_name_for_API)
        val versionName = Utils.getAppVersionName(activity)
        val versionCode = Utils.getAppVersionCode(activity)
        val packageName = Utils.getPackageName(activity)

        // Create the request object
        val request = APIRequest(
            temperature,
            topP,
            maxTokens,
             prompt,
            source,
            versionName,
            versionCode,
            packageName
        )

        // Setup Retrofit
        val firebaseFunctionBaseUrl = if (resources.getString(R.string.account_name).equals("conquer-apps")) {
            "https://functions-primary.example/"
        } else if (resources.getString(R.string.account_name).equals("speed-apps")) {
            "https://functions-secondary.example/"
        } else {
            "https://functions-default.example/"
        }
        // The base URL is one of three: two account_name values each get their own host, and any
        // other value gets the default one.
        val retrofit = RestAdapter.getAdapter(this,firebaseFunctionBaseUrl)
        val call = retrofit.generateResult(request)

        // Make the API call
        call.enqueue(object : Callback<ApiResponse> {
            override fun onResponse(
                call: Call<ApiResponse>,
                response: Response<ApiResponse>
            ) {
                // Only a successful HTTP status reaches manageResponse, which dismisses the loader
                // and handles an empty body itself.
                if (response.isSuccessful) {
                    // Handle success
                    AnalyticsHelper.getInstance().logEvent("event_app_content_generation_success",null)
                    manageResponse(response)
                } else {
                    // Handle error here
                    val errorBody = response.errorBody()

                    // For an HTTP error the error body text is logged as the "error" analytics
                    // parameter, then the screen closes with a short toast.
                    if (errorBody != null) {
                        val errorString = errorBody.string()  // Convert response to string
                        AnalyticsHelper.getInstance().logEvent(
                            "event_app_content_generation_failed",
                            mutableMapOf("error" to errorString)
                        )
                    } else {
                        // Handle the case where errorBody is null
                        Log.d("Error Body", "Error body is null")
                    }

                    finish()
                    Toast.makeText(
                        this@ResultActivity,
                        "Something went wrong!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Network or conversion failures log the throwable's message, close the screen, and
            // show that message in the toast.
            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                AnalyticsHelper.getInstance().logEvent(
                    "event_app_content_generation_failed",
                    mutableMapOf("error" to t.message.toString())
                )
                // Handle failure
                finish()
                Toast.makeText(
                    this@ResultActivity,
                    "Something went wrong! ${t.message}",
                    Toast.LENGTH_SHORT
                ).show()
                t.printStackTrace()
            }
        })
    }

    /**
     * Two modes: with wantToUpdate false the list is displayed; with it true one row is
     * overwritten, e.g. showHistory true and pos 3 picks listHistory[3].
     */
    override fun onHistoryFetchSuccess(listHistory: List<HistoryDetails>) {

        if (wantToUpdate) {
            // In update mode the shown history entry, or the first record after a generation, is
            // the one that gets overwritten with the edited text.
            currentHistoryRecord = if (HistoryFrag.showHistory) listHistory[HistoryFrag.pos] else listHistory[0]
            currentHistoryRecord.result = etUpdate.text.toString()
            contentGenerate = etUpdate.text.toString()
            txtContent.text = contentGenerate

            // Only signed-out users write to the local table here; signed-in edits were already
            // sent to Firebase in onClick.
            if (!sharedPref.isUserSignIn) updateHistoryInLocalDB(currentHistoryRecord)


        } else showHistoryContent(listHistory)

    }

    /**
     * Signed-in users get the record already held in HistoryFrag, with no fetch; signed-out users
     * get an asynchronous read answered in onHistoryFetchSuccess.
     */
    private fun fetchHistory() {
        if (sharedPref.isUserSignIn) {
            showHistoryContentFromFirebase()
        } else {
            historyService.getAllHistories()
        }
    }

    private fun updateHistoryInLocalDB(historyDetails: HistoryDetails) {
        historyService.updateIntoHistoryTable(historyDetails)
    }

    /**
     * Dismisses the loader, takes the first choice's text as the result, saves it, counts the use,
     * animates it into view and then schedules the rate dialog.
     */
    private fun manageResponse(response: Response<ApiResponse>) {
        val apiResponse = response.body()

        // Only the first choice is used. A missing body, an empty choices list or a null message
        // is handled like a failed request.
        val choice = apiResponse?.choices?.firstOrNull()
        CmnUtils.dismissLoader()
        if (choice?.message == null) {
            finish()
            Toast.makeText(this@ResultActivity, "Something went wrong!", Toast.LENGTH_SHORT).show()
            return
        }
        contentGenerate = choice.message.content.toString()

        // The record goes to exactly one store, chosen by sign-in state.
        if (!sharedPref.isUserSignIn){
            insertHistoryInLocalDB()
        }
        else{
            insertHistoryInFirebase()
        }
        // One successful generation counts as one daily use; failed requests never reach this
        // point.
        updateDailyCount()

        // The same text is typed into txtContent while svText scrolls; llText and imgEdit are
        // handed to the helper as well.
        Utils.chatGPTTypingAnimationWithScrollAcademic(
            choice.message!!.content.toString(),
            txtContent,
            svText,
            llText,
            imgEdit
        )

        showRateUsDialog()

    }

    /**
     * The dialog appears 2000 ms later; because it runs in lifecycleScope, destroying the activity
     * first cancels it.
     */
    private fun showRateUsDialog() {
        lifecycleScope.launch {
            delay(2000)
            rateUsDialog()
        }
    }

    /**
     * Example: limit 10 and used 9 become used 10 and available 0, so the limit flag is set to
     * true; the new values are then saved through dailyLimitService for Constant.USER_ID.
     */
    private fun updateDailyCount() {
        sharedPref.dailyUsedCount(sharedPref.dailyUsedCount() + 1)
        sharedPref.dailyAvailableCount(sharedPref.dailyCountLimit() - sharedPref.dailyUsedCount())
        if (sharedPref.dailyAvailableCount() <= 0) {
            sharedPref.isDailyLimitUsed(true)
        } else {
            sharedPref.isDailyLimitUsed(false)
        }

        dailyLimitService.updateDailyLimit(
            sharedPref.dailyCountLimit(),
            sharedPref.dailyUsedCount(),
            sharedPref.dailyAvailableCount(),
            sharedPref.isDailyLimitUsed(),
            Constant.USER_ID
        )


    }

    /**
     * Builds a local row with id 0, the device ID, the current content type, prompt, result, an
     * empty string and the current date and time; the returned row id is passed to
     * onHistoryInsertResult.
     */
    private fun insertHistoryInLocalDB() {
        val deviceID = CmnUtils.getDeviceId(activity)
        val type = AICreateActivity.contentType
        val date = CmnUtils.getCurrentDate()
        val time = CmnUtils.getCurrentTime()

        val historyDetails = HistoryDetails(
            0, deviceID, type, prompt, contentGenerate,
            "", date, time
        )

        historyService.insertIntoHistoryTable(historyDetails) { id -> onHistoryInsertResult(id) }

    }

    /**
     * Gets the inserted row id and does nothing with it.
     */
    companion object {
        @JvmStatic
        fun onHistoryInsertResult(id: Long): Any = Unit
    }

    /**
     * The record is built and kept in currentFirebaseHistoryRecord even when the user is signed
     * out, but it is sent to Firebase only when signed in; the timestamp is in milliseconds.
     */
    private fun insertHistoryInFirebase() {
        val firebaseUID = sharedPref.firebaseUID()
        val deviceID = CmnUtils.getDeviceId(activity)
        val type = AICreateActivity.contentType
        val date = CmnUtils.getCurrentDate()
        val time = CmnUtils.getCurrentTime()
        val timestamp = System.currentTimeMillis()

        currentFirebaseHistoryRecord= FBHistoryDetail(
             firebaseUID, deviceID, type, prompt, contentGenerate,
            "", "", date, time, timestamp
        )
        if (sharedPref.isUserSignIn) {
            FirebaseHelperClass(activity, lifecycleScope).insertHistoryInFirebaseWithRecord(currentFirebaseHistoryRecord,
                object : FirebaseHelperClass.FirebaseHistoryInsertCallBacks {
                    // The returned document ID is what the save branch of onClick later writes
                    // into fbDocumentID for updates.
                    override fun onHistoryInsertSuccess(fbHistoryRecord: String) {
                        // preserve original insertion document ID for later update operations
                        currentFirebaseDocID = fbHistoryRecord
                    }

                    // A failed insert is ignored, so currentFirebaseDocID stays as it was.
                    override fun onHistoryFetchFail() {
                    }
                })

        }
    }

    /**
     * If HistoryFrag holds no record, nothing is shown and contentGenerate keeps its old value.
     */
    private fun showHistoryContentFromFirebase() {
        val historyDetails = HistoryFrag.fbHistoryDetail

        if (historyDetails != null) {
            txtContent.text = historyDetails.result

            contentGenerate = txtContent.text.toString()
            setHeader(historyDetails.type)
        }
    }
    /**
     * Uses HistoryFrag.pos as the index into the full list; an empty list leaves the screen
     * unchanged.
     */
    private fun showHistoryContent(listHistory: List<HistoryDetails>) {
        if (listHistory.isNotEmpty()) {
            txtContent.text = listHistory[HistoryFrag.pos].result

            contentGenerate = txtContent.text.toString()
            setHeader(listHistory[HistoryFrag.pos].type!!)

        }
    }

    /**
     * Content type codes 0 to 13 each set one header text, e.g. 6 shows Constant.YOUR_SUMMARY; any
     * other code leaves the header as it was.
     */
    private fun setHeader(contentType: Int) {
        when (contentType) {
            0 -> {

                txtHeader.text = Constant.YOUR_ARTICLE

            }

            1 -> {

                txtHeader.text = Constant.YOUR_CITATION

            }

            2 -> {

                txtHeader.text = Constant.GRAMMAR_CHECKER

            }
            3 -> {

                txtHeader.text = Constant.YOUR_PARAGRAPH

            }

            4 -> {

                txtHeader.text = Constant.PLAGIARISM_CHECKER

            }

            5 -> {

                txtHeader.text = Constant.PLAGIARISM_REMOVER

            }

            6 -> {

                txtHeader.text = Constant.YOUR_SUMMARY

            }

            7 -> {

                txtHeader.text = Constant.YOUR_SOCIAL_CONTENT

            }

            8 -> {

                txtHeader.text = Constant.YOUR_LYRICS

            }

            9 -> {

                txtHeader.text = Constant.YOUR_VERSE

            }

            10 -> {

                txtHeader.text = Constant.YOUR_RHYTHM

            }

            11 -> {

                txtHeader.text = Constant.YOUR_ACADEMIC

            }

            12 -> {

                txtHeader.text = Constant.YOUR_TRADEMARK

            }

            13 -> {

                txtHeader.text = Constant.YOUR_COPYRIGHT

            }
        }
    }

    /**
     * Required by DailyLimitService.DailyLimitCallBacks; this screen ignores the value it is
     * given.
     */
    override fun getDailyLimit(dailyLimit: DailyLimit?) {

    }
}
