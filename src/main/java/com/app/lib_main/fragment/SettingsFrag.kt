/*
 * Builds the settings screen: it inflates the layout, binds its rows, shows or hides the sign-in
 * dependent rows from the stored sign-in flag, and sends every tap through one onClick. Deleting
 * an account runs in order: a confirmation dialog that needs typed input, then
 * handleAccountDeletion, then on success handleLogout. handleLogout clears the stored profile,
 * flips the rows, signs out of FirebaseAuth and deletes history through historyService. Because
 * historyService is assigned at the end of init, which onCreateView calls, any path that reaches
 * deleteHistory depends on the view having been created.
 */
package com.app.lib_main.fragment

import ai.app.lib_main.R

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope

import com.app.lib_common.Constant
import com.app.lib_common.ads.AdUtils
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.database.model.HistoryDetails
import com.app.lib_common.database.service.HistoryService
import com.app.lib_common.subscription.BillingManager
import com.app.lib_main.FirebaseHelperClass
import com.app.lib_main.Utilities.Utils
import com.app.lib_main.activity.DashboardActivity
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth

/**
 * Implements HistoryService.HistoryCallbacks so the fragment itself can be passed to the
 * HistoryService built in init.
 */
class SettingsFrag : BaseFrag(), View.OnClickListener, HistoryService.HistoryCallbacks {

    /**
     * Inflated root, assigned in onCreateView before init runs, because initializeView looks up
     * every row through it.
     */
    private lateinit var view: View
    private lateinit var llShare: LinearLayoutCompat
    private lateinit var llContact: LinearLayoutCompat
    private lateinit var llPrivacy: LinearLayoutCompat
    private lateinit var llLogout: LinearLayoutCompat
    private lateinit var llDeleteAcc: LinearLayoutCompat
    private lateinit var llRateUs: LinearLayoutCompat
    private lateinit var imgBackBtn: FrameLayout
    private lateinit var llLogin: LinearLayoutCompat
    private lateinit var llRestorePurchase: LinearLayoutCompat
    private lateinit var llManageSubscription: LinearLayoutCompat
    /**
     * Assigned last in init; reading it before then throws UninitializedPropertyAccessException,
     * as with every lateinit field here.
     */
    private lateinit var historyService: HistoryService


    private fun deleteHistory() {
        historyService.deleteAllHistory()
    }

    /**
     * Creates a new FirebaseHelperClass on each call, tied to this fragment's lifecycleScope, and
     * reports the result with toasts.
     */
    private fun handleAccountDeletion() {
        val firebaseHelperClass = FirebaseHelperClass(mActivity, this.lifecycleScope)
        firebaseHelperClass.deleteUserAccount(object : FirebaseHelperClass.UserAccountDeletionCallBacks {
            override fun onFailed() {
                Toast.makeText(mActivity, "Account Deletion Failed", Toast.LENGTH_SHORT).show()
            }

            override fun onSuccess() {
                // The email is read here, before handleLogout blanks it with userEmail("");
                // calling handleLogout first would log an empty email.
                val bundle = mutableMapOf("email" to sharedPref.userEmail())
                AnalyticsHelper.getInstance().logEvent("event_app_delete_account_success", bundle)
                Toast.makeText(mActivity, "Account Deleted Successfully", Toast.LENGTH_SHORT).show()
                handleLogout()
            }
        })
    }

    /**
     * Shared by the logout row and a successful account deletion; leaves the rows in the same
     * state as the signed-out branch of managePremiumVisibility.
     */
    private fun handleLogout() {
        AnalyticsHelper.getInstance().logEvent("event_app_google_logout_success", null)
        Toast.makeText(activity, "Logout Successfully", Toast.LENGTH_SHORT).show()

        sharedPref.isUserSignIn(false)
        sharedPref.isHistorySync(false)

        // Profile values are reset to empty strings rather than removed.
        sharedPref.firebaseUID("")
        sharedPref.userFullName("")
        sharedPref.userEmail("")
        sharedPref.userPhotoURL("")

        llLogout.visibility = View.GONE
        llLogin.visibility = View.VISIBLE
        llDeleteAcc.visibility = View.GONE
        // Firebase sign-out comes after the local state and rows are reset, and history deletion
        // comes last.
        FirebaseAuth.getInstance().signOut()
        deleteHistory()
    }

