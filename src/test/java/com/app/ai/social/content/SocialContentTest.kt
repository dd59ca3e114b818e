/*
 * Covers the social-post tools end to end through AppRunner: opening a tool from a dashboard tile,
 * generating through BackendStandIn, and the result screen, history, daily-limit counters, share
 * Intent and navigation that follow. openTool reaches the dashboard as a new user and taps a tile.
 * generate presses the generate button and returns the result text, or null when the app lands on
 * any other screen. backend.requestCount lets a test that expects no call confirm the app stopped
 * before sending, and the expected text comes from BackendStandIn.answer applied to
 * ArticleRewriterFrag.prompt.
 */
package com.app.ai.social.content

import ai.app.lib_main.R
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import com.app.lib_common.Constant
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.database.AppDatabase
import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.activity.DashboardActivity
import com.app.lib_main.activity.V2.aiSocial.ResultActivity
import com.app.lib_main.fragment.aiCreateFrag.ArticleRewriterFrag
import com.app.lib_main.fragment.btmSheetFrag.DropDownBtmSheetFrag
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(BackendTestRunner::class)
class SocialContentTest {
    /**
     * backend.failing and backend.requestCount steer and observe the backend that the app calls
     * during each test.
     */
    @get:Rule
    val backend = BackendStandIn()
    private val runner = AppRunner()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * list is a dashboard view id, rvDashBoard or rvHome, and position is the row tapped. The cast
     * fails if the tile opens anything but AICreateActivity.
     */
    private fun openTool(list: Int, position: Int): AICreateActivity {
        AppRunner.tapRow(runner.startToDashboard().findViewById(list), position)
        return runner.settle() as AICreateActivity
    }

    private fun generate(create: AICreateActivity): TextView? {
        create.findViewById<View>(R.id.rlGenerationBtn).performClick()
        // The safe cast turns any screen other than ResultActivity into null, which the
        // daily-limit test expects and the others fail on.
        return (runner.settle() as? ResultActivity)?.findViewById(R.id.txtContent)
    }

    @Test
    fun aPlatformTileGeneratesAPostShowsItAndCountsIt() {
        // Row 1 of rvDashBoard pre-fills etPost with the Instagram request, so only the key points
        // need typing.
        val create = openTool(R.id.rvDashBoard, 1)
        assertEquals("Create social media post for Instagram", create.findViewById<EditText>(R.id.etPost).text.toString())
        create.findViewById<EditText>(R.id.etText).setText("spring sale on running shoes")
        create.findViewById<View>(R.id.acSelectTone).performClick()
        runner.settle()
        // The tone picker is a bottom sheet found by its tag. Its row 2 is clicked, so the prompt
        // must then hold that array's entry at index 2.
        val sheet = create.supportFragmentManager.findFragmentByTag("MyBottomSheetFragment") as DropDownBtmSheetFrag
        val tone = create.resources.getStringArray(R.array.ai_create_section_tone_list)[2]
        sheet.requireDialog().findViewById<RecyclerView>(R.id.rvList).findViewHolderForAdapterPosition(2)!!
            .itemView.findViewById<View>(R.id.llItem).performClick()
        runner.settle()

        val shown = generate(create)!!

        val answer = BackendStandIn.answer(ArticleRewriterFrag.prompt)
        // The space after the tone checks that the whole tone word follows "tone ", not just a
        // prefix of it.
        assertTrue(ArticleRewriterFrag.prompt.contains("Instagram") && ArticleRewriterFrag.prompt.contains("tone $tone "))
        assertEquals(answer, shown.text.toString())
        val db = AppDatabase.getDatabase(app)
        // The DAO reads run inside runBlocking, which waits for them. One generation must leave
        // one history row pairing prompt and answer, and a used count of 1 both here and in
        // SharedPref.
        runBlocking {
            val history = db.historyDetailDao().getAllHistory().single()
            assertEquals(ArticleRewriterFrag.prompt to answer, history.subject to history.result)
            assertEquals(1L, db.dailyLimitDao().getDailyLimitByOrderId(Constant.USER_ID)!!.dailyUsedCount)
        }
        assertEquals(1L, SharedPref(app).dailyUsedCount())

        runner.current.findViewById<View>(R.id.imgShareHeader).performClick()
        runner.settle()
        // The share chooser goes to AppRunner.outside as an Intent for another app. The Intent it
        // wraps carries the answer as text and an image Uri under the app's provider authority
        // that must decode as a bitmap.
        val share = runner.outside.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(answer, share.getStringExtra(Intent.EXTRA_TEXT))
        val image = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.app.ai.social.content.provider", image.authority)
        assertNotNull(app.contentResolver.openInputStream(image).use { BitmapFactory.decodeStream(it) })

        // Back on the result screen must lead to the dashboard, so the create screen must have
        // been finished too.
        runner.current.findViewById<View>(R.id.imgBackBtn).performClick()
        assertTrue(runner.settle() is DashboardActivity)
    }

