package com.app.ai.social.content

import ai.app.lib_main.R
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.res.Resources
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
import com.app.lib_main.activity.ResultActivity
import com.app.lib_main.activity.ViewAllActivity
import com.app.lib_main.fragment.HomeFrag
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowResources
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/** The plagiarism, lyrics and generic-result tools of lib_main, reached by intent as Android reaches them. */
@RunWith(BackendTestRunner::class)
class WritingAndLyricsToolsTest {
    @get:Rule
    val backend = BackendStandIn()
    private val runner = AppRunner()
    private val app = RuntimeEnvironment.getApplication()

    private fun open(from: Activity, key: String): AICreateActivity {
        // The key in "value" decides which tool fragment AICreateActivity shows.
        from.startActivity(Intent(from, AICreateActivity::class.java).putExtra("value", key))
        return runner.settle() as AICreateActivity
    }

    /** Opens the dropdown and taps its entry at the position; returns the entry. */
    private fun pick(create: AICreateActivity, dropdown: Int, position: Int): String {
        create.findViewById<View>(dropdown).performClick()
        runner.settle()
        // The dropdown is shown as a bottom sheet fragment added under the tag
        // "MyBottomSheetFragment".
        val sheet = create.supportFragmentManager.findFragmentByTag("MyBottomSheetFragment") as DropDownBtmSheetFrag
        val row = sheet.requireDialog().findViewById<RecyclerView>(R.id.rvList).findViewHolderForAdapterPosition(position)!!.itemView
        row.findViewById<View>(R.id.llItem).performClick()
        runner.settle()
        // The entry's text is read from the same row view after the tap.
        return row.findViewById<TextView>(R.id.txtItems).text.toString()
    }

    /**
     * The tool is the fragment in flFragment; callers compare its class name.
     */
    private fun tool(create: Activity) = (create as AICreateActivity).supportFragmentManager.findFragmentById(R.id.flFragment)!!

    @Test
    fun eachToolGeneratesFromItsRequiredFieldsAndTheResultScreenShowsAndSavesIt() {
        val dashboard = runner.startToDashboard()
        val db = AppDatabase.getDatabase(app)
        // Key, the content type it saves, the fields it requires.
        val tools = listOf(
            Triple("PlagiarismChecker", 4, listOf(R.id.etText)),
            Triple("ParagraphWriter", 3, listOf(R.id.etText)),
            Triple("ArticleRewriter", 0, listOf(R.id.etText)),
            Triple("GrammarChecker", 2, listOf(R.id.etText)),
            Triple("Summary", 6, listOf(R.id.etText)),
            Triple("CitationReference", 1, listOf(R.id.etAuthorName, R.id.etRetrievedFrom, R.id.etSource, R.id.etTitle, R.id.etDate)),
            Triple("PlagiarismRemover", 5, listOf(R.id.etText)),
            Triple("Lyrics", 8, listOf(R.id.etText)),
            Triple("Verse", 9, listOf(R.id.etText)),
            Triple("Rhythm", 10, listOf(R.id.etText)))
        // type is the number the saved history row's type column must hold, e.g. 4 for
        // PlagiarismChecker.
        for ((key, type, fields) in tools) {
            // Five a day are free: each tool starts on a new day's count.
            runBlocking {
                // With a limit of 5 and ten tools, the sixth tool would otherwise reach the
                // paywall; the reset also lets the check below expect a used count of exactly 1.
                val row = db.dailyLimitDao().getDailyLimitByOrderId(Constant.USER_ID)!!
                db.dailyLimitDao().updateDailyLimitDetails(row.copy(dailyUsedCount = 0, dailyAvailableCount = row.dailyCountLimit, isDailyLimitUsed = false))
            }
            val create = open(dashboard, key)
            fields.forEach { create.findViewById<EditText>(it).setText("bicycles in Amsterdam") }
            create.findViewById<View>(R.id.rlGenerationBtn).performClick()

            // On any other screen the error names the key and the activity reached.
            val result = runner.settle() as? ResultActivity ?: error("$key: ${runner.current}")

            val answer = BackendStandIn.answer(ArticleRewriterFrag.prompt)
            // Every tool writes its prompt into ArticleRewriterFrag.prompt, with the typed field
            // text inside it.
            assertTrue(key, ArticleRewriterFrag.prompt.contains("bicycles in Amsterdam"))
            assertEquals(key, answer, result.findViewById<TextView>(R.id.txtContent).text.toString())
            runBlocking {
                // The first row of getAllHistory has to be the one just saved for this tool.
                val saved = db.historyDetailDao().getAllHistory().first()
                assertEquals(key, listOf(type, ArticleRewriterFrag.prompt, answer), listOf(saved.type, saved.subject, saved.result))
                assertEquals(key, 1L, db.dailyLimitDao().getDailyLimitByOrderId(Constant.USER_ID)!!.dailyUsedCount)
            }
            result.findViewById<View>(R.id.imgBackBtn).performClick()
            assertTrue(runner.settle() === dashboard)
        }
        // One history row per tool, so no tool overwrote another's entry.
        runBlocking { assertEquals(tools.size, db.historyDetailDao().getAllHistory().size) }
    }

