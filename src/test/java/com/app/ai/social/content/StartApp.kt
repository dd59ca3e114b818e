package com.app.ai.social.content

import android.graphics.Bitmap
import android.graphics.Canvas
import backend.BackendStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the backend stand-in, then the app from its launcher intent under
 * Robolectric, lets the start-up chain run, prints the screen it reaches and writes a screenshot of it.
 * Run with: mvn -B -ntp verify -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val backend = BackendStandIn()
        println("Backend stand-in: ${backend.start()}")
        val screen = AppRunner().launch()
        val view = screen.window.decorView
        // The decor view must be laid out by now, since a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The "screenshot" system property picks the file; without it the file is
        // target/screen.png under the working directory.
        val file = File(System.getProperty("screenshot", "target/screen.png")).absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${screen.javaClass.name}")
        AppRunner.visibleTexts(screen).forEach { println("  $it") }
        println("Screenshot: $file")
        backend.stop()
    }
}
