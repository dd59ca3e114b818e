/*
 * Shows a single generated text result, either by requesting new content or by reopening a saved
 * history entry picked by position. For a new request, init may first fetch a Pexels photo and
 * then posts the prompt to a generation endpoint. manageResponse then saves the result as a
 * Firebase record for signed-in users or as a local history row otherwise, raises the daily usage
 * counters, loads the image and types the text out. When reopening, fetchHistory loads the full
 * history list from Firebase or the local service and takes the entry at pos. The fields
 * contentGenerate, imgLink, currentFirebaseRecord and currentLocalRecord carry state between these
 * paths and the edit, copy, share, PDF and menu actions, so one of the paths must set them before
 * those actions read them.
 */
package com.app.lib_main.activity.V2.aiSocial

import ai.app.lib_main.R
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
import com.app.lib_common.CmnUtilities.CmnUtils
import com.app.lib_common.Constant
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.ads.AdUtils
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.database.model.DailyLimit
import com.app.lib_common.database.model.HistoryDetails
import com.app.lib_common.database.service.DailyLimitService
import com.app.lib_common.database.service.HistoryService
import com.app.lib_common.listener.OnTextAnimationOverListener
import com.app.lib_common.loader.SocialCustomLoader
import com.app.lib_common.model.FBHistoryDetail
import com.app.lib_common.model.remoteConfig.AppWiseData
import com.app.lib_common.model.remoteConfig.PlanResponse
import com.app.lib_common.model.request.APIRequest
import com.app.lib_common.model.response.ApiResponse
import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.FirebaseHelperClass
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.activity.BaseActivity
import com.app.lib_main.fragment.HistoryFrag
import com.app.lib_main.retrofit.RestAdapter
import com.bumptech.glide.Glide
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import com.app.lib_common.model.response.PexelsResponse

/**
 * Receives the local history list through HistoryCallbacks and daily-limit results through
 * DailyLimitCallBacks. It also acts as the single click listener for every button, and onClick
 * tells the buttons apart by view id.
 */
