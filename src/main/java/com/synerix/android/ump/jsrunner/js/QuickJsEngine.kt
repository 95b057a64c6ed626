package com.synerix.android.ump.jsrunner.js

import android.content.Context
import java.lang.ref.WeakReference
import java.util.concurrent.Executors
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import org.mozilla.javascript.BaseFunction
import org.mozilla.javascript.NativeArray
import org.mozilla.javascript.NativeObject
import org.mozilla.javascript.Scriptable
import org.mozilla.javascript.ScriptableObject
import org.mozilla.javascript.Undefined
import org.mozilla.javascript.Wrapper
import org.mozilla.javascript.Context as RhinoContext

/**
 * The [JsEngine] the app uses, over Mozilla Rhino in interpreted mode (no class generation, as
 * Android needs). A Rhino context belongs to one thread, so the engine keeps its own thread and
 * runs every call there.
 */
class QuickJsEngine(private val context: WeakReference<Context>) : JsEngine {

    private val executor = Executors.newSingleThreadExecutor { Thread(it, "QuickJsEngine").apply { isDaemon = true } }
    private val dispatcher = executor.asCoroutineDispatcher()
    private lateinit var rhino: RhinoContext
    private lateinit var scope: ScriptableObject
    lateinit var globalObject: GlobalObject

    /** The script's global object. */
    inner class GlobalObject {
        fun setProperty(name: String, value: Any?) {
            ScriptableObject.putProperty(scope, name, RhinoContext.javaToJS(value, scope))
        }
    }

    /** Exposes a [JsEngine.JsCallback] to scripts as a function. */
    class JsCallbackWrapper(private val callback: JsEngine.JsCallback) : BaseFunction() {
        override fun call(cx: RhinoContext, scope: Scriptable, thisObj: Scriptable?, args: Array<out Any?>): Any? {
            val result = callback.onCallback(*args.map { toKotlin(it) }.toTypedArray())
            return RhinoContext.javaToJS(result, scope)
        }
    }

    private fun <T> onJsThread(block: () -> T): T = executor.submit(block).get()

    override fun init() = onJsThread {
        rhino = RhinoContext.enter()
        rhino.optimizationLevel = -1
        rhino.languageVersion = RhinoContext.VERSION_ES6
        scope = rhino.initSafeStandardObjects()
        globalObject = GlobalObject()
    }

    override fun setProperty(name: String, value: Any?) = onJsThread {
        when (value) {
            is Boolean -> SetBooleanGlobalProperty(this, name, value).set()
            is Int -> SetIntGlobalProperty(this, name, value).set()
            is Long -> SetLongGlobalProperty(this, name, value).set()
            is Double -> SetDoubleGlobalProperty(this, name, value).set()
            is String -> SetStringGlobalProperty(this, name, value).set()
            is JsEngine.JsCallback -> SetCallbackGlobalProperty(this, name, value).set()
            is Map<*, *> -> SetMapGlobalProperty(this, name, value).set()
            is Collection<*> -> SetCollectionGlobalProperty(this, name, value).set()
            else -> globalObject.setProperty(name, value)
        }
    }

    fun convertToJSArray(value: Collection<*>): Scriptable =
        rhino.newArray(scope, value.map { toJs(it) }.toTypedArray())

    fun convertToJSObject(value: Map<*, *>): Scriptable {
        val obj = rhino.newObject(scope)
        value.forEach { (key, item) -> ScriptableObject.putProperty(obj, key.toString(), toJs(item)) }
        return obj
    }

    private fun toJs(value: Any?): Any? = when (value) {
        is Map<*, *> -> convertToJSObject(value)
        is Collection<*> -> convertToJSArray(value)
        else -> RhinoContext.javaToJS(value, scope)
    }

    override suspend fun evaluate(js: String): Any? = withContext(dispatcher) {
        toKotlin(rhino.evaluateString(scope, js, "script", 1, null))
    }

    override fun destroy() {
        onJsThread { RhinoContext.exit() }
        executor.shutdown()
    }

    companion object {
        /** A script value as a Kotlin value: whole numbers become Int (or Long), objects maps. */
        fun toKotlin(value: Any?): Any? = when (value) {
            null, is Undefined -> null
            is Wrapper -> value.unwrap()
            is CharSequence -> value.toString()
            is NativeArray -> value.map { toKotlin(it) }
            is NativeObject -> value.entries.associate { (k, v) -> k.toString() to toKotlin(v) }
            is Number -> {
                val d = value.toDouble()
                when {
                    d != Math.floor(d) || d.isInfinite() -> d
                    d >= Int.MIN_VALUE && d <= Int.MAX_VALUE -> d.toInt()
                    else -> d.toLong()
                }
            }
            else -> value
        }
    }
}
