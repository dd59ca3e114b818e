/*
 * Covers the History and Settings tabs with a BackendStandIn rule answering generation requests
 * and Firebase Auth and Firestore reached through their SDKs. Each test starts on the dashboard;
 * generate() makes history entries through a home tile, tab() switches the bottom navigation and
 * returns the shown fragment's view, and signIn() goes through the login dialog and the Google
 * account picker driven by AppRunner. Assertions read SharedPref, the Room history table and the
 * Firestore collections user_detail, history_detail and feedback. They check that sign-in moves
 * history to Firestore, that logout and account deletion clear it, and which outside intents the
 * settings rows start.
 */
package com.app.ai.social.content

import ai.app.lib_main.R
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.database.AppDatabase
import com.app.lib_common.model.FBHistoryDetail
import com.app.lib_common.model.FBUserDetail
import com.app.lib_common.model.FBUserFeedbacks
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.activity.DashboardActivity
import com.app.lib_main.activity.V2.aiSocial.ResultActivity
import com.app.lib_main.fragment.aiCreateFrag.ArticleRewriterFrag
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The backend rule needs BackendTestRunner rather than the plain Robolectric runner.
 */
@RunWith(BackendTestRunner::class)
class HistoryAndSettingsTest {
    /**
     * As a JUnit rule it wraps every test; requestCount is read to tell whether a step reached the
     * backend at all.
     */
    @get:Rule
    val backend = BackendStandIn()
    private val runner = AppRunner()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SharedPref(app)
    /**
     * Opened with the location name from the app's resources, so the test reads the same Firestore
     * database the app writes to.
     */
    private val firestore = FirebaseFirestore.getInstance(app.getString(R.string.fb_firestore_location))
    private lateinit var dashboard: DashboardActivity

    @Before
    fun start() {
        dashboard = runner.startToDashboard() as DashboardActivity
    }

    /** Generates a social post from its home tile and returns to the dashboard; returns the post. */
    private fun generate(points: String): String {
        // Row 1 of the home list opens AICreateActivity; the cast on the next line fails if it
        // opens anything else.
        AppRunner.tapRow(dashboard.findViewById(R.id.rvHome), 1)
        val create = runner.settle() as AICreateActivity
        create.findViewById<EditText>(R.id.etPost).setText("a post")
        create.findViewById<EditText>(R.id.etText).setText(points)
        create.findViewById<View>(R.id.rlGenerationBtn).performClick()
        // The first settle lands on the result screen; finishing it and settling again brings back
        // the dashboard, so the next generate() can start from there.
        runner.settle().finish()
        runner.settle()
        return BackendStandIn.answer(ArticleRewriterFrag.prompt)
    }

    private fun tab(item: Int): View {
        dashboard.findViewById<BottomNavigationView>(R.id.btmNavigationView).selectedItemId = item
        runner.settle()
        // requireView throws when the fragment has no view, failing the test at the switch rather
        // than at a later lookup.
        return dashboard.supportFragmentManager.findFragmentById(R.id.flFragment)!!.requireView()
    }