    /**
     * Order matters: views must be found before listeners and visibility are set on them.
     */
    private fun init() {
        AnalyticsHelper.getInstance().logEvent("event_app_setting_shown", null)
        initializeView()
        initializeClickListener()
        managePremiumVisibility()
        historyService = HistoryService(mActivity, this.lifecycleScope, this)
    }

    private fun initializeClickListener() {
        llDeleteAcc.setOnClickListener(this)
        llManageSubscription.setOnClickListener(this)
        llContact.setOnClickListener(this)
        llLogin.setOnClickListener(this)
        llShare.setOnClickListener(this)
        llRateUs.setOnClickListener(this)
        llPrivacy.setOnClickListener(this)
        imgBackBtn.setOnClickListener(this)
        llLogout.setOnClickListener(this)
        llRestorePurchase.setOnClickListener(this)
    }

    private fun initializeView() {
        llRateUs = view.findViewById(R.id.llRateUs)
        llDeleteAcc = view.findViewById(R.id.llDeleteAcc)
        llShare = view.findViewById(R.id.llShare)
        llContact = view.findViewById(R.id.llContact)
        llPrivacy = view.findViewById(R.id.llPrivacy)
        llLogout = view.findViewById(R.id.llLogout)
        imgBackBtn = view.findViewById(R.id.imgBackBtn)
        llLogin = view.findViewById(R.id.llLogin)
        llRestorePurchase = view.findViewById(R.id.llRestorePurchase)
        llManageSubscription = view.findViewById(R.id.llManageSubscription)
    }

    /**
     * Reads only the stored sign-in flag: when signed in, delete and logout are shown and login is
     * hidden, otherwise the reverse.
     */
    private fun managePremiumVisibility() {
        val userSignIn = sharedPref.isUserSignIn()
        if (userSignIn){
            llDeleteAcc.visibility = View.VISIBLE
            llLogin.visibility = View.GONE
            llLogout.visibility = View.VISIBLE
        } else {
            llDeleteAcc.visibility = View.GONE
            llLogin.visibility = View.VISIBLE
            llLogout.visibility = View.GONE
        }
    }


