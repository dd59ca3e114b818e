/*
 * Gives subclass screens one shared activity with launch routing, sharing, PDF or document export,
 * storage permission handling, Google sign-in through Firebase, feedback and rating prompts, and
 * Remote Config loading. Routing starts at fetchPlans and goes through the SyncPlans callbacks to
 * manageRedirection. Premium users go to the dashboard. Other users go through a BillingManager
 * restore into freeUserRedirection, and when ads are enabled into consent, an app-open ad and the
 * ad result handler. Many lateinit fields are filled by an entry point (onCreate,
 * showSignInDialog, startGoogleSignIn, requestStoragePermission, manageRedirectWithAds) and read
 * later by callbacks, so those entry points must run first. Companion helpers receive the activity
 * explicitly and call its private members.
 */
package com.app.lib_main.activity

import ai.app.lib_main.R
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.ProductDetails
import com.app.lib_common.CmnUtilities.CmnUtils
import com.app.lib_common.Constant
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.ads.AdmobAppOpenAdHelper
import com.app.lib_common.ads.AppOpenAdActivity
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.database.model.UserDetail
import com.app.lib_common.listener.RemoteConfigListener
import com.app.lib_common.plans.ProPlans
import com.app.lib_common.subscription.BillingManager
import com.app.lib_common.subscription.SyncPlans
import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.FirebaseHelperClass
import com.app.lib_main.PdfHelperClass
import com.app.lib_main.Utilities.Utils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import com.google.firebase.remoteconfig.remoteConfigSettings
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Subclasses must call super.onCreate before using activity, sharedPref or the helpers, because
 * onCreate assigns them.
 */
open class BaseActivity : AppCompatActivity(), SyncPlans.SyncPlanCallBack, BillingManager.BillingManagerCallback {
    /**
     * Used as the Remote Config minimum fetch interval in seconds. With 0, cached values never
     * count as fresh, so each fetchRemoteConfig call goes to the server.
     */
    private var REMOTE_CONFIG_FETCH_INTERVAL: Long = 0
    /**
     * The same code is checked in onRequestPermissionsResult, so the two must stay equal.
     */
    private val STORAGE_PERMISSION_REQUEST_CODE = 1001
    private lateinit var jsonFromAsset: String
    private lateinit var firebaseAuth: FirebaseAuth
    lateinit var activity: Activity
    lateinit var sharedPref: SharedPref
    private lateinit var userDetail: UserDetail
    private lateinit var consentInformation: ConsentInformation
    /**
     * Recreated as false by every manageRedirectWithAds call. initializeMobileSDK reads it, so it
     * throws if it runs before that.
     */
    private lateinit var isMobileSDKInitialize: AtomicBoolean
    /**
     * Set by requestStoragePermission and used by requestPermission and
     * onRequestPermissionsResult.
     */
    private lateinit var storagePermissionCallbacks: StoragePermissionCallbacks
    private lateinit var googleSigninCallbacks: FirebaseHelperClass.GoogleSigninCallbacks
    private lateinit var firebaseHelperClass: FirebaseHelperClass
    lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Set only by a successful plan fetch, so later plan callbacks cannot start a second
     * redirection.
     */
    private var isPlanFetched = false
    /**
     * Request code for the Google sign-in intent; onActivityResult handles only results carrying
     * it.
     */
    val Req_Code: Int = 123
    /**
     * Holds the sign-in dialog. dismissSignInDialog and handleFirebaseUserLogic dismiss it, so
     * showSignInDialog must have run before either.
     */
    private lateinit var dialog: Dialog
    private lateinit var pdfHelperClass: PdfHelperClass


    interface StoragePermissionCallbacks {
        fun permissionGranted()
        fun permissionAborted()
    }


