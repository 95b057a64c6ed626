/*
 * Holds twelve Long values, one per named app, kept under @Keep so shrinking leaves the fields in
 * place.
 */
package com.synerix.android.atlasvaccount.deviceinfo

import androidx.annotation.Keep

@Keep
data class InstallProductTime(
    val fb: Long,
    val fblite: Long,
    val fbmessenger: Long,
    val instagram: Long,
    val instagramlite: Long,
    val tiktok: Long,
    val tiktoklite: Long,
    val whatsapp: Long,
    val snapchat: Long,
    val spotify: Long,
    val line: Long,
    val twitter: Long
)
