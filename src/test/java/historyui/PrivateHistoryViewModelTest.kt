package historyui

import android.app.Application
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelProvider
import app.core3.appDataStore
import com.synerix.android.appcontext.AppContextHolder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivateHistoryViewModelTest {

    @Before
    fun setUp() {
        AppContextHolder().create(RuntimeEnvironment.getApplication())
        // The DataStore lives as long as the process, so each test starts with no stored pattern.
        runBlocking { AppContextHolder.appContext.appDataStore.edit { it.clear() } }
    }

    private fun newModel(store: ViewModelStore) = ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())
        .get(PrivateHistoryViewModel::class.java)

    private fun await(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!check() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(10)
        }
    }

    /** A pattern is set and confirmed, stored, and the next visit opens only with that pattern. */
    @Test
    fun setStoreAndVerifyPattern() {
        val first = ViewModelStore()
        val setup = newModel(first)
        ShadowLooper.idleMainLooper()
        assertEquals(0, setup.dialogType.value)

        setup.onPattern(listOf(0, 1, 2, 5))
        assertEquals(1, setup.lockState.value)
        // A confirmation that differs starts over and stores nothing.
        setup.onPattern(listOf(0, 1, 2))
        assertEquals(0, setup.lockState.value)
        setup.onPattern(listOf(0, 1, 2, 5))
        setup.onPattern(listOf(0, 1, 2, 5))
        await { setup.lockState.value == 3 }
        assertEquals(3, setup.lockState.value)
        val stored = runBlocking {
            AppContextHolder.appContext.appDataStore.data.first()[stringPreferencesKey("private_unlock_pattern")]
        }
        assertEquals("0,1,2,5", stored)
        first.clear()

        val next = newModel(ViewModelStore())
        await { next.dialogType.value == 2 }
        assertEquals(4, next.lockState.value)
        next.onPattern(listOf(3, 4, 5))
        assertEquals(2, next.lockState.value)
        assertEquals("", next.patternKey.value)
        next.onPattern(listOf(0, 1, 2, 5))
        assertEquals(3, next.lockState.value)
        assertEquals("0,1,2,5", next.patternKey.value)
    }

    /** Resetting (popup menu 3) forgets the stored pattern, so the folder asks for a new one. */
    @Test
    fun resetPatternAsksForANewOne() {
        val model = newModel(ViewModelStore())
        ShadowLooper.idleMainLooper()
        model.onPattern(listOf(2, 4, 6))
        model.onPattern(listOf(2, 4, 6))
        await { model.lockState.value == 3 }

        model.resetPattern()
        await { model.lockState.value == 0 }
        assertEquals(0, model.dialogType.value)
        assertEquals("", model.patternKey.value)
        val stored = runBlocking {
            AppContextHolder.appContext.appDataStore.data.first()[stringPreferencesKey("private_unlock_pattern")]
        }
        assertEquals(null, stored)
        // The next drawing starts a new set-up instead of being checked against the old pattern.
        model.onPattern(listOf(0, 4, 8))
        assertEquals(1, model.lockState.value)
    }
}
