package app.core3

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.net.toUri

/**
 * Hands a link to the app that handles it (browser, Play Store, player). A missing handler throws,
 * so callers can fall back.
 */
fun Context.openUrl(url: String?) {
    if (url.isNullOrEmpty()) return
    val intent = Intent(Intent.ACTION_VIEW, url.toUri())
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
