/*
 * Immutable record of device hardware and build details plus an install time, kept by @Keep
 * through shrinking, with installProductTime mapped by Gson to install_product_time.
 */
package com.synerix.android.atlasvaccount.deviceinfo

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InternalDeviceFingerprint constructor(
    val cpuCount: Int,
    val hardware: String,
    val totalMem: String,
    val fingerprint: String,
    val brand: String,
    val manufacturer: String,
    val product: String,
    val model: String,
    @SerializedName("install_product_time")
    val installProductTime: InstallProductTime
)
