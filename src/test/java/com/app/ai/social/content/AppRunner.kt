package com.app.ai.social.content

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.lib_common.database.AppDatabase
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Plays the part of Android's activity manager for tests and the start command: launches the
 * manifest's launcher activity, starts each activity the app asks for, hands results back to the
 * caller, and runs the main looper while the app's background work completes.
 */
class AppRunner {
    private val started = mutableListOf<Activity>()
    private val waitingForResult = mutableMapOf<Activity, Pair<Activity, Intent>>()

    init {
        // A device has an ANDROID_ID, and Android binds the app's own services for its bindService calls.
        val app = RuntimeEnvironment.getApplication()
        // Each test's app is a new install: the database singleton of an earlier one is dropped.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services?.forEach {
            val intent = Intent().setClassName(app, it.name)
            val service = Robolectric.buildService(Class.forName(it.name).asSubclass(Service::class.java), intent).create().get()
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, it.name), service.onBind(intent))
        }
    }

    val current: Activity get() = started.last { !it.isFinishing }

    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
        start(launcher.setClassName(app, info.name), null)
        return settle()
    }

    /** Runs the app until no new activity starts and the main looper stays quiet, then returns the top one. */
    fun settle(timeout: Duration = Duration.ofSeconds(20)): Activity {
        val end = System.nanoTime() + timeout.toNanos()
        var quiet = 0
        while (quiet < 15 && System.nanoTime() < end) {
            val looper = shadowOf(Looper.getMainLooper())
            val busy = !looper.isIdle
            looper.idleFor(Duration.ofMillis(100))
            val next = shadowOf(started.last()).nextStartedActivityForResult
            when {
                next != null -> start(next.intent, if (next.requestCode >= 0) started.last() else null)
                deliverResults() || busy -> quiet = 0
                else -> quiet++
            }
            Thread.sleep(20)
        }
        return current
    }

    private fun start(intent: Intent, caller: Activity?) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        if (caller != null) waitingForResult[activity] = caller to intent
        started += activity
    }

    private fun deliverResults(): Boolean {
        val done = waitingForResult.keys.filter { it.isFinishing }
        for (activity in done) {
            val (caller, intent) = waitingForResult.remove(activity)!!
            val result = shadowOf(activity)
            shadowOf(caller).receiveResult(intent, result.resultCode, result.resultIntent)
        }
        return done.isNotEmpty()
    }

    companion object {
        /** The texts a person sees on the activity's window, top to bottom. */
        fun visibleTexts(activity: Activity): List<String> =
            texts(activity.window.decorView).filter { it.isNotBlank() }

        private fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