    @Test
    fun anOpenToneSheetKeepsItsListWhenTheScreenIsRecreated() {
        openTool(R.id.rvDashBoard, 1).findViewById<View>(R.id.acSelectTone).performClick()
        runner.settle()

        // recreate rebuilds the activity from its saved state, and the restored sheet must still
        // list every tone, one adapter item per array entry.
        val create = runner.recreate() as AICreateActivity

        val sheet = create.supportFragmentManager.findFragmentByTag("MyBottomSheetFragment") as DropDownBtmSheetFrag
        val tones = create.resources.getStringArray(R.array.ai_create_section_tone_list)
        assertEquals(tones.size, sheet.requireDialog().findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount)
    }

    @Test
    fun eachOtherSocialToolGeneratesFromItsRequiredField() {
        val home = runner.startToDashboard().findViewById<RecyclerView>(R.id.rvHome)
        // Home tile position, then the field each tool requires.
        val tools = listOf(2 to R.id.etPost, 3 to R.id.etKeypoint, 4 to R.id.etPost, 5 to R.id.etPost)
        // Finishing the result screen at the end of each round returns to the dashboard, so the
        // home list found once before the loop is tapped again.
        for ((position, field) in tools) {
            AppRunner.tapRow(home, position)
            val create = runner.settle() as AICreateActivity
            create.findViewById<EditText>(field).setText("launch of a solar backpack")

            // error names the tile and the screen reached, so a failing round shows which tool
            // missed the result screen.
            val shown = generate(create) ?: error("tile $position: ${runner.current}")

            assertEquals(BackendStandIn.answer(ArticleRewriterFrag.prompt), shown.text.toString())
            runner.current.finish()
            runner.settle()
        }
    }

    @Test
    fun anEmptyRequiredFieldShowsTheWarningAndSendsNothing() {
        val create = openTool(R.id.rvHome, 1)

        create.findViewById<View>(R.id.rlGenerationBtn).performClick()

        // With etPost empty, the create screen stays on top, etPost gains an end drawable as its
        // warning, and no request reaches the backend.
        assertTrue(runner.settle() === create)
        assertNotNull(create.findViewById<EditText>(R.id.etPost).compoundDrawablesRelative[2])
        assertEquals(0, backend.requestCount)
    }

    @Test
    fun aFreeUserAtTheDailyLimitIsSentToThePaywallWithoutACall() {
        val create = openTool(R.id.rvHome, 1)
        // Marking the daily limit used makes the generate press open SubscriptionActivity, so
        // generate returns null and no request is counted.
        SharedPref(app).isDailyLimitUsed(true)
        create.findViewById<EditText>(R.id.etPost).setText("a post")
        create.findViewById<EditText>(R.id.etText).setText("key points")

        assertNull(generate(create))

        assertTrue(runner.current is SubscriptionActivity)
        assertEquals(0, backend.requestCount)
    }

    @Test
    fun aBackendFailureClosesTheResultScreenWithAToast() {
        // failing is set before the tool opens, so the generation request fails. The result screen
        // must then be gone and the toast shown.
        backend.failing = true
        val create = openTool(R.id.rvHome, 1)
        create.findViewById<EditText>(R.id.etPost).setText("a post")
        create.findViewById<EditText>(R.id.etText).setText("key points")

        create.findViewById<View>(R.id.rlGenerationBtn).performClick()
        runner.settle()

        assertTrue(runner.current !is ResultActivity)
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast())
    }
}
