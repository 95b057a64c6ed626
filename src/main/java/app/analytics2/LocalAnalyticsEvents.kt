package app.analytics2

import androidx.compose.runtime.staticCompositionLocalOf
import app.services.AppServices

/** The analytics the composables below read; the app's own tracker unless a screen provides another. */
val LocalAnalyticsEvents = staticCompositionLocalOf { AppServices.eventTracker }
