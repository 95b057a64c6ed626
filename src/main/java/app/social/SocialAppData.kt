/*
 * Describes one social app: its name and icon resources, the packages that can open it, the
 * profile URL templates, and callbacks for checking a URL and opening a profile.
 */
package app.social

import android.content.Context
import com.synerix.android.downloader.scaffold.common.socialapp.AppType

data class SocialAppData(
    val nameRes: Int,
    val appType: AppType,
    val iconRes: Int,
    val iconResLight: Int,
    val iconResDark: Int,
    val packageNames: List<String>,
    val homepageSite: String,
    val profileUrl: String,
    val webProfileUrl: String,
    val isValidUrl: (String) -> Boolean,
    val openProfile: (Context, String?, String?) -> Unit
)
