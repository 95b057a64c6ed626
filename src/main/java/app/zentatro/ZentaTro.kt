package app.zentatro

import android.app.Application
import app.js.runner.JsEvalResult
import app.net.intercept.DecodeLock
import com.synerix.android.ump.jsspider.SpiderConfig
import java.io.ByteArrayOutputStream
import org.json.JSONObject
import spider.SpiderExecutor

object ZentaTro {

    /**
     * A null or empty script loads the bundled asset parser. Otherwise the supplied script is used
     * unchanged.
     */
    suspend fun resolvePin(context: Application, pinPath: String, script: String?): DecodeLock {
        var code = script ?: ""
        // Without a supplied script the parser bundled in the assets is used
        if (script.isNullOrEmpty()) {
            context.assets.open("oPinParse.js").use { input ->
                val output = ByteArrayOutputStream()
                input.copyTo(output)
                // toString() decodes with the platform default charset, which is UTF-8 on Android.
                code = output.toString()
                output.close()
            }
        }
        val config = SpiderConfig("ptd_spider", code)

        return SpiderExecutor.execute(
            context,
            pinPath,
            config,
            ::parsePinResult
        )
    }

    /**
     * The script answers {"code": ..., "data": {post}} as JSON text; code 2000 means it read the
     * post.
     */
    fun parsePinResult(result: JsEvalResult): DecodeLock {
        val root = JSONObject(result.result as String)
        return DecodeLock(root.optInt("code", -1), root.optJSONObject("data")?.toString())
    }

}
