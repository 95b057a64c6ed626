/*
 * Publishes a Kotlin collection as a named global property, converted by engine.convertToJSArray
 * before assignment.
 */
package com.synerix.android.ump.jsrunner.js

internal class SetCollectionGlobalProperty(
    private val engine: QuickJsEngine,
    private val propertyName: String,
    private val value: Collection<*>,
) {
    fun set() {
        val globalObject = engine.globalObject
        val valueArray = engine.convertToJSArray(value)
        globalObject.setProperty(propertyName, valueArray)
    }
}