    private fun rows(history: View): List<String> {
        val list = history.findViewById<RecyclerView>(R.id.rvHistory)
        // The count comes from the adapter, 0 when none is set; findViewHolderForAdapterPosition
        // returns null for rows not laid out, so the !! fails for a list longer than the screen.
        return (0 until (list.adapter?.itemCount ?: 0)).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.txtHistory).text.toString()
        }
    }

    /** Taps what offers sign-in, then Google in the login dialog; the account picker returns Ann's account. */
    private fun signIn(offer: View) {
        offer.performClick()
        runner.settle()
        // The login dialog is taken as the latest dialog shown.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imgGoogle).performClick()
        runner.settle()
        runner.pickGoogleAccount("ann@example.com", "Ann")
    }

    /**
     * Task.getResult throws if the Task has not completed, so this read relies on the write having
     * finished by the time it runs.
     */
    private fun documents(collection: String) = firestore.collection(collection).get().result.documents

    private fun roomHistory() = runBlocking { AppDatabase.getDatabase(app).historyDetailDao().getAllHistory() }

    @Test
    fun historyListsTheResultsNewestFirstAndOpensOneInHistoryMode() {
        val first = generate("first launch")
        val second = generate("second launch")

        val history = tab(R.id.iHistory)
        // Newest first: the second post sits above the first.
        assertEquals(listOf(second, first), rows(history))
        assertTrue(history.findViewById<View>(R.id.btnLogin).isShown)
        // The count is taken before opening a row and compared after, proving the result screen
        // shows the stored text without a new request.
        val calls = backend.requestCount
        AppRunner.tapRow(history.findViewById(R.id.rvHistory), 1)

        val result = runner.settle() as ResultActivity
        // The tapped row's position is passed as the extra "pos".
        assertEquals(1, result.intent.getIntExtra("pos", -1))
        assertEquals(first, result.findViewById<TextView>(R.id.txtContent).text.toString())
        assertEquals(calls, backend.requestCount)
    }

    @Test
    fun signInStoresTheUserMovesTheRoomHistoryToFirestoreAndHistoryListsIt() {
        // Sorted, because only the set of posts is checked and not the order Firestore returns
        // them in.
        val posts = listOf(generate("first launch"), generate("second launch")).sorted()
        val history = tab(R.id.iHistory)

        signIn(history.findViewById(R.id.btnLogin))

        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        // Sign-in stores both the Firebase uid and the signed-in flag in SharedPref.
        assertEquals(uid to true, prefs.firebaseUID() to prefs.isUserSignIn())
        val user = documents("user_detail").single { it.id == uid }.toObject(FBUserDetail::class.java)!!
        assertEquals("ann@example.com" to "Ann", user.email to user.full_name)
        val uploaded = documents("history_detail").map { it.toObject(FBHistoryDetail::class.java)!! }
        assertEquals(posts, uploaded.map { it.result }.sorted())
        assertTrue(uploaded.all { it.uid == uid })
        // After upload the Room copy is emptied, so the listed history must come from Firestore.
        assertTrue(roomHistory().isEmpty())
        assertEquals(posts, rows(history).sorted())
        assertFalse(history.findViewById<View>(R.id.btnLogin).isShown)
    }

    @Test
    fun aRowOfTheListReloadedBySignInOpensOneResultScreen() {
        generate("first launch")
        val history = tab(R.id.iHistory)
        signIn(history.findViewById(R.id.btnLogin))
        // Drops the activities started earlier so the count below sees only what the row tap
        // starts.
        shadowOf(dashboard).clearNextStartedActivities()

        AppRunner.tapRow(history.findViewById(R.id.rvHistory), 0)

        // generateSequence drains nextStartedActivity until it returns null; a count of exactly
        // one means the tap started a single screen.
        assertEquals(1, generateSequence { shadowOf(dashboard).nextStartedActivity }.count())
    }

    @Test
    fun logoutClearsTheAccountAndTheHistory() {
        generate("first launch")
        val settings = tab(R.id.iSettings)
        signIn(settings.findViewById(R.id.llLogin))

        settings.findViewById<View>(R.id.llLogout).performClick()
        runner.settle()

        // Logout leaves empty strings for uid and email and false for the flag.
        assertEquals(listOf("", "", false), listOf(prefs.firebaseUID(), prefs.userEmail(), prefs.isUserSignIn()))
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(roomHistory().isEmpty())
        assertTrue(settings.findViewById<View>(R.id.llLogin).isShown)
        val history = tab(R.id.iHistory)
        assertTrue(history.findViewById<View>(R.id.txtNoHistory).isShown)
        assertEquals(emptyList<String>(), rows(history))
    }

    @Test
    fun deleteAccountRemovesTheUsersDocumentsOnlyOnceDELETEIsTyped() {
        generate("first launch")
        // Another uid's document shows that deletion removes only the signed-in user's documents.
        firestore.collection("history_detail").add(FBHistoryDetail(uid = "another-user", result = "theirs"))
        val settings = tab(R.id.iSettings)
        signIn(settings.findViewById(R.id.llLogin))
        val uid = prefs.firebaseUID()
        fun owners() = documents("user_detail").map { it.id } + documents("history_detail").map { it.toObject(FBHistoryDetail::class.java)!!.uid }
        // Three owners: the user's user_detail document id, the uid of its one uploaded history
        // entry, and the other user's entry.
        assertEquals(listOf(uid, uid, "another-user").sorted(), owners().sorted())

        settings.findViewById<View>(R.id.llDeleteAcc).performClick()
        runner.settle()
        val dialog = ShadowDialog.getLatestDialog()
        val input = dialog.findViewById<EditText>(R.id.etConfirmationInput)
        input.setText("delete")
        // Lowercase "delete" leaves the confirm button disabled and all three documents in place,
        // so the match is case-sensitive.
        assertFalse(dialog.findViewById<View>(R.id.btnConfirm).isEnabled)
        assertEquals(3, owners().size)
        input.setText("DELETE")
        dialog.findViewById<View>(R.id.btnConfirm).performClick()
        runner.settle()

        assertEquals(listOf("another-user"), owners())
        assertEquals("" to false, prefs.firebaseUID() to prefs.isUserSignIn())
    }

    @Test
    fun contactAsksForSignInThenStoresTheReportAsFeedback() {
        val settings = tab(R.id.iSettings)
        // Contact needs a signed-in user, so its first tap goes through sign-in; the second tap
        // below opens the feedback sheet.
        signIn(settings.findViewById(R.id.llContact))

        settings.findViewById<View>(R.id.llContact).performClick()
        runner.settle()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<EditText>(R.id.etComment).setText("Please add a formal tone")
        sheet.findViewById<View>(R.id.btnSubmit).performClick()
        runner.settle()

        val feedback = documents("feedback").single().toObject(FBUserFeedbacks::class.java)!!
        // The stored feedback carries the message, the uid from SharedPref and the signed-in
        // email.
        assertEquals(listOf("Please add a formal tone", prefs.firebaseUID(), "ann@example.com"),
            listOf(feedback.feedback_msg, feedback.uID, feedback.user_email))
    }

    @Test
    fun restorePurchaseFindsNoPlanWhenBillingIsUnavailable() {
        tab(R.id.iSettings).findViewById<View>(R.id.llRestorePurchase).performClick()
        runner.settle()

        // Robolectric offers no billing service, so restore finds no plan and premium stays off.
        assertEquals("No Plans found", ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.isPremium())
    }

    @Test
    fun subscriptionRateUsPrivacyAndShareStartTheIntentsTheCodeBuilds() {
        val settings = tab(R.id.iSettings)
        for (row in listOf(R.id.llManageSubscription, R.id.llRateUs, R.id.llPrivacy, R.id.llShare)) {
            settings.findViewById<View>(row).performClick()
            runner.settle()
        }

        // runner.outside collects intents aimed outside the app; the last four come from the four
        // rows, in click order.
        val (subscriptions, market, privacy, chooser) = runner.outside.takeLast(4)
        val store = "https://play.google.com/store/account/subscriptions?sku=YOUR_SUBSCRIPTION_ID&package=${app.packageName}"
        assertEquals(listOf(Intent.ACTION_VIEW, store, "com.android.vending"),
            listOf(subscriptions.action, subscriptions.dataString, subscriptions.`package`))
        assertEquals(Intent.ACTION_VIEW to "market://details?id=${app.packageName}", market.action to market.dataString)
        assertEquals(Intent.ACTION_VIEW to app.getString(R.string.privacy_policy_url), privacy.action to privacy.dataString)
        // Share is wrapped in a chooser; the share intent itself is its EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("https://play.google.com/store/apps/details?id=${app.packageName}"))
    }
}
