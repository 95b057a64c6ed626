package com.android.now.uicomponent.theme

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.core5.ServiceLocator
import app.core5.ServiceViewModel
import app.core5.ThemePresets
import app.theme2.ThemeOptionsProvider
import com.android.now.uicomponent.theme.setting.ThemeOptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ThemeOptionsTest {

    /** With nothing stored the first preset and the system type show; a pick is applied and kept. */
    @Test
    fun pickedThemeIsAppliedAndKept() {
        val activity = Robolectric.buildActivity(ThemeOptionsActivity::class.java).setup().get()
        val services = ServiceLocator.getServices()
        assertEquals(ThemePresets.options[0].entity, services.colorSchemeFlow().value)
        assertEquals(0, services.themeTypeFlow().value)

        val viewModel = ViewModelProvider(activity)[ServiceViewModel::class.java]
        val picked = ThemePresets.options[3].entity
        viewModel.saveColorSchemeEntity(picked)
        viewModel.saveThemeType(2)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(picked, viewModel.state.value)
        assertEquals(Pair(2, picked), activity.themeSchemeHolder.value.value)

        // Read back from the store by a new provider, as at the next start.
        var stored = ThemeOptionsProvider(activity.applicationContext) { ThemePresets.options[0].entity }
        for (i in 0 until 100) {
            if (stored.colorSchemeFlow().value == picked && stored.themeTypeFlow().value == 2) break
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            stored = ThemeOptionsProvider(activity.applicationContext) { ThemePresets.options[0].entity }
        }
        assertEquals(picked, stored.colorSchemeFlow().value)
        assertEquals(2, stored.themeTypeFlow().value)
    }
}
