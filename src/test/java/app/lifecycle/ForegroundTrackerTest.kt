package app.lifecycle

import android.app.Application
import android.os.SystemClock
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.synerix.android.appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.os.Looper

// The manifest's App class is not in the build yet: a plain Application stands in for it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForegroundTrackerTest {
    @Test
    fun backgroundEventCarriesTheTimeSpentInTheForeground() {
        AppContextHolder().create(ApplicationProvider.getApplicationContext())
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry.createUnsafe(this)
        }
        owner.lifecycle.addObserver(ForegroundTracker.instance)
        val events = Firebase.analytics.events
        val before = events.size

        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        owner.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)

        val logged = events.drop(before)
        assertEquals(listOf("enter_foreground", "enter_background"), logged.map { it.first })
        assertEquals("1500", logged[1].second!!.getString("time"))
    }
}
