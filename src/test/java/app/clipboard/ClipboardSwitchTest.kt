package app.clipboard

import androidx.compose.runtime.mutableStateOf
import app.core3.appDataStore
import app.core3.readBoolean
import app.flow2.SettingsStore
import com.synerix.android.appcontext.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ClipboardSwitchTest {

    /**
     * The clipboard switch starts on; each click turns it over (what logClipboardSwitch does after
     * its event, which is not logged here: RealtimeEventTest needs the tracker unused before it).
     */
    @Test
    fun switchFlipsAndPersists() = runBlocking {
        val state = mutableStateOf(false)
        val job = launch(Dispatchers.Default) { collectClipboardSwitch(state) }
        awaitState(state, true)

        SettingsStore.resetValue("key_auto_parse")
        awaitState(state, false)
        assertFalse(readBoolean(AppContextHolder.appContext.appDataStore, "key_auto_parse", true))

        SettingsStore.resetValue("key_auto_parse")
        awaitState(state, true)
        assertTrue(readBoolean(AppContextHolder.appContext.appDataStore, "key_auto_parse", false))
        job.cancel()
    }

    private suspend fun awaitState(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
        withTimeout(5000) { while (state.value != value) delay(10) }
        assertEquals(value, state.value)
    }
}
