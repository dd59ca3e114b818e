package com.app.ai.social.content

import ai.app.lib_main.R
import android.Manifest
import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.app.lib_common.database.AppDatabase
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.activity.DashboardActivity
import com.app.lib_main.fragment.aiCreateFrag.ArticleRewriterFrag
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Base64
import javax.imageio.ImageIO
import com.app.lib_main.activity.V2.aiAcademic.ResultActivity as AcademicResult
import com.app.lib_main.activity.V2.aiProposal.ResultActivity as ProposalResult
import com.app.lib_main.activity.V2.aiTrademark.ResultActivity as TrademarkResult
import com.app.lib_main.fragment.aiAcademic.HomeFrag as AcademicHome
import com.app.lib_main.fragment.aiProposal.HomeFrag as ProposalHome
import com.app.lib_main.fragment.aiTrademark.HomeFrag as TrademarkHome

@RunWith(BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AcademicProposalTrademarkTest {
    @get:Rule
    val backend = BackendStandIn()
    private val runner = AppRunner()
    private val app = RuntimeEnvironment.getApplication()

    /** Shows a sister app's home in the dashboard's container, as that app's dashboard does. */
    private fun home(fragment: Fragment): DashboardActivity {
        val dashboard = runner.startToDashboard() as DashboardActivity
        dashboard.replaceFragment(R.id.flFragment, fragment)
        runner.settle()
        return dashboard
    }

    /**
     * Blocks the test thread until the query returns all saved rows.
     */
    private fun history() = runBlocking { AppDatabase.getDatabase(app).historyDetailDao().getAllHistory() }

    /**
     * Empty when the activity has no txtContent view, so any screen can be polled.
     */
    private fun shown(activity: Activity) = activity.findViewById<TextView>(R.id.txtContent)?.text?.toString().orEmpty()

    /** Runs the app until a result screen shows the backend's answer, which comes off the main looper. */
    private fun result(): Activity {
        // Up to 20 settle rounds, each with its own timeout; if no text appears, the current
        // activity is returned anyway and the caller's cast or assertions fail.
        repeat(20) { if (shown(runner.settle()).isNotEmpty()) return runner.current }
        return runner.current
    }

    @Test
    fun anAcademicQuestionOfACategoryGoesThroughTheSheetToAShownSavedResult() {
        val dashboard = home(AcademicHome())
        // tapRow takes the laid-out child at that index, which matches adapter position 1 only
        // while the list is unscrolled.
        AppRunner.tapRow(dashboard.findViewById(R.id.rvCategory), 1)
        runner.settle()
        val sheet = dashboard.supportFragmentManager.findFragmentByTag("MyBottomSheetFragment") as DialogFragment
        AppRunner.tapRow(sheet.requireDialog().findViewById(R.id.rvQuestion), 2)
        val create = runner.settle() as AICreateActivity
        // Category row 1 is expected to lead to the health_and_psychology array, and sheet row 2
        // to its entry at index 2.
        val question = app.resources.getStringArray(R.array.health_and_psychology)[2]
        assertEquals(question, create.findViewById<EditText>(R.id.etText).text.toString())
        create.findViewById<View>(R.id.llPhd).performClick()
        // findViewHolderForAdapterPosition gives null when that row is not laid out, and !! then
        // fails the test.
        create.findViewById<RecyclerView>(R.id.rvOutline).findViewHolderForAdapterPosition(1)!!
            .itemView.findViewById<View>(R.id.llOutline).performClick()

        create.findViewById<View>(R.id.rlGenerationBtn).performClick()

        val result = result() as AcademicResult
        val prompt = ArticleRewriterFrag.prompt
        // Only the prefix is fixed, including the two spaces after the question; passing prompt as
        // the message shows the actual text on failure.
        assertTrue(prompt, prompt.startsWith("do a academic writing on $question  & keep the academic level (PhD) & add \"keep the standard"))
        assertEquals(BackendStandIn.answer(prompt), shown(result))
        val saved = history().single()
        // Type 11 marks an academic result; comparing one Triple reports all three fields in a
        // single failure.
        assertEquals(Triple(11, prompt, shown(result)), Triple(saved.type, saved.subject, saved.result))
    }

    @Test
    fun anAcademicSheetWithoutAQuestionShowsTheToastAndSendsNothing() {
        // Opening the form straight from the home button leaves etText empty.
        home(AcademicHome()).findViewById<View>(R.id.rlCreateAcademic).performClick()
        val create = runner.settle() as AICreateActivity

        create.findViewById<View>(R.id.rlGenerationBtn).performClick()

        // Identity, not equality: the same form is still on top, so no result screen started.
        assertTrue(runner.settle() === create)
        assertEquals("Please fill all details!", ShadowToast.getTextOfLatestToast())
        assertEquals(0, backend.requestCount)
    }

    @Test
    fun aProposalTemplateOfACategoryPrefillsTheFormAndGivesAShownSavedResult() {
        val dashboard = home(ProposalHome())
        AppRunner.tapRow(dashboard.findViewById(R.id.rvCategory), 5)
        runner.settle()
        // These templates come in a plain dialog, found as the latest dialog shown rather than by
        // a fragment tag.
        AppRunner.tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rvProposal), 1)
        val create = runner.settle() as AICreateActivity
        val template = app.resources.getStringArray(R.array.legal_proposal)[1]
        assertEquals(template, create.findViewById<EditText>(R.id.etProposal).text.toString())
        create.findViewById<EditText>(R.id.etKeyPoint).setText("fixed monthly fee")

        create.findViewById<View>(R.id.rlGenerationBtn).performClick()

        val result = result() as ProposalResult
        val prompt = ArticleRewriterFrag.prompt
        assertTrue(prompt, prompt.startsWith("Create a Proposal for $template & key points fixed monthly fee & keep the tone"))
        assertEquals(BackendStandIn.answer(prompt), shown(result))
        val saved = history().single()
        // Type 14 marks a proposal result; the etKeyPoint text appears after "key points" in the
        // prompt.
        assertEquals(Triple(14, prompt, shown(result)), Triple(saved.type, saved.subject, saved.result))
    }

    @Test
    fun aTrademarkWithACameraPhotoUploadsItSendsItAndSavesTheResultAsType12() {
        // With both permissions granted, the app's permission checks pass without a request
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        home(TrademarkHome()).findViewById<View>(R.id.rlCreateTrademark).performClick()
        val create = runner.settle() as AICreateActivity
        create.findViewById<EditText>(R.id.etLogo).setText("Solaris")
        create.findViewById<EditText>(R.id.etKeypoint).setText("a sun over a hill")
        create.findViewById<EditText>(R.id.etCountry).setText("Germany")
        create.findViewById<View>(R.id.rlUploadImg).performClick()
        // Item 1 of the upload dialog is the camera, as the ACTION_IMAGE_CAPTURE check below
        // confirms.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        runner.settle()
        // The capture intent targets another app, so AppRunner records it in outside instead of
        // starting it.
        val capture = runner.outside.last()
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        val photoUri = capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        assertEquals("com.app.ai.social.content.fileprovider", photoUri.authority)
        // The camera app writes its photo where it was asked to.
        val photo = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        app.contentResolver.openOutputStream(photoUri)!!.use { it.write(photo) }
        // Camera apps given EXTRA_OUTPUT return no data Intent, hence null.
        runner.answerOutside(capture, Activity.RESULT_OK, null)
        // single fails unless exactly one file was uploaded; equal bytes show the photo went up
        // unchanged.
        val uploaded = File(app.filesDir, "firebase-storage").walk().single { it.isFile }
        assertArrayEquals(photo, uploaded.readBytes())

        create.findViewById<View>(R.id.btnGeneration).performClick()

        val result = result() as TrademarkResult
        // Exactly one request was sent; its "data" carries the photo and "text" the prompt.
        val sent = backend.bodies.single()
        // The photo goes as one line of Base64 (the basic decoder takes no line breaks).
        val image = ImageIO.read(ByteArrayInputStream(Base64.getDecoder().decode(sent["data"].asString)))
        // Dimensions rather than bytes are compared, so the app may re-encode the photo as long as
        // it stays 40 by 30.
        assertEquals(40 to 30, image.width to image.height)
        assertEquals(BackendStandIn.answer(sent["text"].asString), shown(result))
        val saved = history().single()
        // Type 12 marks a trademark, and imageURL is the file URI of the uploaded copy.
        assertEquals(listOf(12, "Solaris", shown(result), Uri.fromFile(uploaded).toString()),
            listOf(saved.type, saved.subject, saved.result, saved.imageURL))
    }

    @Test
    fun aCopyrightWithoutImageIsGeneratedFromTextSavedAsType13AndListedInTheCopyrightTab() {
        val dashboard = home(TrademarkHome())
        dashboard.findViewById<View>(R.id.rlCreateCopyright).performClick()
        val create = runner.settle() as AICreateActivity
        create.findViewById<EditText>(R.id.etLogo).setText("Midnight Verses")
        create.findViewById<EditText>(R.id.etKeypoint).setText("a poem collection")

        create.findViewById<View>(R.id.btnGeneration).performClick()

        val result = result() as TrademarkResult
        // Without a photo, the request carries a "prompt" field instead of "data" and "text".
        val prompt = backend.bodies.single()["prompt"].asString
        assertTrue(prompt.startsWith("You are tasked with performing a copyright analysis") && prompt.contains("Midnight Verses"))
        assertEquals(BackendStandIn.answer(prompt), shown(result))
        val saved = history().single()
        assertEquals(listOf(13, "Midnight Verses", shown(result)), listOf(saved.type, saved.subject, saved.result))
        result.finish()
        runner.settle()
        dashboard.findViewById<View>(R.id.txtViewCopyright).performClick()
        runner.settle()
        val list = dashboard.findViewById<RecyclerView>(R.id.rvHistory)
        assertEquals(0, list.adapter!!.itemCount)
        dashboard.findViewById<View>(R.id.cvCopyRight).performClick()
        runner.settle()
        assertEquals(1, list.adapter!!.itemCount)
        AppRunner.tapRow(list, 0)
        // Tapping the saved row opens a result screen, which must show the same text.
        assertEquals(shown(result), shown(result() as TrademarkResult))
    }
}
