package app.toast

import android.widget.Toast
import com.synerix.android.appcontext.AppContextHolder

/** Short messages to the user; call it on the main thread. */
object ToastHelper {
    /** [duration] is Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1). */
    fun show(text: CharSequence, duration: Int) {
        Toast.makeText(AppContextHolder.appContext, text, duration).show()
    }
}
