/*
 * Shows the privacy screen inside the themed base activity. Its close action is wired to finish,
 * and each of its three link actions opens a fixed web page with openUrl.
 */
package com.synerix.android.downloader.scaffold.ui.feature.privacy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.synerix.android.downloader.scaffold.ui.base.ThemedBaseActivity
import com.bumptech.glide.PrivacyScreen
import app.core3.openUrl

class PrivacyActivity : ThemedBaseActivity() {
    @Composable
    override fun RenderContent(modifier: Modifier) {
        PrivacyScreen(
            modifier,
            this::finish,
            { openUrl("https://legal.example/privacy") },
            { openUrl("https://legal.example/terms") },
            { openUrl("https://legal.example/eula") }
        )
    }
}
