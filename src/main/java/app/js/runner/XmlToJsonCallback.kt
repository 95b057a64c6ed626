/*
 * Converts the first script argument, as text, to JSON through JsExecutor.convertXmlToJson. With
 * no arguments it logs an error and yields null, and any thrown exception also yields null.
 */
package app.js.runner

import com.synerix.android.ump.jsrunner.JsExecutor
import com.synerix.android.ump.jsrunner.js.JsEngine.JsCallback

internal class XmlToJsonCallback : JsCallback {
    override fun onCallback(vararg args: Any?): Any? {
        if (args.isEmpty()) {
            JsExecutor.spLogger.error { "Invalid xmlToJson args number:${args.size}" }
            return null
        }

        return runCatching {
            val text = args[0].toString()
            JsExecutor.convertXmlToJson(text)
        }.getOrNull()
    }
}
