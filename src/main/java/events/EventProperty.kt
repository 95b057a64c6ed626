/*
 * Groups app, device, ad tracking and language values as one immutable record; deviceModel
 * defaults to Build.MODEL when not passed.
 */
package events

import android.os.Build

internal data class EventProperty(
    val appId: String,
    val appName: String,
    val country: String,
    val appVersion: String,
    val appVersionMajor: Int,
    val resettableDeviceId: String,
    val limitedAdTracking: Boolean,
    val osVersion: Int,
    val deviceModel: String = Build.MODEL,
    val userDefaultLanguage: String
)
