package launcher

import android.content.Context
import android.content.Intent
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity

/** The main-screen intent; moved here from AppAdapter (newMainIntent), whose other parts stay out of the build. */
fun createMainIntent(context: Context, flags: Int?): Intent {
    val intent = Intent(context, MainActivity::class.java)
    if (flags != null) {
        intent.flags = flags
    }
    intent.putExtra("key_user_guid_dialog", false)
    return intent
}
