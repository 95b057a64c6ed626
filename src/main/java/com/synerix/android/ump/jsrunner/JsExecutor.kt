/*
 * Hosts one shared QuickJS engine that runs script text and exposes native helper objects to it as
 * globals. It also offers JWT signing and XML-to-JSON conversion. init creates the engine lazily,
 * and evaluate runs a script while holding the same mutex, so evaluations on this object are
 * serialized. destroy drops the engine under that lock, so the next evaluate builds a fresh one.
 * networkCostTime is shared state that each result copies and then clears.
 */
package com.synerix.android.ump.jsrunner

import android.content.Context
import android.os.SystemClock
import android.util.Base64
import app.core3.AppLogger
import androidx.annotation.Keep
import com.synerix.android.ump.jsrunner.js.JsEngine
import com.synerix.android.ump.jsrunner.js.QuickJsEngine
import e1.l_2
import java.io.IOException
import java.io.StringReader
import java.lang.ref.WeakReference
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import app.js.runner.AesDecryptCallback
import app.js.runner.AesEncryptCallback
import app.js.runner.Base64DecodeCallback
import app.js.runner.Base64EncodeCallback
import app.js.runner.CallMethodCallback
import app.js.runner.DeviceInfoCallback
import app.js.runner.Fetch2Callback
import app.js.runner.FetchCallback
import app.js.runner.JsEvalResult
import app.js.runner.JwtCallback
import app.js.runner.LogArgsCallback
import app.js.runner.LogArgsErrorCallback
import app.js.runner.XmlToJsonCallback
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import pt.a_2

@Keep
object JsExecutor {
    /**
     * Global property name that init sets to an empty string on every new engine.
     */
    private const val LOGIN_COOKIE = "loginCookie"

    const val JS_EXECUTOR_API = 2

        /**
         * Volatile so the unlocked null checks in init and destroy see engine writes made under
         * the mutex by other threads.
         */
        @Volatile
    private var engine: JsEngine? = null
    /**
     * Guards engine creation, destruction and every evaluate call. Mutex is not reentrant, so
     * nothing may call init while holding it.
     */
    private val mutex = Mutex()
    /**
     * Callback objects are created once and shared by every engine that init builds.
     */
    private val logDCallback = LogArgsCallback()
    private val logECallback = LogArgsErrorCallback()
    private val base64DecodeCallback = Base64DecodeCallback()
    private val base64EncodeCallback = Base64EncodeCallback()
    private val jwtGeneratorCallback = JwtCallback()
    private val xmlToJsonCallback = XmlToJsonCallback()
    private val fetchCallback = FetchCallback()
    private val fetch2Callback = Fetch2Callback()
    private val encryptCallback = AesEncryptCallback()
    private val decryptCallback = AesDecryptCallback()
    private val getPlatformInfoCallback = DeviceInfoCallback()
    private val callMethodCallback = CallMethodCallback()

    /**
     * Nothing here adds to it; evaluate copies its current value into each result and then resets
     * it to zero.
     */
    @JvmField
    var networkCostTime = 0L

    /**
     * Produces unpadded URL-safe Base64. For example, bytes FB FF encode to "+/8=", which becomes
     * "-_8".
     */
    private fun urlBase64Encode(src: ByteArray): String {
        val encoded = Base64.encodeToString(src, Base64.NO_WRAP)
        return encoded.replace(Regex("=+$"), "")
            .replace('+', '-')
            .replace('/', '_')
    }

    /**
     * Returns header.payload.signature, with header and payload used as given (UTF-8 bytes) and
     * each part Base64url-encoded.
     */
    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    fun generateJwt(header: String, payload: String, algorithm: String, secret: String): String {
        val base64Header = urlBase64Encode(header.toByteArray())
        val base64Payload = urlBase64Encode(payload.toByteArray())
        val joined = "$base64Header.$base64Payload"

        // Any name other than HS384 or HS512, including unknown ones, falls back to HmacSHA256.
        val transformation = when (algorithm) {
            "HS384" -> "HmacSHA384"
            "HS512" -> "HmacSHA512"
            else -> "HmacSHA256"
        }
        val keySpec = SecretKeySpec(secret.toByteArray(), algorithm)
        val mac = Mac.getInstance(transformation)
        mac.init(keySpec)
        mac.update(joined.toByteArray())
        val signature = mac.doFinal()

        return "$joined.${urlBase64Encode(signature)}"
    }

