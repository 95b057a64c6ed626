/*
 * Immutable record combining app package, client user id, GAID, Android ID, and external and
 * internal fingerprints.
 */
package com.synerix.android.atlasvaccount.deviceinfo

import androidx.annotation.Keep

@Keep
internal data class DeviceInfoModel(
    val appPackage: String,
    val appClientUserId: String,
    val gaid: String,
    val androidId: String,
    val externalDeviceFingerprint: ExternalDeviceFingerprint,
    val internalDeviceFingerprint: InternalDeviceFingerprint,
)
