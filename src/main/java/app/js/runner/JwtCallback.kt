/*
 * Passes four script arguments, each turned to text, to JsExecutor.generateJwt and returns its
 * result. Fewer than four arguments are logged and yield null, as does any exception.
 */
package app.js.runner

import com.synerix.android.ump.jsrunner.JsExecutor
import com.synerix.android.ump.jsrunner.js.JsEngine.JsCallback

internal class JwtCallback : JsCallback {
  override fun onCallback(vararg args: Any?): Any? {
    if (args.size < 4) {
      JsExecutor.spLogger.error { "Invalid jwtGenerator args number:${args.size}" }
      return null
    }
    return runCatching {
      val id = args[0].toString()
      val name = args[1].toString()
      val version = args[2].toString()
      val secretText = args[3].toString()
      JsExecutor.generateJwt(id, name, version, secretText)
    }.getOrNull()
  }
}
