/*
 * A paywall screen that shows key-point rows and the billing plan list held in
 * ProPlans.planDetails, starts a purchase through LaunchFlow, and records a completed purchase. On
 * open, if the shared plan list is empty it runs SyncPlans and builds the plan list on the UI
 * thread once plans arrive; otherwise it builds the list at once and applies the plan flagged as
 * default in the stored remote config. The field pos links plan selection to the main button:
 * setDefaultText and onPlanCLicked write it, and onClick reads it. After a successful purchase,
 * deliverProduct writes plan, daily-limit and user data through three services, marks the user
 * premium in SharedPref, and opens the dashboard class named in resources.
 */
package com.app.lib_common.subscription.activity

import ai.app.lib_common.R
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.app.lib_common.CmnUtilities.CmnUtils
import com.app.lib_common.Constant
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.database.model.DailyLimit
import com.app.lib_common.database.model.UserDetail
import com.app.lib_common.database.service.DailyLimitService
import com.app.lib_common.database.service.PlanDetailService
import com.app.lib_common.database.service.UserService
import com.app.lib_common.model.remoteConfig.PlanResponse
import com.app.lib_common.plans.ProPlans
import com.app.lib_common.subscription.LaunchFlow
import com.app.lib_common.subscription.PlanConstants
import com.app.lib_common.subscription.SyncPlans
import com.app.lib_common.subscription.adapter.PlansAdapter
import com.app.lib_common.subscription.adapter.PlansKeyPointsAdapter

/**
 * Acts as the listener for view clicks, LaunchFlow billing results, plan-row taps and the
 * callbacks of the three database services it creates in init.
 */
