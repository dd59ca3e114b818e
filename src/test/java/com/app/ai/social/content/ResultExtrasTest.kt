/*
 * Drives the result screen and PdfHelperClass through AppRunner and checks what each export and
 * extra action leaves behind: files in the public Download folder, written there by AppRunner's
 * Downloads provider, the Uris handed to a viewer, the paywall a free user reaches from Edit, and
 * feedback documents in Firestore. Most tests start from generatePost, which takes a new user past
 * onboarding and the paywall to the dashboard and generates one post. The expected text comes from
 * BackendStandIn.answer applied to the prompt that ArticleRewriterFrag recorded.
 */
package com.app.ai.social.content

import ai.app.lib_main.R
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.model.FBUserFeedbacks
import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.PdfHelperClass
import com.app.lib_main.activity.V2.aiSocial.ResultActivity
import com.app.lib_main.fragment.aiCreateFrag.ArticleRewriterFrag
import com.google.firebase.firestore.FirebaseFirestore
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

@RunWith(BackendTestRunner::class)
class ResultExtrasTest {
    /**
     * As a rule, the backend is set up around each test and answers the app's generation requests,
     * and answer(prompt) gives the text it returns for a prompt.
     */
    @get:Rule
    val backend = BackendStandIn()
    /**
     * JUnit builds a new test instance for each test, so AppRunner's init resets the database,
     * Firebase and FileProvider state before every test body runs.
     */
    private val runner = AppRunner()
    private val app = RuntimeEnvironment.getApplication()

    /** A new user generates a social post; returns the result screen. */
    private fun generatePost(): ResultActivity {
        // Row 1 of rvHome opens the post tool, and settle after the tap returns the newly started
        // activity.
        AppRunner.tapRow(runner.startToDashboard().findViewById(R.id.rvHome), 1)
        val create = runner.settle()
        create.findViewById<EditText>(R.id.etPost).setText("spring sale")
        create.findViewById<EditText>(R.id.etText).setText("running shoes at half price")
        create.findViewById<View>(R.id.rlGenerationBtn).performClick()
        // The cast fails the test if generation lands anywhere but ResultActivity, such as the
        // paywall or the create screen.
        return runner.settle() as ResultActivity
    }

    /**
     * Exactly one file with this extension must be in the Downloads folder, where the provider
     * creates each inserted file, and single throws on none or several.
     */
    private fun download(extension: String) = AppRunner.Downloads.dir.listFiles()!!.single { it.extension == extension }

    /**
     * Splitting on any run of whitespace makes the comparison ignore where the PDF broke lines, so
     * "a  b\nc" and "a b c" both give [a, b, c].
     */
    private fun words(text: String) = text.split(Regex("\\s+")).filter { it.isNotEmpty() }

    @Test
    fun thePdfButtonSavesTheResultAsAPdfInDownloads() {
        val result = generatePost()

        result.findViewById<View>(R.id.imgPDF).performClick()

        // The PDF wraps the text into lines of its page: its words are the result's.
        val text = PdfTextExtractor.getTextFromPage(PdfReader(download("pdf").path), 1)
        assertEquals(words(BackendStandIn.answer(ArticleRewriterFrag.prompt)), words(text))
    }

    @Test
    fun aRightToLeftTextIsWrittenWithItsScriptsFont() {
        // The helper is built on the launcher activity with no generated result, and init with
        // "savePdf" writes the given text as a PDF.
        val pdfHelper = PdfHelperClass(runner.launch())

        pdfHelper.init("savePdf", "שלום עולם")

        // detectLanguage is expected to name this text's script "hebrew".
        assertEquals("hebrew", pdfHelper.detectLanguage("שלום עולם"))
        // The text is set right to left, so its glyphs read back from the left come last letter first.
        assertEquals("שלום עולם".reversed(), PdfTextExtractor.getTextFromPage(PdfReader(download("pdf").path), 1))
    }

    @Test
    fun theMenusDocItemSavesTheResultsLinesAsAWordDocument() {
        val result = generatePost()
        // The three-dot icon opens a popup menu, and ShadowPopupMenu keeps the latest one so its
        // Doc item can be triggered directly.
        result.findViewById<View>(R.id.imgDotRow).performClick()

        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(R.id.iDoc, 0)

        val answer = BackendStandIn.answer(ArticleRewriterFrag.prompt)
        val doc = XWPFDocument(download("docx").inputStream())
        // Blank lines of the answer are expected to be dropped, and each other line becomes one
        // paragraph, in order.
        assertEquals(answer.lines().filter { it.isNotBlank() }, doc.paragraphs.map { it.text })
    }

