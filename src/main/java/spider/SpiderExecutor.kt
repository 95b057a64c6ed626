package spider

import android.content.Context
import app.js.runner.JsEvalResult
import app.net.intercept.DecodeLock
import com.synerix.android.ump.jsrunner.JsExecutor
import com.synerix.android.ump.jsrunner.JsExecutor.spLogger
import com.synerix.android.ump.jsspider.SpiderConfig
import kotlinx.coroutines.withTimeout
import org.json.JSONObject

/**
 * Runs a spider's script on a link. The script defines parse(url); its return value is handed to
 * the caller's reader, within the spider's timeout.
 */
object SpiderExecutor {

    suspend fun execute(
        context: Context,
        url: String,
        config: SpiderConfig,
        read: (JsEvalResult) -> DecodeLock,
    ): DecodeLock {
        val script = config.js + "\nparse(" + JSONObject.quote(url) + ");"
        val result = withTimeout(config.timeoutInMs) { JsExecutor.evaluate(context, script) }
        spLogger.log { "${config.name}: js ${result.jsElapsedTime}ms, net ${result.netElapsedTime}ms" }
        return read(result)
    }
}
