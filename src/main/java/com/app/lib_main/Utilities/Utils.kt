/*
 * Stateless Android helpers called from activities: a typewriter-style text reveal on a TextView
 * driven by a self-reposting Handler Runnable, content-resolver lookups of a file's name and size,
 * image to and from Base64 conversion, a once-per-day check, and launchers for browser, store,
 * email, share, clipboard, download and activity navigation. The only state kept across calls is
 * the date stored through SharedPref by checkForNewDay. Each reveal call keeps its own character
 * counter inside its Runnable, so concurrent calls on the same TextView interleave their writes.
 * Most launchers log an analytics event first and then start an Intent.
 */
package com.app.lib_main.Utilities

import ai.app.lib_main.R

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat

import com.app.lib_common.CmnUtilities.CmnUtils
import com.app.lib_common.Constant
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.listener.OnTextAnimationOverListener

import java.io.ByteArrayOutputStream
import java.util.Locale

/**
 * A Kotlin object, so every function is called as Utils.x; it holds no fields of its own.
 */
object Utils {
    //region chat GPT Animation
    fun chatGPTTypingAnimation(
        essayText: String, txtEssayResult: TextView,
        onTextAnimationOverListener: OnTextAnimationOverListener
    ) {
        // Handler() with no argument binds to the calling thread's Looper, so this must run on a
        // thread that has one, normally the main thread, where changing the TextView is allowed.
        val handler = Handler()
        // Counts the characters currently shown; it is captured by the Runnable and starts at 0,
        // so the first tick shows an empty string.
        var charIndex = 0

        handler.postDelayed(object : Runnable {
            override fun run() {
                // The <= makes the last tick show the whole text: for "abc" the ticks show "",
                // "a", "ab", "abc" at charIndex 0 to 3, and charIndex 4 ends the loop, about
                // (length + 2) × 20 ms after the call.
                if (charIndex <= essayText.length) {
                    txtEssayResult.text = essayText.substring(0, charIndex)
                    charIndex++
                    handler.postDelayed(this, 20)
                } else {
                    // Runs once, 20 ms after the full text has appeared, and the Runnable is not
                    // posted again after this.
                    onTextAnimationOverListener.onComplete()
                }
            }
        }, 20)
    }

