package com.app.ai.social.content

import android.app.Activity
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.os.Parcel
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.app.lib_common.database.AppDatabase
import com.app.lib_main.fragment.HistoryFrag
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.FirebaseApp
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration

/**
 * Plays the part of Android's activity manager for tests and the start command: launches the
 * manifest's launcher activity, starts each activity the app asks for, hands results back to the
 * caller, and runs the main looper while the app's background work completes.
 */
class AppRunner {
    private val app = RuntimeEnvironment.getApplication()
    private val started = mutableListOf<Activity>()
    private val controllers = mutableMapOf<Activity, ActivityController<out Activity>>()
    private val waitingForResult = mutableMapOf<Activity, Pair<Activity, Intent>>()

    /** Intents for other apps (a share chooser, a browser, Play services), which Android would hand to them. */
    val outside = mutableListOf<Intent>()
    private val waitingForOutside = mutableMapOf<Intent, Activity>()

    init {
        // Each test's app is a new install: the database singleton of an earlier one is dropped.
        AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
        // A new process has no history row picked: the result screens read this to replay one.
        HistoryFrag.pos = -1
        HistoryFrag.showHistory = false
        // So are the Firebase stand-ins' signed-in user and documents (a new Firebase project each).
        FirebaseAuth::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        (FirebaseFirestore::class.java.getDeclaredField("instances").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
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
        // The device's MediaStore, which Robolectric lacks: the app saves its PDF and Word exports through it.
        Robolectric.setupContentProvider(Downloads::class.java, MediaStore.AUTHORITY)
        // As on a device, the public folders such as Download sit in the external storage directory.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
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
            // Work due now or within the next step (an animation's next frame) keeps the app busy, and so
            // does an HTTP call under way (okhttp names its thread after the URL while it runs one).
            val due = looper.nextScheduledTaskTime.toMillis()
            val busy = !looper.isIdle || (due > 0 && due - SystemClock.uptimeMillis() <= 100) ||
                Thread.getAllStackTraces().keys.any { it.name.startsWith("OkHttp http") }
            looper.idleFor(Duration.ofMillis(100))
            val next = shadowOf(started.last()).nextStartedActivityForResult
            when {
                // Play services' own screens (the account picker behind its sign-in activity) are not here either.
                next != null && (next.intent.component?.packageName != app.packageName ||
                    next.intent.component!!.className.startsWith("com.google.android.gms.")) -> {
                    outside += next.intent
                    if (next.requestCode >= 0) waitingForOutside[next.intent] = current
                }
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

    /**
     * Plays Play services' account picker, which is not here: answers the app's waiting Google sign-in
     * request with the picked account, as the Intent that GoogleSignIn.getSignedInAccountFromIntent
     * reads. The account's ID token is a JWT naming it (unsigned: there is no Google server here).
     */
    fun pickGoogleAccount(email: String, name: String): Activity {
        val request = waitingForOutside.keys.last { it.component?.className == SignInHubActivity::class.java.name }
        val token = listOf("{\"alg\":\"none\"}", "{\"sub\":\"$email\",\"email\":\"$email\",\"name\":\"$name\"}", "-")
            .joinToString(".") { Base64.encodeToString(it.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
        // The account crosses from Play services as a Parcel in the library's SafeParcel fields:
        // 1 version, 2 id, 3 ID token, 4 email, 5 display name, 10 granted scopes.
        val parcel = Parcel.obtain()
        val header = SafeParcelWriter.beginObjectHeader(parcel)
        SafeParcelWriter.writeInt(parcel, 1, 3)
        listOf(email, token, email, name).forEachIndexed { i, value -> SafeParcelWriter.writeString(parcel, i + 2, value, false) }
        SafeParcelWriter.writeTypedList(parcel, 10, emptyList<Scope>(), false)
        SafeParcelWriter.finishObjectHeader(parcel, header)
        parcel.setDataPosition(0)
        val account = GoogleSignInAccount.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
        shadowOf(waitingForOutside.remove(request)!!).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        return settle()
    }

    /** Recreates the top activity from its saved state, as Android does when the device is rotated. */
    fun recreate(): Activity {
        val index = started.indexOf(current)
        val controller = controllers.remove(started[index])!!.recreate()
        started[index] = controller.get()
        controllers[controller.get()] = controller
        return settle()
    }

    private fun start(intent: Intent, caller: Activity?) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        val activity = controller.get()
        controllers[activity] = controller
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

    /** MediaStore's Downloads collection, the part the app uses: each insert is a new file in Downloads. */
    class Downloads : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val file = File(dir.apply { mkdirs() }, values!!.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
            file.createNewFile()
            return Uri.withAppendedPath(uri, Uri.encode(file.name))
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(dir, uri.lastPathSegment!!), ParcelFileDescriptor.parseMode(mode))
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri): String? = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0

        companion object {
            val dir: File get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        }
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
