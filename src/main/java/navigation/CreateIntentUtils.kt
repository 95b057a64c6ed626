package navigation

import android.content.Context
import android.content.Intent

/** Builds the intents that open the app's screens. */
object CreateIntentUtils {
    /** The home screen's intent, with [flags] added when given. */
    fun createIntent(context: Context, flags: Int?): Intent {
        val intent = Intent().setClassName(context, "com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity")
        flags?.let { intent.addFlags(it) }
        return intent
    }
}
