/*
 * Decodes Base64 text from the first argument into a UTF-8 string for script callers. An optional
 * second argument gives the Android Base64 flags. Malformed input or a flag that cannot be parsed
 * yields null.
 */
package app.js.runner

import android.util.Base64
import com.synerix.android.ump.jsrunner.js.JsEngine

class Base64DecodeCallback : JsEngine.JsCallback {

    override fun onCallback(vararg args: Any?): Any? {
        return if (args.isEmpty()) {
            null
        } else {
            runCatching {
                if (args.size == 1) {
                    // A null first argument is turned into the text "null" by toString before
                    // decoding.
                    Base64.decode(args[0].toString(), Base64.DEFAULT)
                        .toString(Charsets.UTF_8)

                } else {
                    // A String flag such as "8" is parsed to 8, an Int is used as it is, and any
                    // other type falls back to DEFAULT.
                    Base64.decode(
                        args[0].toString(), when (val base64Flag = args[1]) {
                            is String -> base64Flag.toInt()
                            is Int -> base64Flag
                            else -> Base64.DEFAULT
                        }
                    ).toString(Charsets.UTF_8)

                }

            }.getOrNull()
        }
    }

}