    /**
     * Same reveal as chatGPTTypingAnimation, but it scrolls after every character and has no
     * completion callback; the loop simply stops posting once the text is complete.
     */
    fun chatGPTTypingAnimationWithScroll(
        essayText: String,
        txtEssayResult: TextView,
        scrollView: ScrollView, linearLayout: LinearLayoutCompat
    ) {
        val handler = Handler()
        var charIndex = 0
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (charIndex <= essayText.length) {
                    txtEssayResult.text = essayText.substring(0, charIndex)
                    charIndex++
                    // Automatically scroll down
                    scrollView.post { scrollView.scrollTo(0, linearLayout.bottom) }
                    // The scroll target linearLayout.bottom is read when the posted block runs,
                    // not when this tick runs.
                    handler.postDelayed(this, 20)
                }
            }
        }, 20)
    }

    /**
     * Returns the DISPLAY_NAME from the first row, or null when the query gives no cursor or no
     * rows.
     */
    fun getFileNameFromUri(activity: Activity, uri: Uri): String? {
        val contentResolver: ContentResolver = activity.contentResolver
        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
        // use closes the cursor on every path, including the early return from inside the block.
        cursor?.use {
            val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (it.moveToFirst()) {
                return it.getString(nameIndex)
            }
        }
        return null
    }
    /**
     * Returns the size in megabytes rounded to two decimals, or 0.0 when there is no cursor or no
     * row.
     */
    fun getFileSizeFromUri(context: Context, uri: Uri): Double {
        var fileSize = 0.0
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)

        cursor?.use {
            val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
            if (it.moveToFirst()) {
                // Divides by 1,048,576, so 1,572,864 bytes gives 1.5 and 1,234,567 bytes gives
                // 1.1773….
                fileSize = it.getLong(sizeIndex) / (1024.0 * 1024.0) // Convert bytes to MB
            }
        }
        val decimalFormat = "%.2f" // Desired decimal format pattern
        return decimalFormat.format(Locale.ROOT, fileSize).toDouble()
    }
    /**
     * Same as the scrolling variant, but imgEdit is made visible one tick after the full text has
     * been shown.
     */
    fun chatGPTTypingAnimationWithScrollAcademic(
        essayText: String, txtEssayResult: TextView,
        scrollView: ScrollView, linearLayout: LinearLayoutCompat, imgEdit: AppCompatImageView
    ) {
        val handler = Handler()
        var charIndex = 0
        handler.postDelayed(object : Runnable {
            override fun run() {
                if (charIndex <= essayText.length) {
                    txtEssayResult.text = essayText.substring(0, charIndex)
                    charIndex++
                    scrollView.post { scrollView.scrollTo(0, linearLayout.bottom) }
                    handler.postDelayed(this, 20)
                } else {
                    imgEdit.visibility = View.VISIBLE
                }
            }
        }, 20)
    }
    //endregion

    /** new day fun*/
    fun checkForNewDay(activity: Activity): Boolean {
        // savedDate() with no argument reads the stored date; the overload with an argument writes
        // it.
        val storedDate = SharedPref(activity).savedDate()
        val currentDate = CmnUtils.getCurrentDate()

        // Returns true only for the first call on a given date, because that call stores the date
        // and later calls on the same day then match it.
        return if (storedDate == currentDate) {
            // Stored date is same as the current date, no new day
            false
        } else {
            // Stored date is different from the current date, it's a new day
            SharedPref(activity).savedDate(CmnUtils.getCurrentDate())
            true
        }
    }

    /**
     * Decodes the whole image, re-encodes it as JPEG at quality 80 and returns Base64 text;
     * Base64.DEFAULT inserts line breaks, and any exception during decode or encode gives null.
     */
    fun convertImageUriToBase64(uri: Uri, context: Context): String? {
        return try {
            // ImageDecoder is used from API 28; older versions fall back to
            // MediaStore.Images.Media.getBitmap.
            val bitmap: Bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source = ImageDecoder.createSource(context.contentResolver, uri)
                ImageDecoder.decodeBitmap(source)
            } else {
                MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
            }

            val byteArrayOutputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream)
            val byteArray = byteArrayOutputStream.toByteArray()

            Base64.encodeToString(byteArray, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Only IllegalArgumentException from malformed Base64 is caught; bytes that are valid Base64
     * but not an image make decodeByteArray return null, so both cases give null.
     */
    fun base64ToBitmap(base64String: String): Bitmap? {
        return try {
            // Decode Base64 to byte array
            val decodedBytes = Base64.decode(base64String, Base64.DEFAULT)

            // Convert byte array to Bitmap
            BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            null
        }
    }

    fun privacyPolicy(activity: Activity, eventName: String) {
        // The URL comes from a string resource and opens in whatever app handles ACTION_VIEW for
        // it.
        val url: String = activity.getString(R.string.privacy_policy_url)
        val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        activity.startActivity(i)
    }

    fun openPlayStoreSubscriptionPage(activity: Activity) {
        // The event is logged before the Intent is built, so it is recorded even when the store
        // app is missing.
        AnalyticsHelper.getInstance().logEvent("event_app_setting_manage_subscription_pressed", null)
        val packageName = activity.packageName
        val subscriptionUrl =
            "https://play.google.com/store/account/subscriptions?sku=YOUR_SUBSCRIPTION_ID&package=$packageName"

        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(subscriptionUrl)
        // Limits the Intent to the store app; if that app is not installed, startActivity throws
        // ActivityNotFoundException, which is caught below and shown as a toast.
        intent.setPackage("com.android.vending") // ensure it opens in Play Store app

        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, "Play Store app not found", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Logs the given event, puts textToCopy on the clipboard as a plain-text clip labelled "Copied
     * Text", then confirms with a toast.
     */
    fun copyText(activity: Activity, textToCopy: String, eventName:String) {
       AnalyticsHelper.getInstance().logEvent(eventName, null)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", textToCopy)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(activity, "Text copied to clipboard", Toast.LENGTH_SHORT).show()
    }


    fun sendEmail(activity: Activity) {
        AnalyticsHelper.getInstance().logEvent("event_app_setting_contact_us_pressed", null)
        // EXTRA_EMAIL expects a String array, so the single support address from resources is
        // wrapped in one.
        val TO = arrayOf(activity.getString(R.string.support_mail_id))

        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            // message/rfc822 limits the matching apps to ones that declare that email type.
            type = "message/rfc822" // Specify the MIME type for email
            putExtra(Intent.EXTRA_EMAIL, TO)
            putExtra(Intent.EXTRA_SUBJECT, "")
            putExtra(Intent.EXTRA_TEXT, "")
        }

        // Check if there's an app available to handle the email intent
        if (emailIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(Intent.createChooser(emailIntent, ""))
        } else {
            Toast.makeText(activity, "No email installed", Toast.LENGTH_LONG).show()
        }
    }

    fun shareText(activity: Activity, textToShare: String, eventName:String) {
        AnalyticsHelper.getInstance().logEvent(eventName, null)
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, textToShare)
        sendIntent.type = "text/plain"
        // The chooser title is the shared text itself.
        val shareIntent = Intent.createChooser(sendIntent, textToShare)
        activity.startActivity(shareIntent)
    }
    fun shareApp(activity: Activity, eventName:String) {
        AnalyticsHelper.getInstance().logEvent("event_app_setting_share_app_pressed", null)
        val appName = activity.getString(R.string.app_name)
        // The message is chosen by comparing app_name against each Constant in turn, and the first
        // match wins; with no match it is "", so the shared text is just two newlines followed by
        // the store link.
        val message: String = if (appName == Constant.AI_PLAGIARISM_REMOVER) {
            "\uD83C\uDF1F Hii! I am using this AI Plagiarism app to remove Plagiarism.\n\n" +
                    "You can also experience this app feature.\n\n"

        } else if(activity.getString(R.string.app_name)== Constant.AI_SOCIAL_CONTENT) {
            "\uD83C\uDF1F Write Engaging Social Posts in seconds!\n" +
                    " !\n" +
                    "Join Creative Community of 100k + users\n" +
                    " \n" +
                    "Download now and unlock a more productive you! \uD83D\uDE0A\uD83C\uDF1F\n" +
                    " \n"
        }else if(activity.getString(R.string.app_name)== Constant.AI_LYRICS) {
            "\uD83C\uDF1F Ignite Creativity & Boost your Productivity with our AI-powered app!\n\n" +
                    "Join Creative Community of 100k + users\n" +
                    " \n" +
                    "Download now and unlock a more productive you! \uD83D\uDE0A\uD83C\uDF1F\n" +
                    " \n"
        }else if (activity.getString(R.string.app_name) == Constant.AI_ACADEMIC) {
            "Hello, procrastinators! \uD83D\uDE1C\n \nSo, let me guess... that assignment due date sneaked up on you again, huh? \uD83D\uDCC5\uD83D\uDE31 Don\u2019t worry, we\u2019ve all been there. \n \nWhether you\u2019re the \u201CI\u2019ll start right after this episode\u201D type or the \u201Cdeadlines make me creative\u201D kind, AI Academic Writer is here to save you from that last-minute scramble! \uD83C\uDF89\n \n\uD83D\uDE80 Download AI Academic Writer now and turn that panic into productivity! You\u2019ve got this\u2026 kinda. \uD83D\uDE09"
        } else if(activity.getString(R.string.app_name)== Constant.AI_TRADEMARK){
            "\uD83D\uDCBC **Got a Brilliant Idea? Let's Keep It Yours!** \uD83D\uDD12\n \n\uD83C\uDFA9 Whether you\u2019re the next big creator or just making your mark,  AI Trademark & Copyright Identifier has your back!\n \nNo more guessing if that killer logo is taken or that genius slogan is *truly* yours. \uD83E\uDD14\uD83D\uDCA5\n \n\u2696\uFE0F **Protect Your Work from Copycats**  \n \n \n\uD83C\uDF0E **Worldwide Checks\u2014Right from Your Pocket**  \n \n \n\u26A1 **Fast, Reliable, and Sassy (like you)**\n \n\uD83D\uDD0D *Swipe, Search, Secure!*\n "
        } else if(activity.getString(R.string.app_name)== Constant.AI_PROPOSAL){
            "\uD83C\uDF1F Proposal Generator App: Write Winning Proposals Effortlessly! \uD83D\uDE80\n \nAre you tired of spending hours drafting professional proposals for clients or business opportunities?\n \nOur app simplifies the process of creating professional, impactful proposals for every need:\n \n\u2705 Business Proposals: Land new clients with polished and persuasive pitches.\n\u2705 Freelance Proposals: Impress potential employers and secure that next gig.\n\u2705 Project Proposals: Clearly outline your vision and objectives for team projects.\n\u2705 Grant Proposals: Boost your chances of funding with detailed, well-crafted documents.\n\u2705 Partnership Proposals: Build lasting relationships with concise, engaging plans.\n \n\uD83D\uDCE2 Start writing proposals that get noticed! & make people say, \"Shut up and take my money!\"" }
        else{""}
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            "${activity.getString(R.string.app_name)}"
        )
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT, "Try this awesome Business Logo Maker app"
        )
        // The text has the form message + "\n\n" + store URL + packageName, so it links to this
        // build's own listing.
        val shareMessage =
            message + "\n\nhttps://play.google.com/store/apps/details?id=" + activity.packageName
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        // Assigning flags replaces any existing flags, and addFlags then adds the write grant on
        // top.
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.app_name)))
    }

    /**
     * Starts clazz and, when clearStack is true, finishes the caller so Back does not return to
     * it.
     */
    fun startActivity(activity: Activity, clazz: Class<*>, clearStack: Boolean) {
        activity.startActivity(Intent(activity, clazz))
        if (clearStack) {
            activity.finish()
        }
        // Called after startActivity and finish so the fade animations apply to this transition.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Inflates custom_toast, sets its message and shows it for LENGTH_SHORT at the bottom, 300 px
     * above the edge.
     */
    fun showCustomLayoutToast(message: String, activity: Activity) {
        val layoutInflater = LayoutInflater.from(activity)
        val layout = layoutInflater.inflate(R.layout.custom_toast, null)
        val toastMessage = layout.findViewById<TextView>(R.id.custom_toast_message)
        toastMessage.text = message
        val toast = Toast(activity)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout
        toast.setGravity(Gravity.BOTTOM, 0, 300)
        toast.show()
    }


    /**
     * Queues the download with DownloadManager; the file goes to the public Downloads folder under
     * fileName, a notification stays after completion, and the returned download id is not kept.
     */
    fun downloadImage(context: Context, imageUrl: String, fileName: String = "downloaded_image.jpg") {
        val request = DownloadManager.Request(Uri.parse(imageUrl))
        request.setTitle("Downloading Image")
        request.setDescription("Downloading...")
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        request.allowScanningByMediaScanner()

        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }

    /**
     * Passes message under the extra key "value", which the target activity must read with that
     * same key.
     */
    fun startActivityWithMessage(activity: Activity, clazz: Class<*>, message: String) {
        val intent = Intent(activity, clazz)
        intent.putExtra("value", message)
        activity.startActivity(intent)
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Returns the context's package name, or "Unknown" if reading it throws.
     */
    fun getPackageName(context: Context): String {
        return try {
            context.packageName // Returns the package name of the application.
        } catch (e: Exception) {
            e.printStackTrace()
            "Unknown"
        }
    }

    /**
     * Looks up this app's own PackageInfo and returns its versionName, or "Unknown" on
     * NameNotFoundException.
     */
    fun getAppVersionName(context: Context): String {
        return try {
            val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            packageInfo.versionName // Returns the version name.
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "Unknown"
        }
    }

    fun getAppVersionCode(context: Context): Int {
        val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // longVersionCode holds versionCodeMajor in its upper 32 bits, so toInt keeps only the
        // lower 32 bits, which equal versionCode.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode.toInt() // Returns the version code on API 28+.
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode
        }
    }
}
