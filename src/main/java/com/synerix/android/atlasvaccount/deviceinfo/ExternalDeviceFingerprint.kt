/*
 * OS name and version, country and a float scale, with Gson mapping osVersion to os_version.
 */
package com.synerix.android.atlasvaccount.deviceinfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class ExternalDeviceFingerprint(
    val os: String,
    @SerializedName("os_version") val osVersion: String,
    val country: String,
    val scale: Float,
)
