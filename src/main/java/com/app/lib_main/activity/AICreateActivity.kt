/*
 * Hosts one AI writing tool per launch: the string extra "value" on the starting intent picks
 * which tool fragment fills the flFragment container. onCreate sets the layout and then calls
 * init. init builds a DailyLimitService that reports back through getDailyLimit, asks it for the
 * limit of Constant.USER_ID, and then places the fragment. The callback copies the returned limit
 * figures into sharedPref.
 */
package com.app.lib_main.activity

import ai.app.lib_main.R
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.app.lib_common.Constant
import com.app.lib_common.ads.AdUtils
import com.app.lib_common.database.model.DailyLimit
import com.app.lib_common.database.service.DailyLimitService
import com.app.lib_main.fragment.BaseFrag
import com.app.lib_main.fragment.aiCreateFrag.ArticleRewriterFrag
import com.app.lib_main.fragment.aiCreateFrag.ArticleWriterFrag
import com.app.lib_main.fragment.aiCreateFrag.CitationReferenceFrag
import com.app.lib_main.fragment.aiCreateFrag.CreatePdfBtmSheetFrag
import com.app.lib_main.fragment.aiCreateFrag.EmailWritingFrag
import com.app.lib_main.fragment.aiCreateFrag.GrammarCheckerFrag
import com.app.lib_main.fragment.aiCreateFrag.LyricsFrag
import com.app.lib_main.fragment.aiCreateFrag.ParagraphWriterFrag
import com.app.lib_main.fragment.aiCreateFrag.PlagiarismCheckerFrag
import com.app.lib_main.fragment.aiCreateFrag.PlagiarismRemoverFrag
import com.app.lib_main.fragment.aiCreateFrag.ProposalFrag
import com.app.lib_main.fragment.aiCreateFrag.RhymingFrag
import com.app.lib_main.fragment.aiCreateFrag.SocialContentFrag
import com.app.lib_main.fragment.aiCreateFrag.SummaryFrag
import com.app.lib_main.fragment.aiCreateFrag.TestMessageFrag
import com.app.lib_main.fragment.aiCreateFrag.TrademarkFrag
import com.app.lib_main.fragment.aiCreateFrag.VerseFrag
import com.app.lib_main.fragment.aiCreateFrag.ViralVideoFrag

class AICreateActivity : BaseActivity(),DailyLimitService.DailyLimitCallBacks {

    companion object{
       var contentType = -1
    }
    private lateinit var dailyLimitService: DailyLimitService
    /**
     * The service takes this activity as its DailyLimitCallBacks, so its result arrives in
     * getDailyLimit. The fragment is placed straight after the request, so it may show before the
     * limit figures have been written to sharedPref.
     */
    private fun init() {
        dailyLimitService = DailyLimitService(activity, lifecycleScope, this)
        dailyLimitService.getDailyLimitByID(Constant.USER_ID)
        loadFragment()
    }

    private fun loadFragment() {
        val fragmentName = intent.getStringExtra("value")
        fragmentName?.let { name ->
            val fragment: BaseFrag = when (name) {
                "Academic" -> CreatePdfBtmSheetFrag()
                "Lyrics" -> LyricsFrag()
                "Rhythm"-> RhymingFrag()
                "Trademark"-> TrademarkFrag()
                "text_message" -> TestMessageFrag()
                "ArticleRewriter"-> ArticleRewriterFrag()
                "Proposal"-> ProposalFrag()
                "article_writer"-> ArticleWriterFrag()
                "Copyright"-> TrademarkFrag()
                "PlagiarismChecker"-> PlagiarismCheckerFrag()
                "CitationReference"-> CitationReferenceFrag()
                "Summary"-> SummaryFrag()
                "PlagiarismRemover"-> PlagiarismRemoverFrag()
                "Verse"-> VerseFrag()
                "SocialContent"-> SocialContentFrag()
                "GrammarChecker"-> GrammarCheckerFrag()
                "viral_video"-> ViralVideoFrag()
                "ParagraphWriter"-> ParagraphWriterFrag()
                "email_writing"-> EmailWritingFrag()

                else -> return
            }
            replaceFragment(R.id.flFragment,fragment)
        }
    }

    /**
     * A null limit leaves the four stored values as they were, so the last saved figures stay in
     * use.
     */
    override fun getDailyLimit(dailyLimit: DailyLimit?) {
        if (dailyLimit != null) {
            sharedPref.isDailyLimitUsed(dailyLimit.isDailyLimitUsed)
            sharedPref.dailyCountLimit(dailyLimit.dailyCountLimit)
            sharedPref.dailyUsedCount(dailyLimit.dailyUsedCount)
            sharedPref.dailyAvailableCount(dailyLimit.dailyAvailableCount)
        }
    }

    /**
     * The interstitial call comes before super, so the ad request starts while this activity is
     * still on screen.
     */
    override fun onBackPressed() {
        AdUtils.showInterstitialAd(activity)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aicreate)
        init()
    }
}