    /**
     * Registered while the activity is being constructed, because result launchers must be
     * registered before the activity starts. The result is routed to onAppOpenAdResult.
     */
    private val appOpenAdLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onAppOpenAdResult(this, result) }


    /**
     * Sets activity first because the helpers and SharedPref are built from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        firebaseHelperClass = FirebaseHelperClass(activity, this.lifecycleScope)
        pdfHelperClass = PdfHelperClass(activity)
        init()
    }

    /**
     * The first success saves the product list in ProPlans.planDetails and routes once. Any later
     * success is ignored.
     */
    override fun onPlanFetchedSuccessfully(productDetailsList: MutableList<ProductDetails>) {
        if (!isPlanFetched) {
            isPlanFetched = true
            AnalyticsHelper.getInstance().logEvent("event_app_fetching_plans_success", null)
            ProPlans.planDetails = productDetailsList
            manageRedirection()
        }
    }

    /**
     * A failure does not set isPlanFetched. Each failure before a success therefore routes again,
     * while failures after a success are ignored.
     */
    override fun onPlanFetchedFail(s: String) {
        if (!isPlanFetched) {
            AnalyticsHelper.getInstance()
                .logEvent("event_app_fetching_plans_failed", mutableMapOf("error" to s))
            manageRedirection()
        }
    }

    /**
     * Left empty because manageRedirection passes its own anonymous BillingManager callback.
     */
    override fun onPlanRestored() {}
    override fun onPlanRestoreFail() {}


    private fun init() {
        sharedPref = SharedPref(activity)
    }

    /**
     * With an empty imageUrl, only the text is shared. Otherwise the image is downloaded, saved
     * and shared together with the text.
     */
    fun downloadImageAndShare(context: Context, imageUrl: String, text: String) {
        if (imageUrl.isEmpty()) {
            Utils.shareText(activity, text, "event_app_text_footer_share_click")
        } else {
            // Start a new thread to handle the image download
            Thread {
                try {
                    // Download the image from the URL
                    val url = URL(imageUrl)
                    val connection = url.openConnection() as HttpURLConnection
                    connection.doInput = true
                    connection.connect()
                    val inputStream = connection.inputStream
                    val bitmap = BitmapFactory.decodeStream(inputStream)
                    inputStream.close()
                    // Save the bitmap to a file
                    val file = File(context.cacheDir, "shared_image.png")
                    val out = FileOutputStream(file)
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                    out.flush()
                    out.close()
                    // Get the file URI
                    val fileUri: Uri = FileProvider.getUriForFile(
                        context,
                        "com.app.ai.social.content.provider",
                        file
                    )
                    // Share the image and text
                    shareImageAndText(context, fileUri, text)
                } catch (e: Exception) {
                    // A failed download, decode or save is only printed. Nothing is shared and the
                    // user sees no message.
                    e.printStackTrace()
                }
            }.start()
        }
    }

    /**
     * The read-permission flag lets the chosen app open the content URI.
     */
    fun shareImageAndText(context: Context, imageUri: Uri, text: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "image/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(shareIntent, "Share via"))
    }


    fun replaceFragment(id: Int, fragment: Fragment) {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // Pops every back-stack entry, the bottom one included. The replace is not added to the
        // back stack, so the new fragment becomes the root.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        fragmentTransaction.replace(id, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Needs sharedPref to hold serialized user details. The parsed object is kept in userDetail
     * for manageRedirectionWithoutAds.
     */
    private fun manageRedirection() {
        userDetail = CmnUtils.stringToObject(
            sharedPref.userDetails(),
            UserDetail::class.java
        ) as UserDetail
        if (userDetail.isPremium) {
            AnalyticsHelper.getInstance().logEvent("event_app_splash_redirect_dashboard", null)
            Utils.startActivity(activity, DashboardActivity::class.java, true)
        } else {
            // Non-premium users get a purchase restore first, and both outcomes continue to
            // freeUserRedirection.
            BillingManager(activity, lifecycleScope).initBillingClient(object :
                BillingManager.BillingManagerCallback {
                override fun onPlanRestored() {
                    freeUserRedirection()
                }

                override fun onPlanRestoreFail() {
                    freeUserRedirection()
                }

            })
        }
    }

    /**
     * Onboarding done with ads on goes to the ad flow. With ads off and premium on, it opens the
     * paywall. With both off, it opens the dashboard. If onboarding is not done, ads on goes to
     * the ad flow, and ads off opens OnBoardingActivity.
     */
    private fun freeUserRedirection() {
        if (sharedPref.isOnBoardingShown()) {
            AnalyticsHelper.getInstance().logEvent("event_app_splash_redirect_paywall", null)
            if (resources.getBoolean(R.bool.enable_ads)) {
                manageRedirectWithAds()
            } else {
                if (resources.getBoolean(R.bool.enable_premium)) {
                    openPaywallPage()
                } else {
                    AnalyticsHelper.getInstance()
                        .logEvent("event_app_splash_redirect_dashboard", null)
                    Utils.startActivity(activity, DashboardActivity::class.java, true)
                }
            }
        } else {
            AnalyticsHelper.getInstance().logEvent("event_app_splash_redirect_on_boarding", null)
            if (resources.getBoolean(R.bool.enable_ads)) {
                manageRedirectWithAds()
            } else {
                AnalyticsHelper.getInstance().logEvent("event_app_splash_redirect_on_boarding", null)
                Utils.startActivity(activity, OnBoardingActivity::class.java, true)
            }
        }
    }

    /**
     * AppOpenAdActivity's result arrives at onAppOpenAdResult through appOpenAdLauncher.
     */
    fun appOpenAds() {
        val intent = Intent(this, AppOpenAdActivity::class.java)
        appOpenAdLauncher.launch(intent)
    }



    /**
     * Reads userDetail, so manageRedirection must have assigned it earlier. Signed-out free users
     * reach the paywall only if onboarding was shown.
     */
    fun manageRedirectionWithoutAds() {
        if (userDetail.isPremium) {
            AnalyticsHelper.getInstance().logEvent("event_app_splash_redirect_dashboard", null)
            Utils.startActivity(activity, DashboardActivity::class.java, true)
        } else {
            if (sharedPref.isOnBoardingShown()) {
                AnalyticsHelper.getInstance().logEvent("event_app_splash_redirect_paywall", null)
                openPaywallPage()
            } else {
                AnalyticsHelper.getInstance().logEvent("event_app_splash_redirect_on_boarding", null)
                Utils.startActivity(activity, OnBoardingActivity::class.java, true)
            }
        }

    }


    /**
     * Resets the flag so the first initializeMobileSDK call of this run loads an ad.
     */
    fun manageRedirectWithAds() {
        isMobileSDKInitialize = AtomicBoolean(false)
        initializeUMPSDK()
    }


    private fun initializeMobileSDK() {
        // getAndSet returns the old value. The first call sees false and loads an ad. Any further
        // call before the next reset sees true and routes without ads.
        if (isMobileSDKInitialize.getAndSet(true)) {
            manageRedirectionWithoutAds()
            return
        }
        // When the ad helper reports completion, AppOpenAdActivity is launched.
        AdmobAppOpenAdHelper.getInstance().loadAd(activity, object : AdmobAppOpenAdHelper.OnShowAdCompleteListener {
            override fun onShowAdComplete() {
                appOpenAds()
            }
        })
    }


    /**
     * A successful consent info update continues to the consent form and then to
     * initializeMobileSDK.
     */
    fun initializeUMPSDK() {
        AnalyticsHelper.getInstance().logEvent("event_ad_sdk_initialize_start", null)
        val params = ConsentRequestParameters.Builder().build()
        consentInformation = UserMessagingPlatform.getConsentInformation(this)
        consentInformation.requestConsentInfoUpdate(this, params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener { runUmpConsentFlow(this) },
            ConsentInformation.OnConsentInfoUpdateFailureListener { requestConsentError ->
                val errorMessage = "${requestConsentError.errorCode}: ${requestConsentError.message}"
                // A failed consent update is logged, and redirection continues without ads.
                Log.w("<<<>>>", errorMessage)
                manageRedirectionWithoutAds()
            })

    }

    /**
     * Requests review info from Play and, on success, shows the in-app review flow. Completion
     * goes to an empty handler.
     */
    fun rateUsDialog() {
        val reviewManager = ReviewManagerFactory.create(activity)
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                AnalyticsHelper.getInstance().logEvent("event_app_rating_shown", null)
                val reviewInfo = task.result
                val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { onReviewFlowComplete(it) }
            } else {
                // Only a failed request is logged, with the task's exception message.
                AnalyticsHelper.getInstance().logEvent(
                    "event_app_rating_shown_failed",
                    mutableMapOf("error" to task.exception!!.message.toString())
                )
            }
        }

    }


    /**
     * When premium is disabled, billing is skipped and routing starts directly.
     */
    fun fetchPlans() {
        if (resources.getBoolean(R.bool.enable_premium)) {
            AnalyticsHelper.getInstance().logEvent("event_app_fetching_plans_", null)
            SyncPlans(activity, this).initBillingClient()
        } else {
            manageRedirection()
        }
    }

    /**
     * Loads a bundled JSON as the default, fetches and activates the server value, and stores the
     * result string in sharedPref before notifying the listener.
     */
    fun fetchRemoteConfig(remoteConfigListener: RemoteConfigListener) {
        AnalyticsHelper.getInstance().logEvent("event_app_firebase_fetching", null)
        val remoteConfig = Firebase.remoteConfig
        // The !! throws if the asset cannot be loaded.
        jsonFromAsset =
            CmnUtils.loadJSONFromAsset(activity, resources.getString(R.string.remote_config_key_name))!!

        val defaults: MutableMap<String, Any> = HashMap()
        // Registering the bundled JSON under the same key lets getString return it until a fetched
        // value is activated.
        defaults[getString(R.string.remote_config_key_name)] = jsonFromAsset
        remoteConfig.setDefaultsAsync(defaults)
        val configSettings =
            remoteConfigSettings { configureRemoteConfigSettings(this@BaseActivity, this) }
        remoteConfig.setConfigSettingsAsync(configSettings)
        // Passing the activity scopes the listener, so it is removed when the activity stops and
        // no callback arrives after that.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                sharedPref.remoteConfigValues(
                    remoteConfig.getString(
                        getString(R.string.remote_config_key_name)
                    )
                )
                remoteConfigListener.onRemoteConfigSuccess()

            } else {
                remoteConfigListener.onRemoteConfigFailed(task.exception!!.message.toString())
            }
        }
    }

    /**
     * Uses mGoogleSignInClient, so startGoogleSignIn must set it first. The result comes back to
     * onActivityResult under Req_Code.
     */
    private fun signInGoogle() {
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(signInIntent, Req_Code)
    }

    /**
     * Requests an ID token for the web client ID because handleResult exchanges that token for a
     * Firebase credential.
     */
    private fun startGoogleSignIn() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(activity, gso)
        firebaseAuth = FirebaseAuth.getInstance()
        signInGoogle()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Req_Code) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleResult(task)
        }
    }

    /**
     * Uses firebaseAuth and googleSigninCallbacks, which are set by startGoogleSignIn and
     * showSignInDialog.
     */
    private fun handleResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            // A null account ends here without calling either callback, so the dialog stays open.
            if (account != null) {
                // Only the ID token is passed; the access token is null.
                val credential = GoogleAuthProvider.getCredential(account.idToken, null)
                firebaseAuth.signInWithCredential(credential).addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        AnalyticsHelper.getInstance().logEvent("event_app_google_signin_success", mutableMapOf("email" to firebaseAuth.currentUser!!.email.toString()))
                        googleSigninCallbacks.onSignSuccess()
                    } else {
                        googleSigninCallbacks.onSignFail()
                        AnalyticsHelper.getInstance().logEvent("event_app_google_signin_failed", mutableMapOf("error" to task.exception!!.message.toString()))
                        Toast.makeText(activity, "Authentication Failed.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (e: ApiException) {
            googleSigninCallbacks.onSignFail()
            AnalyticsHelper.getInstance().logEvent(
                "event_app_google_signin_failed",
                mutableMapOf("error" to e.message.toString())
            )
            Toast.makeText(activity, e.message.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Stores the callbacks for handleResult, then shows a non-cancelable dialog, so only the back
     * icon or a completed sign-in closes it.
     */
    fun showSignInDialog(googleSigninCallbacks: FirebaseHelperClass.GoogleSigninCallbacks) {
        this.googleSigninCallbacks = googleSigninCallbacks
        dialog =
            Dialog(activity)
        val view: View = LayoutInflater.from(activity).inflate(R.layout.login_dialog, null)
        dialog.setContentView(view)
        dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        // These layout params exist only after setContentView. For example, 20 dp at density 2.0
        // gives a margin of 40 px on each side.
        val dialogLayout = view.layoutParams as ViewGroup.MarginLayoutParams
        val margin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics)
                .toInt()
        dialogLayout.setMargins(margin, margin, margin, margin)
        view.setLayoutParams(dialogLayout)
        val imgGoogle = view.findViewById<AppCompatImageView>(R.id.imgGoogle)
        val imgBackBtn = view.findViewById<AppCompatImageView>(R.id.imgBackBtn)
        imgGoogle.setOnClickListener { onSignInGoogleClicked(this, it) }
        imgBackBtn.setOnClickListener { dismissSignInDialog(this, it) }
        dialog.show()
    }

    /**
     * Uses a local BottomSheetDialog, separate from the dialog field used by sign-in.
     */
    fun showReportBottomSheet() {
        val dialog = BottomSheetDialog(activity)
        val view: View = LayoutInflater.from(activity).inflate(R.layout.dialog_report, null)
        val etComment = view.findViewById<TextInputEditText>(R.id.etComment)
        val btnSubmit = view.findViewById<AppCompatButton>(R.id.btnSubmit)
        val imgCross = view.findViewById<AppCompatImageView>(R.id.imgCross)
        dialog.setContentView(view)
        btnSubmit.setOnClickListener { onReportSubmitClicked(etComment, dialog, this, it) }
        imgCross.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Static helpers take the activity as a parameter. Being inside the class body, they can call
     * its private members.
     */
    companion object {
        @JvmStatic
        fun onAppOpenAdResult(act: BaseActivity, result: ActivityResult) {
            // Any result other than RESULT_OK leaves the user on the current screen. Otherwise the
            // user goes to the paywall if onboarding was shown, else to onboarding.
            if (result.resultCode == RESULT_OK) {
                val targetActivity =
                    if (act.sharedPref.isOnBoardingShown()) SubscriptionActivity::class.java else OnBoardingActivity::class.java
                Utils.startActivity(act, targetActivity, true)
            }
        }

        @JvmStatic
        fun runUmpConsentFlow(act: BaseActivity) {
            // The form callback continues to initializeMobileSDK whether or not formError is set.
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(act.activity) { formError ->
                AnalyticsHelper.getInstance().logEvent("event_ad_sdk_initialize_completed", null)
                act.initializeMobileSDK()
            }
        }

        @JvmStatic
        fun onReviewFlowComplete(task: Task<Void>) {
        }

        @JvmStatic
        fun configureRemoteConfigSettings(act: BaseActivity, builder: FirebaseRemoteConfigSettings.Builder): Any {
            // The fetch interval is read from the activity's private field.
            builder.minimumFetchIntervalInSeconds =
                act.REMOTE_CONFIG_FETCH_INTERVAL
            // The result is discarded by the settings builder; only the assignment above matters.
            return Unit
        }

        @JvmStatic
        fun onSignInGoogleClicked(act: BaseActivity, view: View) {
            AnalyticsHelper.getInstance().logEvent("event_app_google_signin_pressed", null)
            act.startGoogleSignIn()
        }

        @JvmStatic
        fun dismissSignInDialog(act: BaseActivity, view: View) {
            act.dialog.dismiss()
        }

        @JvmStatic
        fun onReportSubmitClicked(etComment: TextInputEditText, dialog: BottomSheetDialog, act: BaseActivity, view: View) {
            // Any non-empty text is accepted, even spaces only. Empty text keeps the sheet open
            // and shows a prompt.
            if (etComment.text.toString().length > 0) {
                dialog.dismiss()
                Toast.makeText(act.activity, "Submitted", Toast.LENGTH_SHORT).show()
                act.firebaseHelperClass.insertFeedback(etComment.text.toString())
            } else {
                Toast.makeText(act.activity, "Please write review", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * An already granted permission calls permissionGranted at once, with no system dialog.
     * Otherwise the system dialog is shown, after a toast when a rationale is expected, and the
     * answer arrives in onRequestPermissionsResult.
     */
    private fun requestPermission(permission: String) {
        val permissionStatus = ContextCompat.checkSelfPermission(activity, permission)
        when {
            permissionStatus == PackageManager.PERMISSION_GRANTED -> {
                storagePermissionCallbacks.permissionGranted()
            }

            ActivityCompat.shouldShowRequestPermissionRationale(
                activity, permission
            ) -> {
                Toast.makeText(activity, "Permission is needed for accessing storage.", Toast.LENGTH_SHORT).show()
                ActivityCompat.requestPermissions(activity, arrayOf(permission), STORAGE_PERMISSION_REQUEST_CODE)
            }

            else -> {
                ActivityCompat.requestPermissions(activity, arrayOf(permission), STORAGE_PERMISSION_REQUEST_CODE)
            }
        }
    }

    /**
     * On SDK 33 and above it asks for READ_MEDIA_VIDEO, and below that for WRITE_EXTERNAL_STORAGE.
     * For example, SDK 30 asks for WRITE_EXTERNAL_STORAGE.
     */
    fun requestStoragePermission(storagePermissionCallbacks: StoragePermissionCallbacks) {
        this.storagePermissionCallbacks = storagePermissionCallbacks
        val permission: String = if (Build.VERSION.SDK_INT >= 33) android.Manifest.permission.READ_MEDIA_VIDEO else Manifest.permission.WRITE_EXTERNAL_STORAGE
        requestPermission(permission)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request result shows a toast and then calls the stored StoragePermissionCallbacks.
        if (requestCode == STORAGE_PERMISSION_REQUEST_CODE) {
            // Only the first result is checked. An empty array, as from a cancelled request,
            // counts as denied.
            val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            val message = if (granted) {
                "Permission granted!"
            } else {
                "Permission denied!"
            }
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            if (granted) storagePermissionCallbacks.permissionGranted() else storagePermissionCallbacks.permissionAborted()
        }
    }

    /**
     * On SDK 31 and 32, and above, export starts with no permission. On SDK 30 and below, it waits
     * for storage permission, and a refusal does nothing.
     */
    fun createTextToPdf(operation: String, contentGenerate: String) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            pdfHelperClass.init(operation, contentGenerate)
        } else {
            requestStoragePermission(object : StoragePermissionCallbacks {
                override fun permissionGranted() {
                    pdfHelperClass.init(operation, contentGenerate)
                }

                override fun permissionAborted() {}
            })
        }
    }

    /**
     * Each handled item returns true to consume the click.
     */
    fun openDotMenu(imgDotHeader: AppCompatImageView, contentGenerate: String, imgLink: String) {
        val popupMenu = PopupMenu(this, imgDotHeader)
        popupMenu.getMenuInflater().inflate(R.menu.result_dot_menu, popupMenu.getMenu())
        popupMenu.setOnMenuItemClickListener { item ->
            val itemId = item.itemId
            if (itemId == R.id.iCopy) {
                Utils.copyText(this@BaseActivity.activity, contentGenerate, "event_app_text_copy_menu_click")
            } else if (itemId == R.id.iShare) {
                // The image share path is used only when app_name equals
                // Constant.AI_SOCIAL_CONTENT. Other builds share plain text.
                if (getString(R.string.app_name) == Constant.AI_SOCIAL_CONTENT) {
                    downloadImageAndShare(this@BaseActivity.activity, imgLink, contentGenerate)
                } else {
                    Utils.shareText(this@BaseActivity.activity, contentGenerate, "event_app_text_share_menu_click")
                }
            } else if (itemId == R.id.iPdf) {
                createTextToPdf("savePdf", contentGenerate)
            } else if (itemId == R.id.iDoc) {
                createTextToPdf("saveDoc", contentGenerate)
            } else if (itemId == R.id.iFeedback) {
                // Signed-out users are shown the sign-in dialog first. A successful sign-in saves
                // the user but does not open the report sheet.
                if (sharedPref.isUserSignIn()) {
                    showReportBottomSheet()
                } else {
                    showSignInDialog(object : FirebaseHelperClass.GoogleSigninCallbacks {
                        override fun onSignSuccess() {
                            handleFirebaseUserLogic()
                        }

                        override fun onSignFail() {}
                    })
                }
            } else {
                // Unknown items return false, so the click is not consumed.
                return@setOnMenuItemClickListener false
            }
            true
        }
        popupMenu.show()
    }

    /**
     * Needs firebaseAuth from startGoogleSignIn with a signed-in user, because the !! throws
     * otherwise. It also dismisses the sign-in dialog field.
     */
    fun handleFirebaseUserLogic() {
        val user = firebaseAuth.currentUser!!
        val uid = user.uid
        sharedPref.firebaseUID(uid)
        sharedPref.isUserSignIn(true)
        // Uses a new helper instance, not the one created in onCreate.
        val firebaseHelperClass = FirebaseHelperClass(activity, lifecycleScope)
        firebaseHelperClass.fetchAndInsertUserIfNotFound(firebaseAuth, object : FirebaseHelperClass.FirebaseUserCallBacks {
            override fun onSuccessUserFetch() {
                dialog.dismiss()
                Toast.makeText(activity, "Sign in , Successful", Toast.LENGTH_LONG).show()
            }

            override fun onUserFetchFail() {
                Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun openKeyBoard(myEditText: TextInputEditText){
        // showSoftInput works on the focused view, so focus is requested first.
        myEditText.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(myEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Also used by freeUserRedirection and manageRedirectionWithoutAds. It finishes the current
     * screen according to Utils.startActivity's last argument.
     */
    fun openPaywallPage() {
        AnalyticsHelper.getInstance().logEvent("event_app_splash_redirect_paywall", null)
        Utils.startActivity(activity, SubscriptionActivity::class.java, true)
    }
}
