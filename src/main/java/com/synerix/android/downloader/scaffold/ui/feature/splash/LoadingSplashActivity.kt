/*
 * Provides a splash base that draws the app icon, with an optional progress bar, and wires a
 * SplashManager into start-up. Subclasses supply Content. Outside API 31 and 32, onCreate creates
 * the manager and calls its pre-splash hook before super.onCreate. It then registers a post-splash
 * callback that finishes the activity, and finally sets Content as the Compose UI.
 */
package com.synerix.android.downloader.scaffold.ui.feature.splash

import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import palette.Palette
import shapes.ProgressShapes
import splash.SplashManager

/**
 * Base splash screen showing the app icon and, while loading, a progress bar.
 */
abstract class LoadingSplashActivity : ComponentActivity() {
    /**
     * Stays null on API 31 and 32, so the safe calls in onCreate skip the post-splash hook there.
     */
    private var splashManager: SplashManager? = null

    // The splash manager is not used on API 31 and 32
    private val isSdk31Or32 = Build.VERSION.SDK_INT == 31 || Build.VERSION.SDK_INT == 32

    @Composable
    fun SplashContent(
        progress: Float,
        splashIconPainter: Painter,
        progressColor: Color,
        trackColor: Color,
        splashBackgroundColor: Color = Palette.splashBackground
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(splashBackgroundColor),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = splashIconPainter,
                contentDescription = null, // decorative
                modifier = Modifier.size(288.dp)
            )
            // The bar shows only while progress is in [0, 1): a negative value hides it, and 1 or
            // more hides it as done; for example, 0.99 still draws a nearly full bar.
            if (progress >= 0f && progress < 1f) {
                // Butt caps, no gap and an empty stop indicator draw a plain fill over the track,
                // clipped to the rounded shape.
                LinearProgressIndicator(
                    progress = { progress },
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 118.dp)
                        .size(width = 200.dp, height = 10.dp)
                        .clip(ProgressShapes.rounded()),
                    color = progressColor,
                    trackColor = trackColor,
                    strokeCap = StrokeCap.Butt,
                    gapSize = 0.dp,
                    drawStopIndicator = {},
                )
            }
        }
    }

    @Composable
    abstract fun Content()

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!isSdk31Or32) {
            val manager = SplashManager(this)
            manager.impl.onPreSplashScreen()
            splashManager = manager
        }
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        splashManager?.impl?.onPostSplashScreen {
            finish()
        }
        setContent {
            Content()
        }
    }
}
