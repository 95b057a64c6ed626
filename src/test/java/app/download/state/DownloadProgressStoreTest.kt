package app.download.state

import download.DownloadState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class DownloadProgressStoreTest {
    @Test
    fun aPausedDownloadKeepsItsStateAndShowsNoSpeedWhenProgressArrives() {
        val store = DownloadProgressStore()
        // Only Downloading creates an entry for an unknown url.
        store.updateState("u", DownloadState.Paused)
        assertFalse("u" in store.progressFlow.value)
        store.updateState("u", DownloadState.Downloading)
        store.updateProgress(total = 200, loaded = 50, byteRate = 10, downloadUrl = "u")
        assertEquals(10L, store.progressFlow.value["u"]!!.speed)
        assertEquals(25, store.progressFlow.value["u"]!!.progressPercent)

        store.updateState("u", DownloadState.Paused)
        store.updateProgress(total = 200, loaded = 60, byteRate = 10, downloadUrl = "u")
        val item = store.progressFlow.value["u"]!!
        assertEquals(DownloadState.Paused, item.stateType)
        assertEquals(0L, item.speed)
        assertEquals(60L, item.bytesCached)
    }
}
