/*
 * Assigns a fixed Boolean to a named property of the engine's global object when set runs.
 */
package com.synerix.android.ump.jsrunner.js

internal class SetBooleanGlobalProperty(
    private val engine: QuickJsEngine,
    private val propertyName: String,
    private val value: Boolean,
) {
    fun set() {
        val globalObject = engine.globalObject
        globalObject.setProperty(propertyName, value)
    }
}
