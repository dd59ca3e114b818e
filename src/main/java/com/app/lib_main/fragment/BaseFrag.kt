/*
 * Base fragment that gives its subclasses shared helpers: a Google sign-in that ends in a Firebase
 * login, a Play Store rating link, showing the soft keyboard, swapping fragments and a feedback
 * bottom sheet. onCreate must run first, because it sets mActivity, sharedPref and
 * firebaseHelperClass, which the other methods read. Sign-in runs from showSignInDialog to the
 * Google button, then startGoogleSignIn and the activity result. handleResult then turns the
 * Google ID token into a Firebase credential, and handleFirebaseUserLogic saves the user and
 * closes the dialog. Failures call onSignFail, log an analytics event and show a toast.
 */
package com.app.lib_main.fragment

import ai.app.lib_main.R

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope

import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_main.FirebaseHelperClass
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider

open class BaseFrag : Fragment() {
    /**
     * Set in onCreate; toasts, the Google client and the report sheet all use it, so none of them
     * may run before onCreate.
     */
    lateinit var mActivity: Activity
    /**
     * Holds the dialog built by showSignInDialog; onSignInDialogCloseClick and the successful user
     * fetch dismiss it, so both need showSignInDialog to have run first.
     */
    private lateinit var dialog: Dialog
    lateinit var sharedPref :SharedPref
    /**
     * Assigned only in startGoogleSignIn; handleResult and handleFirebaseUserLogic read it later,
     * after the sign-in activity returns.
     */
    private lateinit var firebaseAuth: FirebaseAuth
    /**
     * onActivityResult uses this code to pick out the sign-in result; other codes only go to
     * super.
     */
    val Req_Code: Int = 123 // request code for the Google sign-in result
    lateinit var mGoogleSignInClient: GoogleSignInClient
    private lateinit var firebaseHelperClass: FirebaseHelperClass
    /**
     * Replaced on each showSignInDialog call, so only the latest callbacks hear of success or
     * failure.
     */
    private  lateinit var  googleSigninCallbacks : FirebaseHelperClass.GoogleSigninCallbacks

    /**
     * The dialog cannot be cancelled by back or an outside tap, so it closes only through the back
     * image or a successful user fetch.
     */
    fun showSignInDialog( googleSigninCallbacks: FirebaseHelperClass.GoogleSigninCallbacks) {
        this.googleSigninCallbacks  =  googleSigninCallbacks
        dialog = Dialog(requireContext())
        val view: View =
            LayoutInflater.from(requireContext()).inflate(R.layout.login_dialog, null)
        dialog.setContentView(view)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)