class ResultActivity : BaseActivity(), HistoryService.HistoryCallbacks, View.OnClickListener,
    DailyLimitService.DailyLimitCallBacks {

    private lateinit var firebaseHelperClass: FirebaseHelperClass
    private lateinit var layoutFooter: View
    private lateinit var btnUpdate: AppCompatButton
    /**
     * Read from the "enable_image" extra. It decides whether a Pexels photo is fetched before
     * generation, and which loader manageResponse dismisses.
     */
    private var enableImage: Boolean = false
    private lateinit var imgDotHeader: AppCompatImageView
    private lateinit var imgDotRow: AppCompatImageView
    private lateinit var imgShareHeader: AppCompatImageView
    private lateinit var imgCopyHeader: AppCompatImageView
    private lateinit var imgPDF: AppCompatImageView
    private lateinit var imgFeedback: AppCompatImageView
    private lateinit var llResultContent: LinearLayoutCompat
    private lateinit var imgPexels: AppCompatImageView
    private lateinit var txtContent: AppCompatTextView
    private lateinit var imgShare: AppCompatImageView
    private lateinit var imgCopy: AppCompatImageView
    private lateinit var imgBackBtn: FrameLayout
    /**
     * Read from the "value" extra. It is sent as the generation prompt and stored in the history
     * record.
     */
    private lateinit var prompt: String
    /**
     * Read from the "subject" extra and used as the Pexels search query.
     */
    private lateinit var subject: String
    private lateinit var loader: SocialCustomLoader
    /**
     * Holds the landscape URL of the first Pexels photo, or the image URL stored in a reopened
     * history entry. Share, the dot menus and the saved record all read it.
     */
    private lateinit var imgLink: String
    /**
     * Holds the text currently shown. Copy, share, PDF, the dot menus and the editor read it, and
     * saving an edit replaces it.
     */
    private lateinit var contentGenerate: String
    private lateinit var remoteConfigData: AppWiseData
    private lateinit var imgProIconRow: AppCompatImageView
    private lateinit var imgProIconHeader: AppCompatImageView
    private lateinit var txtHeader: AppCompatTextView
    private lateinit var svText: ScrollView
    private lateinit var svEdit: ScrollView
    private lateinit var etUpdate: TextInputEditText
    private lateinit var imgEdit: AppCompatImageView

    private lateinit var dailyLimitService: DailyLimitService
    private lateinit var historyService: HistoryService
    private lateinit var llText: LinearLayoutCompat

    /**
     * A value of -1 means new content is generated. Any other value is an index into the fetched
     * history list; for example, 2 selects the third entry.
     */
    private var pos = -1

    /**
     * Only one of these two records is used at a time, chosen by sign-in state. manageResponse or
     * the history fetch sets it, and saving an edit writes back through whichever record matches
     * the sign-in state at save time.
     */
    private lateinit var currentLocalRecord: HistoryDetails
    private lateinit var currentFirebaseRecord: FBHistoryDetail

    /**
     * Runs before onCreate, so these lateinit strings are readable even on paths that never assign
     * them, such as imgLink when no image was requested.
     */
    init {
        subject = ""
        imgLink = ""
        contentGenerate = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before init(), because initializeView looks up views in it.
        setContentView(R.layout.activity_result_social)
        init()
    }

    /**
     * Hides the result area and the header pro icon until manageResponse reveals them. It sends
     * the prompt with fixed numeric settings and app identity data. A 2xx response goes to
     * manageResponse; an HTTP error or a transport failure logs an analytics event, closes the
     * screen and shows a toast.
     */
    private fun callFirebaseAPI(prompt: String) {
        llResultContent.visibility = View.GONE
        imgProIconHeader.visibility = View.GONE

        val appName = getString(R.string.app_name_for_API)
        val version = Utils.getAppVersionName(activity)
        val versionCode = Utils.getAppVersionCode(activity)
        val pack = Utils.getPackageName(activity)

        val requestModel = APIRequest(
            0.2, 0.2, 1, prompt,
            appName, version, versionCode, pack
        )

        // The base URL is chosen by comparing the account_name string resource against two known
        // values. Any other value falls through to the default URL.
        val baseURL = when (resources.getString(R.string.account_name)) {
            "conquer-apps" -> {
                "https://functions-primary.example/"
            }

            "speed-apps" -> {
                "https://functions-secondary.example/"
            }

            else -> {
                "https://functions-default.example/"
            }
        }

        RestAdapter.getAdapter(this, baseURL)
            .generateResult(requestModel)
            .enqueue(object : Callback<ApiResponse> {
                override fun onResponse(
                    call: Call<ApiResponse>,
                    response: Response<ApiResponse>
                ) {
                    // isSuccessful covers HTTP 2xx only. A 2xx response with an empty body still
                    // reaches manageResponse, which treats a missing message as a failure.
                    if (response.isSuccessful) {
                        AnalyticsHelper.getInstance()
                            .logEvent("event_app_content_generation_success", null)

                        manageResponse(response)
                    } else {
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            // An OkHttp response body can be read only once, so the text is kept
                            // in errorString and reused for both the analytics event and the log.
                            val errorString = errorBody.string()
                            AnalyticsHelper.getInstance().logEvent(
                                "event_app_content_generation_failed",
                                mutableMapOf(
                                    "error" to errorString
                                )
                            )
                            Log.d("<<<>>>", errorString)
                        } else {
                            Log.d("Error Body", "Error body is null")
                        }
                        // finish() only schedules the activity to close, so the activity context
                        // is still valid for the toast that follows.
                        finish()
                        Toast.makeText(
                            this@ResultActivity,
                            "Something went wrong!",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // Handles network errors and other exceptions thrown while making the call. A null
                // exception message is logged as the text "null".
                override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                    AnalyticsHelper.getInstance().logEvent(
                        "event_app_content_generation_failed",
                        mutableMapOf(
                            "error" to t.message.toString()
                        )
                    )
                    finish()
                    Toast.makeText(
                        this@ResultActivity,
                        "Something went wrong!",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    t.printStackTrace()
                }
            })
    }

    /**
     * When signed in, it loads every Firebase history entry and takes the one at pos. When signed
     * out, it asks the local HistoryService, whose result arrives later in onHistoryFetchSuccess
     * and then showHistoryContent. In both cases pos must refer to the same ordering that the
     * history list returns.
     */
    private fun fetchHistory() {
        if (sharedPref.isUserSignIn()) {
            CmnUtils.showHistoryLoader(activity)

            firebaseHelperClass.fetchHistoryFromFirebase(object :
                FirebaseHelperClass.FirebaseHistoryCallBacks {
                override fun onHistorySuccessFetch(fbHistoryDetailsList: List<FBHistoryDetail>) {
                    CmnUtils.dismissHistoryLoader()
                    // Stores the chosen Firebase record, so a later edit saved in
                    // handleUpdateButton updates this same record.
                    currentFirebaseRecord = fbHistoryDetailsList[pos]

                    txtContent.text = currentFirebaseRecord.result
                    contentGenerate = txtContent.text.toString()
                    imgLink = currentFirebaseRecord.imageURL
                    Glide.with(activity).load(imgLink).into(imgPexels)
                }

                override fun onHistoryFetchFail() {
                    CmnUtils.dismissHistoryLoader()
                    finish()
                    Toast.makeText(
                        this@ResultActivity,
                        "Something went wrong!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })

        } else {
            historyService.getAllHistories()
        }
    }

    /**
     * Leaves edit mode, reversing what the imgEdit click showed and hid. It copies the edited text
     * into contentGenerate and the visible text view, then persists it.
     */
    private fun handleUpdateButton() {
        AnalyticsHelper.getInstance().logEvent("event_app_academic_edit_save_click", null)
        btnUpdate.visibility = View.GONE
        imgEdit.visibility = View.VISIBLE
        txtContent.visibility = View.VISIBLE
        svEdit.visibility = View.GONE
        layoutFooter.visibility = View.VISIBLE
        txtHeader.text = Constant.YOUR_ACADEMIC

        contentGenerate = etUpdate.text.toString()
        txtContent.text = contentGenerate

        // Signed-in users get their Firebase record updated; others get the local row updated. The
        // matching record must already have been set by manageResponse, fetchHistory or
        // showHistoryContent.
        if (sharedPref.isUserSignIn()) {
            currentFirebaseRecord.result = contentGenerate
            firebaseHelperClass.updateHistoryInFirebase(currentFirebaseRecord)
        } else {
            currentLocalRecord.result = contentGenerate
            historyService.updateIntoHistoryTable(currentLocalRecord)
        }
    }

    /**
     * Fetches an image before any text. It shows the social loader, searches with the key from
     * remote config and the subject, and starts generation only once a photo has been found.
     */
    private fun hitPexel() {
        loader = CmnUtils.showSocialCustomLoader(activity)

        RestAdapter.getAdapter(this, "https://api.pexels.com/")
            .searchPhotos(remoteConfigData.pexels_key, subject, 1)
            .enqueue(object : Callback<PexelsResponse> {
                override fun onResponse(
                    call: Call<PexelsResponse>,
                    response: Response<PexelsResponse>
                ) {
                    if (response.isSuccessful) {
                        AnalyticsHelper.getInstance()
                            .logEvent("event_app_content_generation_success", null)

                        val pexelsResponse = response.body()!!

                        // An empty photo list closes the screen with its own message, and no text
                        // is generated.
                        if (pexelsResponse.photos.isNotEmpty()) {
                            val src = pexelsResponse.photos[0].src
                            val photo = pexelsResponse.photos[0]

                            // Stores the landscape size of the first result. It is then shown in
                            // the loader, saved with the history record and used for sharing.
                            imgLink = src.landscape

                            // The loader shows the photo and its photographer credit while the
                            // text is generated. manageResponse later dismisses it through
                            // dismissSocialCustomLoader.
                            loader.setImage(imgLink)
                            loader.setUser(photo.photographer, photo.photographerUrl)

                            callFirebaseAPI(prompt)
                        } else {
                            finish()

                            Toast.makeText(
                                activity,
                                "Images not found, Please try again",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        val errorBody = response.errorBody()
                        if (errorBody != null) {
                            val errorString = errorBody.string()
                            AnalyticsHelper.getInstance().logEvent(
                                "event_app_content_generation_failed",
                                mutableMapOf(
                                    "error" to errorString
                                )
                            )
                            Log.d("<<<>>>", errorString)
                        } else {
                            Log.d("Error Body", "Error body is null")
                        }
                        finish()
                        Toast.makeText(
                            this@ResultActivity,
                            "Something went wrong!",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                }

                override fun onFailure(call: Call<PexelsResponse>, t: Throwable) {
                    AnalyticsHelper.getInstance().logEvent(
                        "event_app_content_generation_failed",
                        mutableMapOf(
                            "error" to t.message.toString()
                        )
                    )
                    finish()
                    Toast.makeText(this@ResultActivity, "Something went wrong!", Toast.LENGTH_SHORT)
                        .show()
                    t.printStackTrace()
                }
            })
    }

    /**
     * Order matters here. Views are looked up before listeners are attached and premium visibility
     * is set. Services and extras are ready before any request. Remote config is parsed before
     * hitPexel reads its key.
     */
    private fun init() {
        AnalyticsHelper.getInstance().logEvent("event_app_result_shown", null)

        initializeView()
        initializeClickListener()
        managePremiumVisibility()

        historyService = HistoryService(activity, lifecycleScope, this)
        dailyLimitService = DailyLimitService(activity, lifecycleScope, this)
        firebaseHelperClass = FirebaseHelperClass(activity, lifecycleScope)

        // A missing extra comes back as null, and toString() turns it into a String.
        prompt = (intent.getStringExtra("value") as String?).toString()
        subject = (intent.getStringExtra("subject") as String?).toString()
        enableImage = intent.getBooleanExtra("enable_image", false)
        pos = intent.getIntExtra("pos", -1)

        Log.d("<<<>>>", pos.toString())


        // Parses the remote config JSON held in SharedPref as a PlanResponse, then narrows it to
        // this app's AppWiseData, which supplies pexels_key.
        remoteConfigData = (CmnUtils.stringToObject(
            SharedPref(activity).remoteConfigValues(),
            PlanResponse::class.java
        ) as PlanResponse).run {
            CmnUtils.getRemoteConfigByApp(activity, this)
        }

        // With pos -1 and an image enabled, hitPexel starts its own loader. With pos -1 and no
        // image, the plain loader is shown and text is generated directly. Any other pos opens
        // history mode, where the edit icon appears at once and the entry is fetched.
        if (pos == -1) {
            if (enableImage) {
                hitPexel()
            } else {
                CmnUtils.showLoader(activity)
                callFirebaseAPI(prompt)
            }
        } else {
            imgEdit.visibility = View.VISIBLE
            fetchHistory()
        }
    }

    /**
     * Routes all thirteen interactive views to onClick.
     */
    private fun initializeClickListener() {
        btnUpdate.setOnClickListener(this)
        imgCopyHeader.setOnClickListener(this)
        imgShareHeader.setOnClickListener(this)
        imgDotHeader.setOnClickListener(this)
        imgEdit.setOnClickListener(this)
        imgPDF.setOnClickListener(this)
        imgFeedback.setOnClickListener(this)
        imgProIconRow.setOnClickListener(this)
        imgProIconHeader.setOnClickListener(this)
        imgCopy.setOnClickListener(this)
        imgShare.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)
        imgDotRow.setOnClickListener(this)
    }

    /**
     * Must run before initializeClickListener and managePremiumVisibility, because both use these
     * views.
     */
    private fun initializeView() {
        layoutFooter = findViewById(R.id.layoutFooter)
        btnUpdate = findViewById(R.id.btnUpdate)
        etUpdate = findViewById(R.id.etUpdate)
        svEdit = findViewById(R.id.svEdit)
        imgEdit = findViewById(R.id.imgEdit)
        imgDotHeader = findViewById(R.id.imgDotHeader)
        imgShareHeader = findViewById(R.id.imgShareHeader)
        imgCopyHeader = findViewById(R.id.imgCopyHeader)
        imgDotRow = findViewById(R.id.imgDotRow)
        imgPDF = findViewById(R.id.imgPDF)
        imgFeedback = findViewById(R.id.imgFeedback)
        llResultContent = findViewById(R.id.llResultContent)
        imgPexels = findViewById(R.id.imgPexels)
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

    /**
     * The insert callback passes the new row id on, so currentLocalRecord, created with id 0, gets
     * the real id. That lets a later updateIntoHistoryTable target this row.
     */
    private fun insertHistory(historyDetails: HistoryDetails) {
        historyService.insertIntoHistoryTable(historyDetails) { recordId -> onLocalHistoryInserted(this, recordId) }
    }

    companion object {
        @JvmStatic
        fun onLocalHistoryInserted(act: ResultActivity, recordId: Long): Any {
            act.currentLocalRecord.id = recordId.toInt()
            return Unit
        }
    }

    /**
     * Only hides the icons for premium users. For other users the layout's own visibility stands,
     * and manageResponse shows the header icon again after a result.
     */
    private fun managePremiumVisibility() {
        if (sharedPref.isPremium()) {
            imgProIconRow.visibility = View.GONE
            imgProIconHeader.visibility = View.GONE
        }
    }

    /**
     * Only the first choice is used. A missing body, an empty choices list or a null message is
     * handled like a failed request.
     */
    private fun manageResponse(response: Response<ApiResponse>) {
        // The safe-call chain gives null when any link is missing, so a null body, an empty
        // choices list and a null message all take the single failure branch below.
        val message = response.body()?.choices?.firstOrNull()?.message

        // Dismisses the loader that was actually started: the social loader from hitPexel when an
        // image was requested, otherwise the plain loader started in init.
        if (enableImage) {
            CmnUtils.dismissSocialCustomLoader()
        } else {
            CmnUtils.dismissLoader()
        }
        if (message == null) {
            finish()
            Toast.makeText(this@ResultActivity, "Something went wrong!", Toast.LENGTH_SHORT).show()
            return
        }
        contentGenerate = message.content.toString()

        val fbiD: String = sharedPref.firebaseUID()
        val deviceID = CmnUtils.getDeviceId(activity)
        val appId = AICreateActivity.contentType
        val prompt = prompt
        val result: String = contentGenerate
        val imageUrl = imgLink
        val date = CmnUtils.getCurrentDate()
        val time = CmnUtils.getCurrentTime()
        val timeStamp = System.currentTimeMillis()

        // Builds the Firebase record whether or not the user is signed in. Only the signed-in
        // branch sends it to Firebase.
        currentFirebaseRecord = FBHistoryDetail(
            fbiD,
            deviceID,
            appId,
            prompt,
            result,
            "",
            imageUrl,
            date,
            time,
            timeStamp
        )
        // On a successful insert, the returned document id is stored on the record, so a later
        // edit updates this same Firebase document.
        if (sharedPref.isUserSignIn()) {

            firebaseHelperClass.insertHistoryInFirebaseWithRecord(
                currentFirebaseRecord,
                object : FirebaseHelperClass.FirebaseHistoryInsertCallBacks {
                    override fun onHistoryFetchFail() {
                    }

                    override fun onHistoryInsertSuccess(documentId: String) {
                        currentFirebaseRecord.fbDocumentID = documentId
                    }
                })

        } else {
            // Created with id 0. onLocalHistoryInserted replaces that id with the inserted row's
            // id.
            currentLocalRecord = HistoryDetails(
                0, CmnUtils.getDeviceId(activity),
                AICreateActivity.contentType,
                prompt,
                message.content.toString(),
                imgLink,
                CmnUtils.getCurrentDate(),
                CmnUtils.getCurrentTime(),
            )
            insertHistory(currentLocalRecord)
        }

        // Each successful generation counts once against the daily limit, whatever the sign-in
        // state.
        updateDailyCount()

        Glide.with(activity).load(imgLink).into(imgPexels)

        llResultContent.visibility = View.VISIBLE

        // callFirebaseAPI hid the header pro icon; it is shown again here only for non-premium
        // users.
        if (!sharedPref.isPremium()) {
            imgProIconHeader.visibility = View.VISIBLE
        }

        // The text is revealed by a typing animation. The edit icon appears only once the
        // animation completes, so editing cannot start on half-typed text.
        Utils.chatGPTTypingAnimation(
            message.content.toString(),
            txtContent,
            object : OnTextAnimationOverListener {
                override fun onComplete() {
                    imgEdit.visibility = View.VISIBLE
                }
            })

        showRateUsDialog()
    }

    /**
     * An empty list hides the result area. Otherwise the entry at pos fills the text,
     * contentGenerate, imgLink and the image, and becomes the record that edits write back to.
     */
    private fun showHistoryContent(listHistory: List<HistoryDetails>) {

        if (listHistory.isEmpty()) {
            llResultContent.visibility = View.GONE
        } else {
            currentLocalRecord = listHistory[pos]
            llResultContent.visibility = View.VISIBLE

            txtContent.text = currentLocalRecord.result
            contentGenerate = txtContent.text.toString()
            imgLink = currentLocalRecord.imageURL
            Glide.with(activity).load(imgLink).into(imgPexels)
        }
    }

    /**
     * Runs in lifecycleScope, so if the activity is destroyed within the 2000 ms delay, the
     * coroutine is cancelled and the dialog never opens.
     */
    private fun showRateUsDialog() {
        lifecycleScope.launch {
            delay(2000)
            rateUsDialog()
        }
    }

    /**
     * Each step re-reads the values just written to SharedPref. For example, with a limit of 5 and
     * 2 used: used becomes 3, available becomes 2 and the flag is false. At 5 used, available is 0
     * and the flag is true. The four values are then saved through dailyLimitService under
     * Constant.USER_ID.
     */
    private fun updateDailyCount() {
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

    /**
     * Delivers the local history list requested by fetchHistory when the user is signed out.
     */
    override fun onHistoryFetchSuccess(listHistory: List<HistoryDetails>) {
        showHistoryContent(listHistory)
    }

    /**
     * Required by DailyLimitCallBacks; this screen takes no action on the fetched limit.
     */
    override fun getDailyLimit(dailyLimit: DailyLimit?) {
    }

    /**
     * The interstitial ad is requested before the default back handling closes the screen.
     */
    override fun onBackPressed() {
        AdUtils.showInterstitialAd(activity)
        super.onBackPressed()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgCopyHeader, R.id.imgCopy -> {
                Utils.copyText(activity, contentGenerate, "event_app_text_footer_copy_click")
            }

            R.id.btnUpdate -> {
                // The flag is set on every save, even when the text was not changed.
                HistoryFrag.isAnythingChanged = true

                handleUpdateButton()
            }

            R.id.imgEdit -> {
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_academic_edit_click", null)
                // Editing is for premium users only. It swaps the text view and footer for the
                // editor, pre-filled with contentGenerate, and shows the update button. Other
                // users are sent to the subscription screen with the "result_page" message.
                if (sharedPref.isPremium()) {
                    openKeyBoard(etUpdate)

                    txtHeader.text = getString(R.string.edit_your_text)

                    imgEdit.visibility = View.GONE

                    etUpdate.setText(contentGenerate)

                    txtContent.visibility = View.GONE
                    layoutFooter.visibility = View.GONE

                    svEdit.visibility = View.VISIBLE
                    btnUpdate.visibility = View.VISIBLE
                } else {
                    Utils.startActivityWithMessage(
                        activity,
                        SubscriptionActivity::class.java,
                        "result_page"
                    )
                }
            }

            // Both dot buttons log the same event and open the same menu, anchored to whichever
            // view was tapped.
            R.id.imgDotRow -> {
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_three_dot_footer_press", null)
                openDotMenu(imgDotRow, contentGenerate, imgLink)
            }

            R.id.imgDotHeader -> {
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_three_dot_footer_press", null)
                openDotMenu(imgDotHeader, contentGenerate, imgLink)
            }

            R.id.imgShare, R.id.imgShareHeader -> {
                // Shares the current image link together with the current text.
                downloadImageAndShare(activity, imgLink, contentGenerate)
            }

            R.id.imgPDF -> {
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_create_pdf_pressed", null)
                createTextToPdf("savePdf", contentGenerate)
            }

            R.id.imgFeedback -> {
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_menu_feedback_press", null)
                // Feedback requires sign-in. After a successful sign-in, handleFirebaseUserLogic
                // runs instead of opening the report sheet directly.
                if (sharedPref.isUserSignIn()) {
                    showReportBottomSheet()
                } else {
                    showSignInDialog(object : FirebaseHelperClass.GoogleSigninCallbacks {
                        override fun onSignSuccess() {
                            handleFirebaseUserLogic()
                        }

                        override fun onSignFail() {
                        }
                    })
                }
            }

            // Matches onBackPressed: the interstitial ad is requested first, then the screen
            // closes.
            R.id.imgBackBtn -> {
                AdUtils.showInterstitialAd(activity)
                finish()
            }

            R.id.imgProIconHeader, R.id.imgProIconRow -> {
                AnalyticsHelper.getInstance().logEvent("event_app_pro_icon_click", null)
                Utils.startActivityWithMessage(
                    activity,
                    SubscriptionActivity::class.java,
                    "result_page"
                )
            }

        }
    }
}
