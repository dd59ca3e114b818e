package com.app.ai.social.content

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.lib_common.database.AppDatabase
import com.google.firebase.FirebaseApp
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
    private val app = RuntimeEnvironment.getApplication()
    private val started = mutableListOf<Activity>()
    private val waitingForResult = mutableMapOf<Activity, Pair<Activity, Intent>>()

    /** Intents for other apps (a share chooser, a browser), which Android would hand to them. */
    val outside = mutableListOf<Intent>()

    init {
        // Each test's app is a new install: the database singleton of an earlier one is dropped.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // So are the FirebaseApp, whose context holds the Storage stand-in's files, and FileProvider's
        // cache of the folders it shares.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app)
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.set(null, HashMap<String, Any>())
        // Retrofit answers on the main thread on Android, which it recognises by the VM's name.
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        Class.forName("retrofit2.Platform", true, javaClass.classLoader)
        System.setProperty("java.vm.name", vm)
        // A device has an ANDROID_ID, and Android binds the app's own services for its bindService calls.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_SERVICES).services?.forEach {
            val intent = Intent().setClassName(app, it.name)
            val service = Robolectric.buildService(Class.forName(it.name).asSubclass(Service::class.java), intent).create().get()
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, it.name), service.onBind(intent))
        }
    }

    val current: Activity get() = started.last { !it.isFinishing }

    fun launch(): Activity {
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
            // Work due now or within the next step (an animation's next frame) keeps the app busy.
            val due = looper.nextScheduledTaskTime.toMillis()
            val busy = !looper.isIdle || (due > 0 && due - SystemClock.uptimeMillis() <= 100)
            looper.idleFor(Duration.ofMillis(100))
            val next = shadowOf(started.last()).nextStartedActivityForResult
            when {
                next != null && next.intent.component?.packageName != app.packageName ->
                    outside += next.intent
                next != null -> start(next.intent, if (next.requestCode >= 0) started.last() else null)
                deliverResults() || busy -> quiet = 0
                else -> quiet++
            }
            Thread.sleep(20)
        }
        return current
    }

    /** Hands an outside app's answer (a picked or captured image) back to the activity that asked for it. */
    fun answerOutside(request: Intent, resultCode: Int, data: Intent?): Activity {
        shadowOf(current).receiveResult(request, resultCode, data)
        return settle()
    }

    /** Starts the app and goes past onboarding and the paywall, as a new user does. */
    fun startToDashboard(): Activity {
        launch().findViewById<View>(ai.app.lib_main.R.id.rlOnBoardingButton).performClick()
        settle().findViewById<View>(ai.app.lib_common.R.id.imgCrossBtn).performClick()
        return settle()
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
        /** Taps the list's row at the position, as a finger would. */
        fun tapRow(list: RecyclerView, position: Int) {
            val row = list.getChildAt(position)
            val x = row.left + row.width / 2f
            val y = row.top + row.height / 2f
            val now = SystemClock.uptimeMillis()
            list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
            list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
        }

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
