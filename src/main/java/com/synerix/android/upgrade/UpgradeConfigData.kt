/*
 * Upgrade settings; @Keep retains the class, and omitted fields take the defaults below.
 */
package com.synerix.android.upgrade

import androidx.annotation.Keep

@Keep
data class UpgradeConfigData(
    val minVersion: String = "",
    val updateType: Int = -1,
    val remindInterval: Int = 0,
    val remindCount: Int = 0
)
