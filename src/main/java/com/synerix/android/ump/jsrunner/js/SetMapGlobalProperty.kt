/*
 * Publishes a Kotlin map as a named global property, converted by engine.convertToJSObject before
 * assignment.
 */
package com.synerix.android.ump.jsrunner.js

internal class SetMapGlobalProperty(
    private val engine: QuickJsEngine,
    private val propertyName: String,
    private val value: Map<*, *>,
) {
    fun set() {
        val globalObject = engine.globalObject
        val valueObject = engine.convertToJSObject(value)
        globalObject.setProperty(propertyName, valueObject)
    }
}
