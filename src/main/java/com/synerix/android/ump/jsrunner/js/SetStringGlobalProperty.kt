/*
 * Assigns a fixed String to a named property of the engine's global object when set runs.
 */
package com.synerix.android.ump.jsrunner.js

internal class SetStringGlobalProperty(
    private val engine: QuickJsEngine,
    private val propertyName: String,
    private val value: String,
) {

    fun set() {
        val globalObject = engine.globalObject
        globalObject.setProperty(propertyName, value)
    }
}
