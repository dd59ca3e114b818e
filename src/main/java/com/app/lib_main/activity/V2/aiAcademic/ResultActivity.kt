/*
 * Shows one piece of AI-written text and lets the user copy, share, export to PDF or DOC, edit or
 * report it. When HistoryFrag.showHistory is false, init sends the prompt from the "value" extra
 * to a remote function. manageResponse then keeps the reply, saves it locally or in Firebase
 * depending on sign-in, counts it against the daily limit and animates it in. Otherwise the text
 * comes from a history entry picked in HistoryFrag. contentGenerate is the shared text that every
 * copy, share and export action reads, and saving an edit rewrites it before storing it back.
 */
package com.app.lib_main.activity.V2.aiAcademic

import ai.app.lib_main.R

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupMenu
import android.widget.ScrollView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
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
 * Implements the history and daily-limit callbacks so that HistoryService and DailyLimitService
 * can report back to it. It is also the single click listener for every view wired in
 * initializeClickListener.
 */
class ResultActivity : BaseActivity(), HistoryService.HistoryCallbacks, View.OnClickListener,
    DailyLimitService.DailyLimitCallBacks {

    private lateinit var imgDotRow: AppCompatImageView
    private lateinit var imgFeedback: AppCompatImageView
    private lateinit var imgShare: AppCompatImageView
    private lateinit var imgCopy: AppCompatImageView
    private lateinit var imgProIconRow: AppCompatImageView
    /**
     * Receives the result text either from the typing animation, from a history entry or from the
     * edit box after saving.
     */
    private lateinit var txtContent: AppCompatTextView
    private lateinit var imgShareHeader: AppCompatImageView
    private lateinit var imgCopyHeader: AppCompatImageView
    private lateinit var imgDotHeader: AppCompatImageView
    private lateinit var imgProIconHeader: AppCompatImageView
    private lateinit var imgPDF: AppCompatImageView
    private lateinit var imgEdit: AppCompatImageView
    private lateinit var imgBackBtn: FrameLayout
    private lateinit var btnUpdate: AppCompatButton
    /**
     * svEdit, etUpdate and btnUpdate form edit mode, while svText and txtContent form read mode;
     * the edit and save paths show one group and hide the other.
     */
    private lateinit var svEdit: ScrollView
    private lateinit var etUpdate: TextInputEditText
    private lateinit var txtHeader: AppCompatTextView
    private lateinit var svText: ScrollView
    private lateinit var llText: LinearLayoutCompat
    private lateinit var historyService: HistoryService
    /**
     * Assigned only in onHistoryFetchSuccess on the update path; holds the local row whose result
     * is overwritten with the edited text.
     */
    private lateinit var currentHistoryRecord: HistoryDetails
    /**
     * Assigned by insertHistoryInFirebase. handleUpdateButton checks isInitialized on it to choose
     * between inserting a new Firebase document and updating the one created earlier.
     */
    private lateinit var currentFirebaseHistoryRecord: FBHistoryDetail
    private lateinit var firebaseHelperClass: FirebaseHelperClass

    /**
     * Set to true when the screen was opened to generate new content rather than to show a history
     * entry.
     */
    private var comeFromGeneration = false
    /**
     * Set by handleUpdateButton; it switches onHistoryFetchSuccess from displaying a row to
     * updating it.
     */
    private var wantToUpdate = false
    /**
     * Text that copy, share and export act on. It is replaced on each generation, history load and
     * edit save.
     */
    private var contentGenerate: String = ""
    /**
     * Document id reported by the Firebase insert callback; it is copied into the record before a
     * later update.
     */
    private var currentFirebaseDocID: String = ""
    private lateinit var prompt: String
    private lateinit var dailyLimitService: DailyLimitService
    private lateinit var pdfHelperClass: PdfHelperClass

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_result)
        init()
    }

    /**
     * Order matters here. Views must be found before listeners and premium visibility touch them,
     * and the services, prompt and PDF helper must exist before callFirebaseAPI or fetchHistory
     * use them.
     */
    private fun init() {
        AnalyticsHelper.getInstance().logEvent("event_app_result_shown", null)
        initializeView()
        initializeClickListener()
        managePremiumVisibility()
        historyService = HistoryService(activity, lifecycleScope, this)
        dailyLimitService = DailyLimitService(activity, lifecycleScope, this)
        firebaseHelperClass = FirebaseHelperClass(activity, lifecycleScope)
        // Casting to String? and calling toString turns a missing extra into the text "null"
        // instead of throwing.
        prompt = (intent.getStringExtra("value") as String?).toString()
        pdfHelperClass = PdfHelperClass(activity)
        // showHistory is a shared static flag set outside this class. False means a fresh
        // generation, with the header taken from AICreateActivity.contentType.
        if (!HistoryFrag.showHistory) {
            comeFromGeneration = true
            setHeader(AICreateActivity.contentType)
            callFirebaseAPI(prompt)
        } else {
            // For history the edit icon is shown straight away; for a generation imgEdit is handed
            // to the typing animation in manageResponse.
            imgEdit.visibility = View.VISIBLE
            fetchHistory()
        }
    }

    private fun initializeClickListener() {
        imgShare.setOnClickListener(this)
        imgCopy.setOnClickListener(this)
        imgDotHeader.setOnClickListener(this)
        btnUpdate.setOnClickListener(this)
        imgEdit.setOnClickListener(this)
        imgProIconHeader.setOnClickListener(this)
        imgCopyHeader.setOnClickListener(this)
        imgShareHeader.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)
        imgPDF.setOnClickListener(this)
        imgProIconRow.setOnClickListener(this)
        imgFeedback.setOnClickListener(this)
        imgDotRow.setOnClickListener(this)
    }

    /**
     * Each view id maps to one action. Copy and share pass different analytics event names so that
     * header, footer and menu use can be told apart.
     */
    override fun onClick(view: View) {
        // Only the pro icons continue on to the subscription screen
        var keepGoing = false
        when (view.id) {
            R.id.imgCopy -> Utils.copyText(
                activity, contentGenerate,
                "event_app_text_footer_copy_click"
            )

            R.id.imgCopyHeader -> Utils.copyText(
                activity, contentGenerate,
                "event_app_text_copy_header_click"
            )

            R.id.imgDotHeader -> {
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_three_dot_header_press", null)
                openDotMenu(imgDotHeader)
            }

            R.id.imgDotRow -> {
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_three_dot_footer_press", null)

                openDotMenu(imgDotRow)
            }

            R.id.imgPDF -> {
                AnalyticsHelper.getInstance().logEvent("event_app_create_pdf_pressed", null)
                createTextToPdf()
            }

            // Non-premium users are sent to the subscription screen. Premium users switch to edit
            // mode with the current text preloaded into etUpdate.
            R.id.imgEdit -> {
                AnalyticsHelper.getInstance().logEvent("event_app_academic_edit_click", null)
                if (sharedPref.isPremium) {
                    openKeyBoard(etUpdate)
                    txtHeader.setText(getString(R.string.edit_your_text))
                    imgEdit.visibility = View.GONE
                    etUpdate.setText(contentGenerate)
                    svText.visibility = View.GONE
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

            R.id.btnUpdate -> {
                handleUpdateButton()
            }

            R.id.imgFeedback -> {
                run {
                    AnalyticsHelper.getInstance()
                        .logEvent("event_app_feedback_press_footer", null)
                    // Feedback needs a signed-in user. After a successful sign-in
                    // handleFirebaseUserLogic runs, and a failed sign-in does nothing.
                    if (sharedPref.isUserSignIn) {
                        showReportBottomSheet()
                    } else {
                        showSignInDialog(object :
                            FirebaseHelperClass.GoogleSigninCallbacks {
                            override fun onSignFail() {
                            }

                            override fun onSignSuccess() {
                                handleFirebaseUserLogic()
                            }
                        })
                    }
                }
            }

            R.id.imgShareHeader -> {
                Utils.shareText(
                    activity, contentGenerate,
                    "event_app_text_header_share_click"
                )
            }

            R.id.imgShare -> {
                Utils.shareText(
                    activity, contentGenerate,
                    "event_app_text_footer_share_click"
                )
            }

            // Clearing showHistory makes the next opening of this screen start in generation mode,
            // the same as onBackPressed does.
            R.id.imgBackBtn -> {
                run {
                    HistoryFrag.showHistory = false
                    AdUtils.showInterstitialAd(activity)
                    finish()
                }
            }

            R.id.imgProIconHeader -> {
                AnalyticsHelper.getInstance().logEvent("event_app_pro_icon_click", null)
                keepGoing = true
            }

            R.id.imgProIconRow -> {
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_pro_icon_click_footer", null)
                keepGoing = true
            }

            else -> keepGoing = false
        }
        // Example: tapping imgProIconRow sets keepGoing to true, so the subscription screen opens.
        // Tapping imgCopy leaves it false, and the method returns here.
        if (!keepGoing) {
            return
        }

        Utils.startActivityWithMessage(activity, SubscriptionActivity::class.java, "result_page")
    }

    /**
     * Builds a fresh popup anchored to the tapped dot icon on every press. The listener returns
     * true for the five handled items, marking them consumed, and false for any other id.
     */
    private fun openDotMenu(anchorView: AppCompatImageView) {
        val popupMenu = PopupMenu(this, anchorView)
        popupMenu.menuInflater.inflate(R.menu.result_dot_menu, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                R.id.iCopy -> {
                    Utils.copyText(activity, contentGenerate, "event_app_text_copy_menu_click")
                    return@setOnMenuItemClickListener true
                }

                R.id.iShare -> {
                    Utils.shareText(activity, contentGenerate, "event_app_text_share_menu_click")
                    return@setOnMenuItemClickListener true
                }

                R.id.iPdf -> {
                    createTextToPdf()
                    return@setOnMenuItemClickListener true
                }

                R.id.iDoc -> {
                    createTextToDoc()
                    return@setOnMenuItemClickListener true
                }

                R.id.iFeedback -> {
                    AnalyticsHelper.getInstance()
                        .logEvent("event_app_menu_feedback_press", null)
                    if (sharedPref.isUserSignIn) {
                        showReportBottomSheet()
                    } else {
                        showSignInDialog(object :
                            FirebaseHelperClass.GoogleSigninCallbacks {
                            override fun onSignFail() {
                            }

                            override fun onSignSuccess() {
                                handleFirebaseUserLogic()
                            }
                        })
                    }
                    return@setOnMenuItemClickListener true
                }

                else -> return@setOnMenuItemClickListener false
            }
        }
        popupMenu.show()
    }

    /**
     * Build.VERSION_CODES.R is API 30. On API 31 and above the PDF is written at once; on API 30
     * and below storage permission is asked first, and a refusal does nothing.
     */
    private fun createTextToPdf() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            pdfHelperClass.init("savePdf", contentGenerate)
        } else {
            requestStoragePermission(object : BaseActivity.StoragePermissionCallbacks {
                override fun permissionGranted() {
                    pdfHelperClass.init("savePdf", contentGenerate)
                }

                override fun permissionAborted() {
                }
            })
        }
    }

    /**
     * Uses the same version split as createTextToPdf, passing "saveDoc" instead of "savePdf" to
     * the same helper.
     */
    private fun createTextToDoc() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            pdfHelperClass.init("saveDoc", contentGenerate)
        } else {
            requestStoragePermission(object : BaseActivity.StoragePermissionCallbacks {
                override fun permissionGranted() {
                    pdfHelperClass.init("saveDoc", contentGenerate)
                }

                override fun permissionAborted() {
                }
            })
        }
    }


    /**
     * Must run before initializeClickListener and managePremiumVisibility. Those read the lateinit
     * views, and reading one before it is assigned throws UninitializedPropertyAccessException.
     */
    private fun initializeView() {
        imgDotRow = findViewById<AppCompatImageView>(R.id.imgDotRow)
        imgFeedback = findViewById<AppCompatImageView>(R.id.imgFeedback)
        imgShare = findViewById<AppCompatImageView>(R.id.imgShare)
        imgCopy = findViewById<AppCompatImageView>(R.id.imgCopy)
        txtContent = findViewById<AppCompatTextView>(R.id.txtContent)
        imgShareHeader = findViewById<AppCompatImageView>(R.id.imgShareHeader)
        imgCopyHeader = findViewById<AppCompatImageView>(R.id.imgCopyHeader)
        imgBackBtn = findViewById<FrameLayout>(R.id.imgBackBtn)
        btnUpdate = findViewById<AppCompatButton>(R.id.btnUpdate)
        svEdit = findViewById<ScrollView>(R.id.svEdit)
        imgProIconHeader = findViewById<AppCompatImageView>(R.id.imgProIconHeader)
        imgEdit = findViewById<AppCompatImageView>(R.id.imgEdit)
        etUpdate = findViewById<TextInputEditText>(R.id.etUpdate)
        txtHeader = findViewById<AppCompatTextView>(R.id.txtHeader)
        svText = findViewById<ScrollView>(R.id.svText)
        llText = findViewById<LinearLayoutCompat>(R.id.llText)
        imgPDF = findViewById<AppCompatImageView>(R.id.imgPDF)
        imgProIconRow = findViewById<AppCompatImageView>(R.id.imgProIconRow)
        imgDotHeader = findViewById<AppCompatImageView>(R.id.imgDotHeader)
    }



    /**
     * Shows the loader, builds the request from the prompt and the app's name, version and
     * package, and sends it with enqueue. The reply therefore arrives in the callback and does not
     * block onCreate.
     */
    private fun callFirebaseAPI(prompt: String) {
        CmnUtils.showLoader(this)
        val appName = getString(R.string.app_name_for_API)
        val versionName: String = Utils.getAppVersionName(activity)
        val versionCode: Int = Utils.getAppVersionCode(activity)
        val packageName: String = Utils.getPackageName(activity)
        val request = APIRequest(
            0.2, 0.2, 1, prompt,
            appName, versionName, versionCode, packageName
        )

        // The base address depends on the account_name string resource. Two known values each pick
        // their own endpoint, and any other value falls back to the default one.
        val finalURL = when {
            resources.getString(R.string.account_name) == "conquer-apps" -> {
                "https://functions-one.example/"
            }

            resources.getString(R.string.account_name) == "speed-apps" -> {
                "https://functions-two.example/"
            }

            else -> {
                "https://functions-default.example/"
            }
        }
        val call: Call<ApiResponse> =
            RestAdapter.getAdapter(this, finalURL).generateResult(request)
        call.enqueue(object : Callback<ApiResponse> {
            override fun onResponse(
                call: Call<ApiResponse>,
                response: Response<ApiResponse>
            ) {
                // A non-2xx reply logs the error body text to analytics when there is one, then
                // closes the screen and shows a short toast.
                if (response.isSuccessful) {
                    AnalyticsHelper.getInstance()
                        .logEvent("event_app_content_generation_success", null)
                    manageResponse(response)
                } else {
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        // Convert the error body to a string and log it
                        val errorMessage = errorBody.string()
                        AnalyticsHelper.getInstance().logEvent(
                            "event_app_content_generation_failed",
                            mutableMapOf("error" to errorMessage)
                        )
                    } else {
                        // Handle the case where the error body is null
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

            // Network and conversion failures arrive here; the throwable's message goes both to
            // analytics and into the toast.
            override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
                AnalyticsHelper.getInstance().logEvent(
                    "event_app_content_generation_failed",
                    mutableMapOf("error" to t.message.toString())
                )
                finish()
                Toast.makeText(
                    this@ResultActivity, "Something went wrong! " + t.message,
                    Toast.LENGTH_SHORT
                ).show()
                t.printStackTrace()
            }
        })
    }

    /**
     * Signed-in users see the entry HistoryFrag handed over. Signed-out users trigger a reload of
     * all local rows, which arrive in onHistoryFetchSuccess.
     */
    private fun fetchHistory() {
        if (sharedPref.isUserSignIn) {
            showHistoryContentFromFirebase()
        } else {
            historyService.getAllHistories()
        }
    }

    /**
     * Picks the row at HistoryFrag.pos, and an empty list leaves the screen unchanged. Example:
     * pos 2 with five rows shows the third row's result and sets the header from its type.
     */
    private fun showHistoryContent(listHistory: List<HistoryDetails>) {
        if (listHistory.isNotEmpty()) {
            txtContent.text = listHistory[HistoryFrag.pos].result
            contentGenerate = txtContent.text.toString()
            setHeader(listHistory[HistoryFrag.pos].type)
        }
    }

    /**
     * Reads HistoryFrag.fbHistoryDetail as it is; a null entry leaves the text and header
     * untouched.
     */
    private fun showHistoryContentFromFirebase() {
        val listHistory = HistoryFrag.fbHistoryDetail
        if (listHistory != null) {
            txtContent.text = listHistory.result
            contentGenerate = txtContent.text.toString()
            setHeader(listHistory.type)
        }
    }

    /**
     * Only the first choice is used. A missing body, an empty choices list or a null message is
     * handled like a failed request.
     */
    private fun manageResponse(response: Response<ApiResponse>) {
        val chatGPTResponse = response.body()
        val choice = chatGPTResponse?.choices?.firstOrNull()
        val aiMessage = choice?.message

        // The loader is dismissed before the null check, so it closes on both the failure path and
        // the success path.
        CmnUtils.dismissLoader()
        if (aiMessage == null) {
            finish()
            Toast.makeText(this@ResultActivity, "Something went wrong!", Toast.LENGTH_SHORT).show()
            return
        }
        // contentGenerate must be set before saving, because both insert methods read it as the
        // stored result.
        contentGenerate = aiMessage.content.toString()
        if (!sharedPref.isUserSignIn) {
            insertHistoryInLocalDB()
        } else {
            insertHistoryInFirebase()
        }
        // Runs only after a non-null message, so a failed request does not use up the daily
        // allowance.
        updateDailyCount()
        Utils.chatGPTTypingAnimationWithScrollAcademic(
            aiMessage.content.toString(), txtContent,
            svText, llText, imgEdit
        )
        showRateUsDialog()
    }

    /**
     * Updates the local counters, then sends all four values with Constant.USER_ID to
     * DailyLimitService. Example: limit 5 and used 4 give used 5 and available 0, so the
     * limit-used flag becomes true.
     */
    private fun updateDailyCount() {
        sharedPref.dailyUsedCount(sharedPref.dailyUsedCount() + 1)
        sharedPref.dailyAvailableCount(sharedPref.dailyCountLimit() - sharedPref.dailyUsedCount())
        sharedPref.isDailyLimitUsed(sharedPref.dailyAvailableCount() <= 0)
        dailyLimitService.updateDailyLimit(
            sharedPref.dailyCountLimit(),
            sharedPref.dailyUsedCount(),
            sharedPref.dailyAvailableCount(), sharedPref.isDailyLimitUsed(),
            Constant.USER_ID
        )
    }

    /**
     * The two-second wait runs in lifecycleScope. If the activity is destroyed first, the
     * coroutine is cancelled and the dialog does not open.
     */
    private fun showRateUsDialog() {
        lifecycleScope.launch {
            delay(2000)
            rateUsDialog()
        }
    }

    /**
     * Serves two flows. After a save while signed out, wantToUpdate is true and the opened history
     * row, or the first row after a generation, is taken as the record being edited. Otherwise the
     * row is displayed as history.
     * wantToUpdate is never reset here, so every later fetch takes the update path.
     */
    override fun onHistoryFetchSuccess(listHistory: List<HistoryDetails>) {
        if (wantToUpdate) {
            val index = if (HistoryFrag.showHistory) HistoryFrag.pos else 0
            // Example: pos 3 with three rows returns here. The edited text stays on screen, but no
            // row is written.
            if (index !in listHistory.indices) return
            currentHistoryRecord = listHistory[index]
            currentHistoryRecord.result = etUpdate.text.toString()
            contentGenerate = etUpdate.text.toString()
            txtContent.text = contentGenerate
            // Only signed-out users reach the local update; signed-in saves go through Firebase in
            // handleUpdateButton.
            if (!sharedPref.isUserSignIn) {
                updateHistoryInLocalDB(currentHistoryRecord)
            }
        } else {
            showHistoryContent(listHistory)
        }
    }

    /**
     * Required by DailyLimitService.DailyLimitCallBacks; this screen does not use the fetched
     * limit.
     */
    override fun getDailyLimit(dailyLimit: DailyLimit?) {
    }

    private fun updateHistoryInLocalDB(currentHistoryRecord: HistoryDetails) {
        historyService.updateIntoHistoryTable(currentHistoryRecord)
    }

    /**
     * Switches back to read mode and copies the edited text into contentGenerate and txtContent,
     * then stores it by one of the paths below.
     */
    private fun handleUpdateButton() {
        AnalyticsHelper.getInstance().logEvent("event_app_academic_edit_save_click", null)
        btnUpdate.visibility = View.GONE
        imgEdit.visibility = View.VISIBLE
        svText.visibility = View.VISIBLE
        svEdit.visibility = View.GONE
        txtHeader.text = Constant.YOUR_ACADEMIC
        contentGenerate = etUpdate.text.toString()
        txtContent.text = contentGenerate
        wantToUpdate = true
        if (sharedPref.isUserSignIn) {
            txtContent.text = etUpdate.text.toString()
            contentGenerate = txtContent.text.toString()
            // There are three signed-in cases. An opened history entry is updated in place; a
            // fresh generation with no record yet is inserted now; otherwise the record built by
            // insertHistoryInFirebase is updated with the saved document id.
            if (HistoryFrag.showHistory) {
                val currentRecord = HistoryFrag.fbHistoryDetail
                currentRecord!!.result = contentGenerate
                FirebaseHelperClass(activity, lifecycleScope)
                    .updateHistoryInFirebase(currentRecord)
            } else if (!::currentFirebaseHistoryRecord.isInitialized) {
                insertHistoryInFirebase()
            } else {
                currentFirebaseHistoryRecord.result = contentGenerate
                currentFirebaseHistoryRecord.fbDocumentID = currentFirebaseDocID
                FirebaseHelperClass(activity, lifecycleScope)
                    .updateHistoryInFirebase(currentFirebaseHistoryRecord)
            }
        } else {
            // Signed-out saves go through a full fetch. onHistoryFetchSuccess then sees
            // wantToUpdate and writes the chosen row.
            historyService.getAllHistories()
        }
    }

    /**
     * Does the same cleanup as the back button: it clears the shared history flag and shows an
     * interstitial before leaving.
     */
    override fun onBackPressed() {
        HistoryFrag.showHistory = false
        AdUtils.showInterstitialAd(activity)
        super.onBackPressed()
    }

    /**
     * Maps the stored content type to a header string. Example: type 6 shows YOUR_SUMMARY, and any
     * type outside 0 to 13 leaves the current header unchanged.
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
     * Only hides the pro icons. For non-premium users they stay as laid out and lead to the
     * subscription screen through onClick.
     */
    private fun managePremiumVisibility() {
        if (sharedPref.isPremium) {
            imgProIconHeader.visibility = View.GONE
            imgProIconRow.visibility = View.GONE
        }
    }

    /**
     * Stores a new local row with id 0, the device id, the current content type, prompt, result,
     * and the date and time of saving.
     */
    private fun insertHistoryInLocalDB() {
        val deviceID: String = CmnUtils.getDeviceId(activity)
        val logType: Int = AICreateActivity.contentType
        val date: String = CmnUtils.getCurrentDate()
        val time: String = CmnUtils.getCurrentTime()
        // The inserted row id is not used
        historyService.insertIntoHistoryTable(
            HistoryDetails(
                0, deviceID, logType, prompt,
                contentGenerate, "", date, time
            )
        ) { onResultSaved(it) }
    }

    companion object {
        @JvmStatic
        fun onResultSaved(id: Long): Any = Unit
    }

    /**
     * Builds the Firebase record first and keeps it in currentFirebaseHistoryRecord so that a
     * later edit can update it. The document id arrives later, in currentFirebaseDocID.
     */
    private fun insertHistoryInFirebase() {
        val uuid: String = sharedPref.firebaseUID()
        val deviceID: String = CmnUtils.getDeviceId(activity)
        val logType: Int = AICreateActivity.contentType
        val date: String = CmnUtils.getCurrentDate()
        val time: String = CmnUtils.getCurrentTime()
        val timeInMillis = System.currentTimeMillis()
        currentFirebaseHistoryRecord = FBHistoryDetail(
            uuid, deviceID, logType, prompt,
            contentGenerate, "", "", date, time, timeInMillis
        )
        // The record is sent only while signed in; otherwise it is built and kept but not stored.
        if (sharedPref.isUserSignIn) {
            FirebaseHelperClass(activity, lifecycleScope).insertHistoryInFirebaseWithRecord(
                currentFirebaseHistoryRecord,
                object : FirebaseHelperClass.FirebaseHistoryInsertCallBacks {
                    override fun onHistoryInsertSuccess(fbHistoryRecord: String) {
                        currentFirebaseDocID = fbHistoryRecord
                    }

                    // A failed insert leaves currentFirebaseDocID as it was.
                    override fun onHistoryFetchFail() {
                    }
                })
        }
    }
}
