/*
 * Logs script arguments at error level joined by "--", logs nothing when there are none, and
 * always returns null.
 */
package app.js.runner

import com.synerix.android.ump.jsrunner.JsExecutor
import com.synerix.android.ump.jsrunner.js.JsEngine.JsCallback

internal class LogArgsErrorCallback : JsCallback {

    override fun onCallback(vararg args: Any?): Any? {
        if (args.isNotEmpty()) {
            JsExecutor.spLogger.error { args.joinToString("--") }
        }
        return null
    }
}
