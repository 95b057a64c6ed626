package app.ui.debounce

import android.os.SystemClock
import android.view.View

// Ignores clicks that arrive within 500 ms of the last accepted one.
class DebouncedClickListener(val callback: (View) -> Unit) : View.OnClickListener {
    var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        // Rejected clicks leave lastClickTime unchanged, so steady tapping still fires once every
        // 500 ms.
        if (now - lastClickTime < 500) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        callback.invoke(v)
    }
}