    /**
     * Dispatches on the tapped view's id; the parameter named view hides the field of the same
     * name inside this method.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.llContact -> {
                // A signed-in user gets the report sheet; anyone else gets the sign-in dialog,
                // whose callbacks here do nothing, so the sheet is not opened after signing in.
                if (sharedPref.isUserSignIn()){
                    showReportBottomSheet()
                } else {
                    showSignInDialog(object : FirebaseHelperClass.GoogleSigninCallbacks{
                        override fun onSignFail() {}

                        override fun onSignSuccess() {}

                    })
                }
            }
            R.id.llDeleteAcc -> {
                showDeleteAccountDialog()
            }
            R.id.llManageSubscription -> {
                Utils.openPlayStoreSubscriptionPage(requireActivity())
            }
            R.id.llShare -> {Utils.shareApp(requireActivity(), "")}
            R.id.llRateUs -> {launchMarket()}

            R.id.llRestorePurchase -> {
                // Billing is started only when the stored premium flag is false; a new
                // BillingManager is created for each tap.
                if (!sharedPref.isPremium()){
                    Toast.makeText(mActivity, "Restoring Purchase", Toast.LENGTH_SHORT).show()

                    BillingManager(mActivity, lifecycleScope).initBillingClient(object : BillingManager.BillingManagerCallback{
                        override fun onPlanRestoreFail() {
                            // Toasts are posted through runOnUiThread so they show whichever
                            // thread the billing callback runs on.
                            mActivity.runOnUiThread{
                                Toast.makeText(mActivity, "No Plans found", Toast.LENGTH_SHORT).show()
                            }
                        }

                        override fun onPlanRestored() {
                            mActivity.runOnUiThread{
                                Toast.makeText(mActivity, "Plan Restored", Toast.LENGTH_SHORT).show()
                            }
                        }

                    })
                } else {
                    Toast.makeText(mActivity, "Plan is already activated", Toast.LENGTH_SHORT).show()
                }

            }
            R.id.llLogout -> {
                handleLogout()
            }
            R.id.llLogin -> {
                showSignInDialog(object : FirebaseHelperClass.GoogleSigninCallbacks{
                    override fun onSignFail() {}

                    // Mirrors the signed-in branch of managePremiumVisibility, since that method
                    // runs only once, in init.
                    override fun onSignSuccess() {
                        llLogout.visibility = View.VISIBLE
                        llLogin.visibility = View.GONE
                        llDeleteAcc.visibility = View.VISIBLE
                    }

                })

            }
            R.id.llPrivacy -> {
                AnalyticsHelper.getInstance().logEvent("event_app_setting_privacy_policy_pressed", null)
                Utils.privacyPolicy(requireActivity(), "")
            }
            R.id.imgBackBtn -> {
                // The interstitial is requested before the home fragment is chosen.
                AdUtils.showInterstitialAd(requireActivity())
                AnalyticsHelper.getInstance().logEvent("event_app_setting_back_pressed", null)
                // The home fragment is picked by comparing the app_name string resource with the
                // Constant names; if none matches, no fragment is replaced, but the home item
                // below is still checked.
                if (getString(R.string.app_name) == Constant.AI_LYRICS) {
                    replaceFragment(R.id.flFragment, com.app.lib_main.fragment.aiLyrics.HomeFrag())
                } else if (getString(R.string.app_name) == Constant.AI_SOCIAL_CONTENT) {
                    replaceFragment(R.id.flFragment, com.app.lib_main.fragment.aiSocialContent.HomeFrag())
                } else if (getString(R.string.app_name) == Constant.AI_PLAGIARISM_REMOVER) {
                    // Unqualified HomeFrag resolves to the class in this same package.
                    replaceFragment(R.id.flFragment, HomeFrag())
                } else if (getString(R.string.app_name) == Constant.AI_TRADEMARK) {
                    replaceFragment(R.id.flFragment, com.app.lib_main.fragment.aiTrademark.HomeFrag())
                } else if (getString(R.string.app_name) == Constant.AI_ACADEMIC) {
                    replaceFragment(R.id.flFragment, com.app.lib_main.fragment.aiAcademic.HomeFrag())
                }else if (getString(R.string.app_name) == Constant.AI_PROPOSAL) {
                    replaceFragment(R.id.flFragment, com.app.lib_main.fragment.aiProposal.HomeFrag())
                }

                (activity as? DashboardActivity)?.bottomNavigationView?.menu?.findItem(R.id.iHome)?.isChecked = true
            }
        }
    }

    /**
     * view must be set before init, since initializeView reads the field.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        view = inflater.inflate(R.layout.fragment_settings, container, false)
        init()

        return view
    }

    /**
     * Required by the callback interface; fetched history is not used on this screen.
     */
    override fun onHistoryFetchSuccess(listHistory: List<HistoryDetails>) {
    }


    /**
     * The button starts in the state the layout gives it, because the watcher runs only after the
     * text changes. The dialog is cancelable, so back or an outside tap closes it without deleting
     * anything.
     */
    fun showDeleteAccountDialog() {
        // Inflated with a null parent because the AlertDialog supplies the container once setView
        // is called.
        val dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_confirm_delete, null)
        val inputField = dialogView.findViewById<TextInputEditText>(R.id.etConfirmationInput)
        val btnConfirm = dialogView.findViewById<AppCompatButton>(R.id.btnConfirm)

        val dialog = AlertDialog.Builder(mActivity)
            .setView(dialogView)
            .setCancelable(true)
            .create()

        inputField.addTextChangedListener(object : TextWatcher {
            // The confirm button is only enabled once the user types "DELETE"
            override fun afterTextChanged(s: Editable?) {
                // The match is exact and case-sensitive: "delete" or "DELETE " with a trailing
                // space leaves the button disabled.
                if (s.toString() == "DELETE"){
                    btnConfirm.isEnabled = true
                    btnConfirm.setBackgroundResource(R.drawable.bg_btn_rounded_background)
                    btnConfirm.setTextColor(Color.WHITE)
                } else {
                    btnConfirm.isEnabled = false
                    btnConfirm.setBackgroundResource(R.drawable.bg_btn_rounded_background_account_del_deactivate)
                    btnConfirm.setTextColor(Color.parseColor("#706E6E"))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        // The dialog is dismissed before deletion starts; success or failure is then reported only
        // through the toasts in handleAccountDeletion.
        btnConfirm.setOnClickListener {
            dialog.dismiss()
            handleAccountDeletion()
        }

        dialog.show()
    }
}