    @Test
    fun theResultCanBeCopiedAndShared() {
        val create = open(runner.startToDashboard(), "Summary")
        create.findViewById<EditText>(R.id.etText).setText("a long report on city cycling")
        create.findViewById<View>(R.id.rlGenerationBtn).performClick()
        val result = runner.settle() as ResultActivity
        val answer = BackendStandIn.answer(ArticleRewriterFrag.prompt)

        result.findViewById<View>(R.id.imgCopy).performClick()
        result.findViewById<View>(R.id.imgShare).performClick()
        runner.settle()

        val clipboard = app.getSystemService(ClipboardManager::class.java)
        assertEquals(answer, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Share goes through a chooser; the text sits in the wrapped EXTRA_INTENT.
        assertEquals(answer, runner.outside.last().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun anEmptyCitationFieldIsMarkedAndNothingIsSent() {
        val create = open(runner.startToDashboard(), "CitationReference")
        listOf(R.id.etAuthorName, R.id.etRetrievedFrom, R.id.etSource, R.id.etTitle).forEach {
            create.findViewById<EditText>(it).setText("filled")
        }

        create.findViewById<View>(R.id.rlGenerationBtn).performClick()

        // With etDate empty the screen stays; the error icon is the end drawable, index 2 of
        // compoundDrawablesRelative, and only the empty field gets it.
        assertTrue(runner.settle() === create)
        assertNotNull(create.findViewById<EditText>(R.id.etDate).compoundDrawablesRelative[2])
        assertNull(create.findViewById<EditText>(R.id.etTitle).compoundDrawablesRelative[2])
        // Validation stops the request before it is sent.
        assertEquals(0, backend.requestCount)
    }

    @Test
    fun aBackendFailureClosesTheResultScreenWithAToastAndSavesNothing() {
        backend.failing = true
        val create = open(runner.startToDashboard(), "GrammarChecker")
        create.findViewById<EditText>(R.id.etText).setText("their going home")

        create.findViewById<View>(R.id.rlGenerationBtn).performClick()

        // The result screen closes back to the dashboard, a toast shows, and no history row is
        // saved.
        assertTrue(runner.settle() is DashboardActivity)
        assertEquals("Something went wrong!", ShadowToast.getTextOfLatestToast())
        runBlocking { assertTrue(AppDatabase.getDatabase(app).historyDetailDao().getAllHistory().isEmpty()) }
    }

    /** The plagiarism app module's part: its dashboard_items_name names the six tools of its home. */
    @Implements(Resources::class)
    class PlagiarismModuleResources : ShadowResources() {
        /**
         * Holds the Resources object being shadowed, needed to call the real method for other ids.
         */
        @RealObject
        private lateinit var resources: Resources

        @Implementation
        protected fun getStringArray(id: Int): Array<String> = if (id == R.array.dashboard_items_name)
            arrayOf("Plagiarism Checker", "Paragraph Writer", "Article Rewriter", "Grammar Checker", "Summary", "Citation Reference")
        else reflector(Original::class.java, resources).getStringArray(id)

        @ForType(Resources::class)
        interface Original {
            @Direct
            fun getStringArray(id: Int): Array<String>
        }
    }

    @Test
    @Config(shadows = [PlagiarismModuleResources::class])
    fun thePlagiarismHomeTilesOpenTheirTools() {
        val dashboard = runner.startToDashboard() as DashboardActivity
        // Swaps in the plagiarism HomeFrag, whose tile list then shows the six names above.
        dashboard.replaceFragment(R.id.flFragment, HomeFrag())
        runner.settle()
        val tiles = dashboard.findViewById<RecyclerView>(R.id.rvDashBoard)
        val keys = listOf("PlagiarismChecker", "ParagraphWriter", "ArticleRewriter", "GrammarChecker", "Summary", "CitationReference")
        for ((position, key) in keys.withIndex()) {
            AppRunner.tapRow(tiles, position)
            // Each tile opens the fragment named key plus "Frag", e.g. position 2 opens
            // ArticleRewriterFrag.
            assertEquals(key + "Frag", tool(runner.settle()).javaClass.simpleName)
            // Closing the tool brings back the dashboard before the next tile is tapped.
            runner.current.finish()
            runner.settle()
        }
        // The plagiarism remover has its own button rather than a tile.
        dashboard.findViewById<View>(R.id.rlPlagiarismRemover).performClick()
        assertEquals("PlagiarismRemoverFrag", tool(runner.settle()).javaClass.simpleName)
    }

    @Test
    fun theLyricsHomeOpensItsToolsWithTheTopicPrefilledAndViewAllListsTheTopics() {
        val dashboard = runner.startToDashboard() as DashboardActivity
        dashboard.replaceFragment(R.id.flFragment, com.app.lib_main.fragment.aiLyrics.HomeFrag())
        runner.settle()
        val topics = dashboard.resources.getStringArray(R.array.lyrics_topic).toList()

        // Topic row 3 opens the lyrics tool with topics[3] already in etText.
        AppRunner.tapRow(dashboard.findViewById(R.id.rvTopic), 3)
        var create = runner.settle()
        assertEquals("LyricsFrag", tool(create).javaClass.simpleName)
        assertEquals(topics[3], create.findViewById<EditText>(R.id.etText).text.toString())
        create.finish()
        runner.settle()

        dashboard.findViewById<View>(R.id.rlCreateVerse).performClick()
        create = runner.settle()
        assertEquals("VerseFrag", tool(create).javaClass.simpleName)
        // The verse button opens its tool with an empty text field.
        assertEquals("", create.findViewById<EditText>(R.id.etText).text.toString())
        create.finish()
        runner.settle()

        dashboard.findViewById<View>(R.id.txtViewAllTopic).performClick()
        val viewAll = runner.settle() as ViewAllActivity
        val list = viewAll.findViewById<RecyclerView>(R.id.rvViewAll)
        assertEquals(topics.size, list.adapter!!.itemCount)
        val shown = AppRunner.visibleTexts(viewAll)
        // Only laid-out rows are visible: the "Topic" header, then the first shown.size minus 1
        // topics, e.g. 9 texts mean the header and topics 0 to 7.
        assertEquals(listOf("Topic") + topics.take(shown.size - 1), shown)
        AppRunner.tapRow(list, 5)
        create = runner.settle()
        assertEquals(topics[5], create.findViewById<EditText>(R.id.etText).text.toString())
    }

    @Test
    fun aLyricsCategoryWithAPickedGenreAndLanguageMakesTheLyricsPrompt() {
        val dashboard = runner.startToDashboard() as DashboardActivity
        dashboard.replaceFragment(R.id.flFragment, com.app.lib_main.fragment.aiLyrics.HomeFrag())
        runner.settle()
        AppRunner.tapRow(dashboard.findViewById(R.id.rvCategory), 2)
        val create = runner.settle() as AICreateActivity
        val category = dashboard.resources.getStringArray(R.array.lyrics_category)[2]
        // The tapped category is prefilled as the text.
        assertEquals(category, create.findViewById<EditText>(R.id.etText).text.toString())

        val genre = pick(create, R.id.acSelectGenre, 2)
        val language = pick(create, R.id.acSelectLanguage, 3)
        create.findViewById<EditText>(R.id.etDescription).setText("a summer road trip")
        create.findViewById<View>(R.id.rlGenerationBtn).performClick()

        assertTrue(runner.settle() is ResultActivity)
        // The prompt joins category, description, genre and language in this fixed wording.
        assertEquals("Write a lyrics on  + $category & description is a summer road trip & keep the genre $genre & keep the language $language",
            ArticleRewriterFrag.prompt)
    }

    @Test
    fun aFreeUserAtTheDailyLimitGoesFromALyricsToolToThePaywallAndBack() {
        val create = open(runner.startToDashboard(), "Verse")
        // Set after the tool has opened, so only the generate tap meets the limit.
        SharedPref(app).isDailyLimitUsed(true)
        create.findViewById<EditText>(R.id.etText).setText("the sea at night")

        create.findViewById<View>(R.id.rlGenerationBtn).performClick()

        val paywall = runner.settle() as SubscriptionActivity
        // The paywall comes before any request is sent.
        assertEquals(0, backend.requestCount)
        paywall.findViewById<View>(ai.app.lib_common.R.id.imgCrossBtn).performClick()
        // Close returns to the same AICreateActivity instance, not to a new screen.
        assertTrue(runner.settle() === create)
    }
}
