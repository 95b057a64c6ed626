package app.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode

/**
 * Starts the app in Robolectric as a device would: the Application named in the manifest, then
 * the launcher activity, then every screen the app itself starts from there. Each screen shown is
 * drawn into target/app-start-N-Name.png. Not part of the normal test run:
 * `mvn -B test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
class AppStart {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        println("[app-start] Application: ${app.javaClass.name}")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        assertNotNull("the manifest names no launcher activity", intent)
        var step = 1
        while (intent != null && step <= MAX_SCREENS) {
            val name = intent.component?.className ?: break
            val type = try {
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                println("[app-start] screen $step: $name is started, but it is not in the build yet")
                break
            }
            val controller = Robolectric.buildActivity(type, intent).setup()
            val activity = controller.get()
            // Let the app's own start-up and routing run, as long as it takes up to the limit.
            val shadowApp = shadowOf(app)
            var next: Intent? = null
            var waited = 0L
            while (next == null && waited < MAX_WAIT_MS) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS))
                waited += STEP_MS
                next = shadowApp.nextStartedActivity
            }
            val png = File("target/app-start-$step-${type.simpleName}.png")
            draw(activity, png)
            println("[app-start] screen $step: ${type.name} -> ${png.path}")
            intent = next
            if (next == null) println("[app-start] ${type.simpleName} stays (no further screen started)")
            step++
        }
    }

    private fun draw(activity: Activity, png: File) {
        val view = activity.window.decorView
        val width = view.width.takeIf { it > 0 } ?: 320
        val height = view.height.takeIf { it > 0 } ?: 470
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        png.parentFile?.mkdirs()
        FileOutputStream(png).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private companion object {
        const val MAX_SCREENS = 4
        const val MAX_WAIT_MS = 15_000L
        const val STEP_MS = 100L
    }
}
