/*
 * Holds shared label strings as mutable properties of a singleton object. They include a user-id
 * key, feature and result titles, loading-status messages, and names prefixed with AI. Each is a
 * var rather than a const, so any code can reassign one at runtime, and every later reader sees
 * the new value.
 */
package com.app.lib_common

object Constant {
    var USER_ID = "USER-ID"
    var YOUR_ARTICLE = "Your Article"
    var YOUR_CITATION = "Your Citation"
    var GRAMMAR_CHECKER = "Grammar Checker"
    var YOUR_PARAGRAPH = "Your Paragraph"
    var PLAGIARISM_CHECKER = "Plagiarism Checker"
    var PLAGIARISM_REMOVER = "Plagiarism Remover"
    var YOUR_SUMMARY = "Your Summary"
    var YOUR_RESULT = "Result"
    var YOUR_LYRICS = "Your Lyrics"
    var YOUR_VERSE = "Your Verse"
    var YOUR_RHYTHM = "Your Rhyming"
    var YOUR_ACADEMIC = "Your Academic"
    var YOUR_PROPOSAL = "Your Proposal"
    var YOUR_TRADEMARK = "Your Trademark"
    var YOUR_COPYRIGHT = "Your Copyright"
    var CHECK_TRADEMARK = "Check Trademark"
    var CHECK_COPYRIGHT = "Check Copyright"
    var YOUR_ARTICLE_WRITER = "Article"
    var YOUR_EMAIL_WRITING = "Email"
    var YOUR_VIRAL_VIDEO = "Video Script"
    var YOUR_TEXT_MESSAGE = "Message"
    var YOUR_SOCIAL_CONTENT = "Social Content"
    /**
     * These three loading-status strings end in an ellipsis, unlike the titles above.
     */
    var INITIALIZING_AI = "Initializing AI..."
    var FETCHING_UPDATES = "Fetching Updates..."
    var INITIALIZING_CONSENT = "Initializing Consent..."


    /**
     * Each AI-prefixed string is independent of any similarly named Your-prefixed one, so changing
     * AI_PROPOSAL leaves YOUR_PROPOSAL unchanged.
     */
    var AI_PROPOSAL = "AI Proposal"
    var AI_PLAGIARISM_REMOVER = "AI Plagiarism Remover"
    var AI_SOCIAL_CONTENT = "AI Social Content"
    var AI_TRADEMARK = "AI Trademark"
    var AI_ACADEMIC = "AI Academic"
    var AI_LYRICS = "AI Lyrics"
}
