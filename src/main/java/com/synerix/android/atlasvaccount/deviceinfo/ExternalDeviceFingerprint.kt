package com.synerix.android.atlasvaccount.deviceinfo

import androidx.annotation.Keep
import gs.b_2

@Keep
internal data class ExternalDeviceFingerprint(
    val os: String,
    @b_2("os_version") val osVersion: String,
    val country: String,
    val scale: Float,
)
