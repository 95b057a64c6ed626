/*
 * Exposes a Kotlin callback as a named global property, stored inside
 * QuickJsEngine.JsCallbackWrapper rather than passed raw.
 */
package com.synerix.android.ump.jsrunner.js

internal class SetCallbackGlobalProperty(
    private val engine: QuickJsEngine,
    private val propertyName: String,
    private val value: JsEngine.JsCallback,
) {
    fun set() {
        val globalObject = engine.globalObject
        val wrapper = QuickJsEngine.JsCallbackWrapper(value)
        globalObject.setProperty(propertyName, wrapper)
    }
}