        //Margin in dialog
        val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
        val marginInDp = 20 // Set your desired margin value in dp
        // Converts dp to pixels for this screen; for example, 20 dp at density 2.0 gives 40 px,
        // and toInt drops any fraction.
        val marginInPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            marginInDp.toFloat(),
            requireContext().resources.displayMetrics
        ).toInt()

        layoutParams.setMargins(marginInPx, marginInPx, marginInPx, marginInPx)

        // Setting the params again makes the view apply the changed margins.
        view.layoutParams = layoutParams

        val googleImage : AppCompatImageView = view.findViewById(R.id.imgGoogle)
        val backImage : AppCompatImageView = view.findViewById(R.id.imgBackBtn)

        // Both clicks go through the companion handlers, which take this fragment as an argument.
        googleImage.setOnClickListener { onGoogleSignInClick(this, it) }
        backImage.setOnClickListener { onSignInDialogCloseClick(this, it) }
        
        dialog.show()
    }

    private fun startGoogleSignIn() {
        // The ID token is requested because handleResult builds the Firebase credential from
        // account.idToken; the client and auth are rebuilt on every button press.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        mGoogleSignInClient = GoogleSignIn.getClient(mActivity, gso)
        firebaseAuth = FirebaseAuth.getInstance()
        signInGoogle()
    }

    private fun signInGoogle() {
        val signInIntent = mGoogleSignInClient.signInIntent
        // Started from the fragment, so the result comes back to this fragment's onActivityResult.
        startActivityForResult(signInIntent, Req_Code)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Req_Code) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleResult(task)
        }
    }

    private fun handleResult(completedTask: Task<GoogleSignInAccount>) {

        try {
            // getResult throws ApiException when sign-in failed or was cancelled, which the catch
            // below handles; a null account does nothing, so no callback fires and the dialog
            // stays open.
            val account = completedTask.getResult(ApiException::class.java)
            if (account != null) {
                val credential = GoogleAuthProvider.getCredential(account.idToken, null)
                // The Firebase sign-in runs asynchronously; this listener runs later with the
                // outcome.
                firebaseAuth.signInWithCredential(credential).addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        AnalyticsHelper.getInstance().logEvent("event_app_google_signin_success",
                            mutableMapOf("email" to firebaseAuth.currentUser!!.email.toString()))
                        handleFirebaseUserLogic()
                    } else {
                        googleSigninCallbacks.onSignFail()
                        AnalyticsHelper.getInstance().logEvent("event_app_google_signin_failed",
                            mutableMapOf("error" to task.exception!!.message.toString()))
                        Toast.makeText(mActivity, "Authentication Failed.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        } catch (e: ApiException) {
            googleSigninCallbacks.onSignFail()
            AnalyticsHelper.getInstance().logEvent("event_app_google_signin_failed",
                mutableMapOf("error" to e.message.toString()))
            Toast.makeText(mActivity, e.message.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    private fun handleFirebaseUserLogic() {
        // The UID and the signed-in flag are stored before the user fetch, so they stay set even
        // if the fetch fails.
        sharedPref.firebaseUID(firebaseAuth.currentUser!!.uid)
        sharedPref.isUserSignIn(true)
        // Uses a new helper instance, not the firebaseHelperClass field, to fetch the user record
        // or insert it when it is missing.
        FirebaseHelperClass(mActivity,lifecycleScope).fetchAndInsertUserIfNotFound(firebaseAuth,
            object : FirebaseHelperClass.FirebaseUserCallBacks {
            override fun onSuccessUserFetch() {
                dialog.dismiss()
                googleSigninCallbacks.onSignSuccess()
                Toast.makeText(mActivity, "Sign in , Successful", Toast.LENGTH_LONG).show()
            }

            override fun onUserFetchFail() {
                // On failure the dialog stays open and neither callback is called.
                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_SHORT).show()
            }
        })
    }

   fun launchMarket() {
       AnalyticsHelper.getInstance().logEvent("event_app_setting_rate_app_pressed",null)
        val context: Context = requireActivity()
        // The market scheme opens this package's store page; if no app handles it, startActivity
        // throws ActivityNotFoundException and a toast is shown instead.
        val uri = Uri.parse("market://details?id=" + context.packageName)
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, uri)
        try {
            startActivity(myAppLinkToMarket)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, " unable to find market app", Toast.LENGTH_LONG).show()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mActivity = requireActivity()
        sharedPref = SharedPref(requireActivity())
        firebaseHelperClass = FirebaseHelperClass(mActivity,lifecycleScope)
    }

    fun openKeyBoard(myEditText: TextInputEditText) {
        myEditText.requestFocus()
        val imgr = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard as an implicit request; it follows requestFocus so
        // the field is focused first.
        imgr.showSoftInput(myEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    fun replaceFragment(fragmentContainerID : Int, newFragment: Fragment) {
        // Uses the activity's fragment manager, not a child manager; the transaction is committed
        // without being added to the back stack.
        val fragmentManager: FragmentManager = requireActivity().supportFragmentManager
        val transaction: FragmentTransaction = fragmentManager.beginTransaction()
        transaction.replace(fragmentContainerID, newFragment)
        transaction.commit()
    }


    fun showReportBottomSheet() {
        // This sheet is local and separate from the sign-in dialog field.
        val dialog = BottomSheetDialog(mActivity)
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_report, null)
        val etComment: TextInputEditText = view.findViewById(R.id.etComment)
        val btnSubmit: AppCompatButton = view.findViewById(R.id.btnSubmit)
        val imgCross: AppCompatImageView = view.findViewById(R.id.imgCross)
        dialog.setContentView(view)
        btnSubmit.setOnClickListener { onReportSubmitClick(etComment, dialog, this, it) }
        imgCross.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun onGoogleSignInClick(frag: BaseFrag, v: View) {
            AnalyticsHelper.getInstance().logEvent("event_app_google_signin_pressed",null)
            frag.startGoogleSignIn()
        }

        @JvmStatic
        fun onSignInDialogCloseClick(frag: BaseFrag, v: View) {
            frag.dialog.dismiss()
        }

        @JvmStatic
        fun onReportSubmitClick(etComment: TextInputEditText, dialog: BottomSheetDialog, frag: BaseFrag, v: View) {
            // Only an empty comment is rejected, so text made only of spaces is accepted. The
            // sheet is dismissed and Submitted is shown before insertFeedback is called, without
            // waiting for its result.
            if (etComment.text.toString().isNotEmpty()) {
                dialog.dismiss()
                Toast.makeText(frag.activity, "Submitted", Toast.LENGTH_SHORT).show()
                frag.firebaseHelperClass.insertFeedback(etComment.text.toString())
            } else {
                Toast.makeText(frag.activity, "Please write review", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