    @Test
    fun aTextWithoutAVisibleLineIsSavedAsAnEmptyWordDocument() {
        // This text holds no non-blank line, so the document must have zero paragraphs, not empty
        // ones.
        PdfHelperClass(runner.launch()).init("saveDoc", "\n \n")

        assertTrue(XWPFDocument(download("docx").inputStream()).paragraphs.isEmpty())
    }

    @Test
    fun beforeAndroid10TheSavedPdfAndWordDocumentOpenInAViewerThroughTheAppsProvider() {
        val activity = runner.launch()
        // Registers a viewer for the PDF and Word MIME types, as a device with such an app
        // installed would have.
        val viewer = ComponentName("com.example.viewer", "com.example.viewer.ViewActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("application/pdf")
            addDataType("application/vnd.openxmlformats-officedocument.wordprocessingml.document")
        })
        // Android 9 saves into the Downloads folder itself, as MediaStore has no Downloads collection there.
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is read at runtime, so setting it by reflection sends both saves down the
        // Android 9 path, and the finally block restores it even if a save throws.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            PdfHelperClass(activity).init("savePdf", "spring sale")
            PdfHelperClass(activity).init("saveDoc", "spring sale")
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }

        // Android 7 and later refuse to hand another app a file: Uri; the viewer gets a content: Uri it can read.
        val opened = List(2) { shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data!! }
        assertEquals(listOf("content", "content"), opened.map { it.scheme })
        for (extension in listOf("pdf", "docx")) {
            // The expected name is the saved text plus the extension, for example "spring
            // sale.pdf".
            val uri = opened.single { it.lastPathSegment == "spring sale.$extension" }
            val shared = app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }
            // Reading through the content resolver must give the same bytes as the file in
            // Downloads, so the shared Uri points at the saved file.
            assertTrue(shared.contentEquals(download(extension).readBytes()))
        }
    }

    @Test
    fun aFreeUserPressingEditGetsThePaywallAndTheResultStays() {
        val result = generatePost()
        val shown = result.findViewById<TextView>(R.id.txtContent).text.toString()

        // For a free user, Edit starts SubscriptionActivity with value "result_page", and closing
        // it with the cross must leave the post's text unchanged and svEdit hidden.
        result.findViewById<View>(R.id.imgEdit).performClick()
        val paywall = runner.settle()
        assertTrue(paywall is SubscriptionActivity)
        assertEquals("result_page", paywall.intent.getStringExtra("value"))
        paywall.findViewById<View>(ai.app.lib_common.R.id.imgCrossBtn).performClick()

        // === checks identity: once the paywall finishes, the top unfinished activity must be the
        // original result screen, not a new one.
        assertTrue(runner.settle() === result)
        assertEquals(shown, result.findViewById<TextView>(R.id.txtContent).text.toString())
        assertEquals(View.GONE, result.findViewById<View>(R.id.svEdit).visibility)
    }

    @Test
    fun feedbackStoresTheCommentAndRefusesAnEmptyOne() {
        val result = generatePost()
        // A signed-in user, as the app's Google sign-in leaves its settings.
        SharedPref(app).firebaseUID("uid-1")
        SharedPref(app).isUserSignIn(true)
        result.findViewById<View>(R.id.imgFeedback).performClick()
        // The feedback sheet is the latest dialog, so its button and field are found through it.
        val sheet = ShadowDialog.getLatestDialog()
        // The query is built once, and get() re-runs it after each submit to see what the app
        // stored under uid-1.
        val feedback = FirebaseFirestore.getInstance(app.getString(R.string.fb_firestore_location)).collection("feedback")
            .whereEqualTo("uID", "uid-1")

        sheet.findViewById<View>(R.id.btnSubmit).performClick()
        // An empty comment is refused with a toast and stores no document.
        assertEquals("Please write review", ShadowToast.getTextOfLatestToast())
        assertTrue(feedback.get().result.isEmpty)

        sheet.findViewById<EditText>(R.id.etComment).setText("Great posts")
        sheet.findViewById<View>(R.id.btnSubmit).performClick()
        val stored = feedback.get().result.documents.single().toObject(FBUserFeedbacks::class.java)!!
        // device_id is the ANDROID_ID that AppRunner puts in Settings.Secure, so the document
        // pairs the message, the UID set above and that ID.
        assertEquals(listOf("Great posts", "uid-1", "0123456789abcdef"), listOf(stored.feedback_msg, stored.uID, stored.device_id))
    }
}