    val spLogger: AppLogger
        get() = AppLogger("JsExecutor:::")

    /**
     * Parses the trimmed XML with a non-namespace-aware pull parser, stores the resulting JSON
     * object on the converter and returns the converter's string form. Parse or IO errors print a
     * trace and leave the stored object null.
     */
    fun convertXmlToJson(xml: String): String {
        val xmlString = xml.trim()
        val reader = StringReader(xmlString)
        val converter = l_2()
        // default collections, then replaced by the configured ones
        converter.c = HashSet()
        converter.g = HashSet()
        HashSet<Any>()
        converter.b = HashSet()
        converter.c = HashSet()
        converter.d = HashMap()
        converter.e = HashMap()
        converter.f = HashMap()
        converter.g = HashSet()
        converter.h = HashSet()
        val json: JSONObject? = try {
            val rootTag = a_2("", "xml")
            val factory = XmlPullParserFactory.newInstance()
            factory.isNamespaceAware = false
            val parser = factory.newPullParser()
            try {
                // A setInput failure is only printed, and parsing still proceeds.
                parser.setInput(reader)
            } catch (e: XmlPullParserException) {
                e.printStackTrace()
            }
            var eventType = parser.eventType
            // A freshly set parser normally already reports START_DOCUMENT, so this loop usually
            // does not run.
            while (eventType != XmlPullParser.START_DOCUMENT) {
                eventType = parser.next()
            }
            converter.g(rootTag, parser)
            reader.close()
            converter.d(rootTag)
        } catch (e: XmlPullParserException) {
            e.printStackTrace()
            null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
        converter.i = json
        return converter.toString()
    }

    suspend fun init(context: Context) {
        // Unlocked fast path. The check is repeated under the lock so concurrent callers create
        // only one engine.
        if (engine != null) {
            return
        }
        mutex.withLock {
            if (engine != null) {
                return@withLock
            }
            val st = System.currentTimeMillis()
            engine = QuickJsEngine(WeakReference(context)).apply {
                init()
                // initialize property
                setProperty("inAndroid", true)
                // Starts empty on each new engine.
                setProperty(LOGIN_COOKIE, "")
                setProperty("fetch", fetchCallback)
                setProperty("fetch2", fetch2Callback)
                setProperty("logD", logDCallback)
                setProperty("logE", logECallback)
                setProperty("base64Decode", base64DecodeCallback)
                setProperty("base64Encode", base64EncodeCallback)
                setProperty("generateJwt", jwtGeneratorCallback)
                setProperty("xmlToJson", xmlToJsonCallback)
                setProperty("encrypt", encryptCallback)
                setProperty("decrypt", decryptCallback)
                setProperty("getPlatformInfo", getPlatformInfoCallback)
                setProperty("callMethod", callMethodCallback)
            }
            val t = System.currentTimeMillis() - st
            spLogger.log { "init cost: ${t}ms" }
        }
    }

    /**
     * Engine globals such as the login cookie are lost here. A later evaluate recreates the engine
     * with initial values.
     */
    suspend fun destroy() {
        if (engine == null) {
            return
        }
        mutex.withLock {
            engine?.destroy()
            engine = null
        }
    }

    suspend fun evaluate(context: Context, js: String): JsEvalResult {
        val t1 = SystemClock.elapsedRealtime()
        // Called before taking the lock, because init locks the same non-reentrant mutex and
        // calling it inside withLock would deadlock.
        init(context)
        return mutex.withLock {
            // If destroy ran between init and this lock, engine is null and the result holds null.
            val jsResult = engine?.evaluate(js)
            // Elapsed time starts before init, so the first call includes engine creation and lock
            // wait. networkCostTime is cleared while the lock is still held.
            JsEvalResult(jsElapsedTime = SystemClock.elapsedRealtime() - t1, netElapsedTime = networkCostTime, result = jsResult).also { networkCostTime = 0L }
        }
    }
}