class SubscriptionActivity(
) : AppCompatActivity(), View.OnClickListener, LaunchFlow.LaunchFlowCallback,
    PlanDetailService.PlanDetailCallBacks, PlansAdapter.PlanClickListener,
    DailyLimitService.DailyLimitCallBacks, UserService.UserCallbacks {
    private lateinit var activity: Activity
    private lateinit var rvKeyPoints: RecyclerView
    private lateinit var rvPlans: RecyclerView
    private lateinit var btnPlans: AppCompatButton
    private lateinit var imgCrossBtn: AppCompatImageView
    private lateinit var txtPrivacyPolicy: AppCompatTextView
    private lateinit var txtTermAndCondition: AppCompatTextView
    private lateinit var txtFreeTrialText: AppCompatTextView
    private lateinit var plansAdapter: PlansAdapter
    private lateinit var plansKeyPointsAdapter: PlansKeyPointsAdapter
    private lateinit var planDetailService: PlanDetailService
    private lateinit var dailyLimitService: DailyLimitService
    private lateinit var userService: UserService
    private lateinit var userDetail: UserDetail
    /**
     * Index that onClick uses into ProPlans.planDetails; setDefaultText sets it to the default
     * entry's index in the remote-config plan list, onPlanCLicked to the tapped row, and it stays
     * 0 if neither runs.
     */
    private var pos: Int = 0
    private lateinit var sharedPref: SharedPref

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_subscription)
        super.onCreate(savedInstanceState)
        activity = this
        init()
    }

    private fun init() {
        initializeView()
        initializeClickListener()
        planDetailService = PlanDetailService(activity, lifecycleScope, this)
        dailyLimitService = DailyLimitService(activity, lifecycleScope, this)
        userService = UserService(activity, lifecycleScope, this)
        // If stringToObject returns null, the non-null cast throws here and the screen fails to
        // open.
        userDetail =
            CmnUtils.stringToObject(SharedPref(activity).userDetails(), UserDetail::class.java) as UserDetail
        sharedPref = SharedPref(activity)
        setKeyPointsAdapter()
        // With no plans cached, the button shows the sync label and both the plan list and the
        // default text wait for the SyncPlans success callback.
        if (ProPlans.planDetails.isEmpty()) {
            btnPlans.text = PlanConstants.SYNC_PLANS
            reSyncPlans()
        } else {
            setPlansAdapter()
            setDefaultText()
        }
        AnalyticsHelper.getInstance().logEvent("event_app_paywall_shown", null)
    }

    /**
     * Back presses are swallowed, so the screen is left through the cross button or after a
     * purchase.
     */
    override fun onBackPressed() {

    }

    private fun initializeView() {
        rvKeyPoints = findViewById(R.id.rvKeyPoints)
        rvPlans = findViewById(R.id.rvPlans)
        btnPlans = findViewById(R.id.btnPlans)
        imgCrossBtn = findViewById(R.id.imgCrossBtn)
        txtPrivacyPolicy = findViewById(R.id.txtPrivacyPolicy)
        txtTermAndCondition = findViewById(R.id.txtTermAndCondition)
        txtFreeTrialText = findViewById(R.id.txtFreeTrialText)
    }

    private fun initializeClickListener() {
        btnPlans.setOnClickListener(this)
        imgCrossBtn.setOnClickListener(this)
        txtPrivacyPolicy.setOnClickListener(this)
        txtTermAndCondition.setOnClickListener(this)
    }

    private fun reSyncPlans() {
        AnalyticsHelper.getInstance()
            .logEvent("event_app_fetching_plans_resync_plan_start", null)
        SyncPlans(activity, object : SyncPlans.SyncPlanCallBack {
            override fun onPlanFetchedSuccessfully(productDetailsList: MutableList<ProductDetails>) {
                // The shared list is replaced before the UI update, so a later button tap in
                // onClick finds plans and launches billing instead of syncing again.
                ProPlans.planDetails = productDetailsList
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_fetching_plans_resync_plan_result_success", null)
                // The success callback may arrive off the main thread, so view changes are posted
                // to the UI thread.
                activity.runOnUiThread {
                    setPlansAdapter()
                    setDefaultText()
                }
            }

            // Failure only logs; the button keeps its sync label, and tapping it calls reSyncPlans
            // again through onClick.
            override fun onPlanFetchedFail(message: String) {
                val properties: MutableMap<String, String> = mutableMapOf("error" to message)
                AnalyticsHelper.getInstance()
                    .logEvent(
                        "event_app_fetching_plans_resync_plan_result_failed",
                        properties
                    )
            }
        }).initBillingClient()
    }

    /**
     * Walks the remote-config plan list and, for each entry flagged default that matches a fetched
     * product id, sets the trial text, the button label and pos; if several match, the last one
     * wins, and if none match, nothing changes.
     */
    public fun setDefaultText() {
        val remoteConfig = CmnUtils.stringToObject(
            SharedPref(activity).remoteConfigValues(),
            PlanResponse::class.java
        ) as PlanResponse
        val app = CmnUtils.getRemoteConfigByApp(activity, remoteConfig)
        for (i in 0 until app.plan_details.size) {
            val planDetail = app.plan_details[i]
            if (planDetail.is_default_selected) {
                val details =
                    ProPlans.planDetails.firstOrNull { it.productId == planDetail.plan_id }
                details?.let {
                    if (CmnUtils.hasFreeTrial(it)) {
                        txtFreeTrialText.visibility = View.VISIBLE
                        var period = ""
                        // The period suffix is chosen by substring, checked in the order annual,
                        // week, six; for example, an id containing "annual" gets slash_yearly, and
                        // an id with none of the three gets an empty suffix.
                        if (it.productId.contains("annual")) {
                            period = PlanConstants.slash_yearly
                        } else if (it.productId.contains("week")) {
                            period = PlanConstants.slash_weekly
                        } else if (it.productId.contains("six")) {
                            period = PlanConstants.slash_half_year
                        }
                        // Built as freeTrialText1, then the trial price, then the period suffix,
                        // then freeTrialText2.
                        txtFreeTrialText.text =
                            PlanConstants.freeTrialText1 + CmnUtils.getFreeTrailProductPrice(it) + period + PlanConstants.freeTrialText2
                        btnPlans.text = PlanConstants.three_day_free_trial
                    } else {
                        // Without a trial, the trial text's visibility is left as the layout set
                        // it.
                        btnPlans.text = PlanConstants.CONTINUE
                    }
                    pos = i
                }
            }
        }
    }

    private fun setKeyPointsAdapter() {
        // Four icons are passed together with the plans_key_points strings from resources.
        val keyPoints = arrayListOf(
            R.drawable.ic_subscription_key_point_img1,
            R.drawable.ic_subscription_key_point_img2,
            R.drawable.ic_subscription_key_point_img3,
            R.drawable.ic_subscription_key_point_img4
        )
        val keyPointsText = resources.getStringArray(R.array.plans_key_points).toList()
        plansKeyPointsAdapter = PlansKeyPointsAdapter(activity, keyPointsText, keyPoints)
        rvKeyPoints.layoutManager = LinearLayoutManager(activity)
        rvKeyPoints.adapter = plansKeyPointsAdapter
    }

    /**
     * Builds a new adapter from the current ProPlans.planDetails on each call; passing this as
     * listener routes row taps to onPlanCLicked.
     */
    fun setPlansAdapter() {
        val plans = ProPlans.planDetails
        plansAdapter = PlansAdapter(activity, plans, this)
        rvPlans.layoutManager = LinearLayoutManager(activity)
        rvPlans.adapter = plansAdapter
    }


    /**
     * Called by LaunchFlow with the purchase; logs the acknowledge event before delivery.
     */
    override fun onSuccessfulPurchase(purchase: Purchase, productType: String) {
        AnalyticsHelper.getInstance()
            .logEvent("event_app_billing_purchase_acknowledge_successfully", null)
        deliverProduct(purchase, productType)
    }

    override fun onFailedPurchase() {
        Toast.makeText(this, "Subscription Purchasing Failed", Toast.LENGTH_SHORT).show()
    }

    private fun deliverProduct(purchase: Purchase, productType: String) {
        // Takes the first product id of the purchase, or an empty string when the purchase lists
        // none.
        val productId = if (purchase.products.isNotEmpty()) purchase.products[0] else ""
        val orderId = purchase.orderId.toString()
        val purchaseId = purchase.purchaseToken
        planDetailService.insertNewPlan(
            orderId,
            purchaseId,
            userDetail.deviceId,
            productId,
            productType,
            "free",
            false,
            false
        )
        val remoteConfig = CmnUtils.stringToObject(
            SharedPref(activity).remoteConfigValues(),
            PlanResponse::class.java
        ) as PlanResponse
        val app = CmnUtils.getRemoteConfigByApp(activity, remoteConfig)
        // The limit comes from the remote-config entry whose plan_id equals the bought product,
        // with the last match winning; a product missing from the config gives 0, so
        // updateDailyLimit receives 0, 0, 0.
        var dailyLimit = 0L
        for (i in 0 until app.plan_details.size) {
            val planDetail = app.plan_details[i]
            if (planDetail.plan_id == productId) {
                dailyLimit = planDetail.daily_count.toLong()
            }
        }
        // The same limit is passed as the first and third arguments, with 0 between them.
        dailyLimitService.updateDailyLimit(
            dailyLimit, 0, dailyLimit, false, Constant.USER_ID
        )
        userService.insertUserDetails(true, true)
        // The premium flag and product id are stored after the service calls are made.
        SharedPref(activity).isPremium(true)
        SharedPref(activity).productID(productId)
        Toast.makeText(this, "Subscription Successfully Activated", Toast.LENGTH_SHORT).show()
        // Navigation follows immediately; the service callbacks below are empty, so nothing here
        // waits for the database writes.
        closeSubscriptionPageAndRedirectDashBoard()

    }

    /**
     * Required by the service callback interfaces; this screen ignores their results.
     */
    override fun onUserInsert() {

    }

    override fun getUserDetail(userDetail: UserDetail?) {

    }

    override fun getDailyLimit(dailyLimit: DailyLimit?) {

    }

    override fun onPlanFetchSuccess(planDetail: com.app.lib_common.database.model.PlanDetail) {

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnPlans -> {
                // With plans missing, the main button retries the sync; otherwise it launches
                // billing for the product at pos.
                if (ProPlans.planDetails.isEmpty()) {
                    Toast.makeText(activity, "Syncing plans", Toast.LENGTH_SHORT).show()
                    reSyncPlans()
                } else {
                    LaunchFlow(activity, this).initBillingClient(ProPlans.planDetails[pos])
                }

            }

            R.id.imgCrossBtn -> {
                // When opened with a "value" extra of result_page or create_page, the cross button
                // only finishes this screen; any other value, or no extra, opens the dashboard.
                if (intent.getStringExtra("value") == "result_page" || intent.getStringExtra("value") == "create_page") {
                    closeSubscriptionPage()
                } else {
                    closeSubscriptionPageAndRedirectDashBoard()
                }
            }

            // Both text links log the same event and make the same privacyPolicy call.
            R.id.txtTermAndCondition -> {
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_paywall_privacy_click", null)
                CmnUtils.privacyPolicy(activity, "")
            }

            R.id.txtPrivacyPolicy -> {
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_paywall_privacy_click", null)
                CmnUtils.privacyPolicy(activity, "")
            }
        }
    }

    /**
     * A row tap updates pos and the labels, then starts billing for that plan at once, without a
     * press of the main button.
     */
    override fun onPlanCLicked(position: Int) {
        pos = position
        val hasFreeTrial = CmnUtils.hasFreeTrial(ProPlans.planDetails[position])
        if (hasFreeTrial) {
            txtFreeTrialText.visibility = View.VISIBLE
            // If the id contains none of annual, week or six, the trial text is made visible but
            // keeps whatever text it already had.
            if (ProPlans.planDetails[position].productId.contains("annual")) {
                txtFreeTrialText.text =
                    PlanConstants.freeTrialText1 + CmnUtils.getFreeTrailProductPrice(
                        ProPlans.planDetails[position]
                    ) + PlanConstants.slash_yearly + PlanConstants.freeTrialText2

            } else if (ProPlans.planDetails[position].productId.contains("week")) {
                txtFreeTrialText.text =
                    PlanConstants.freeTrialText1 + CmnUtils.getFreeTrailProductPrice(
                        ProPlans.planDetails[position]
                    ) + PlanConstants.slash_weekly + PlanConstants.freeTrialText2

            } else if (ProPlans.planDetails[position].productId.contains("six")) {
                txtFreeTrialText.text =
                    PlanConstants.freeTrialText1 + CmnUtils.getFreeTrailProductPrice(
                        ProPlans.planDetails[position]
                    ) + PlanConstants.slash_half_year + PlanConstants.freeTrialText2

            }
            btnPlans.text = PlanConstants.three_day_free_trial
        } else {
            // Hidden here, unlike in setDefaultText, so switching from a trial plan to a non-trial
            // plan clears the trial text.
            txtFreeTrialText.visibility = View.GONE
            btnPlans.text = PlanConstants.CONTINUE


        }
        LaunchFlow(activity, this).initBillingClient(ProPlans.planDetails[position])
    }

    /**
     * Finishes with a fade and returns to whatever activity is below in the stack.
     */
    private fun closeSubscriptionPage() {
        finish()
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun closeSubscriptionPageAndRedirectDashBoard() {
        val intent: Intent
        try {
            // The target activity's class name is configured in resources
            val dasBoardClass: Class<*> =
                Class.forName(resources.getString(R.string.sub_close_redirection_class))
            intent = Intent(activity, dasBoardClass)
        } catch (e: ClassNotFoundException) {
            throw RuntimeException(e)
        }
        // CLEAR_TOP closes any activities above an existing dashboard instance in its task, and
        // this screen is finished right after.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
        finish()
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

}
