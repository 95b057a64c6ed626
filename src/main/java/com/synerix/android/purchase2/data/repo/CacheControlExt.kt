package com.synerix.android.purchase2.data.repo

import okhttp3.CacheControl

import java.util.concurrent.TimeUnit

fun CacheControl.Builder.noCacheHeader(): String {
    // Sets noCache on the receiver itself, so it stays set for later calls on it.
    noCache()
    return build().toString()
}

fun CacheControl.Builder.maxAgeHeader(): String {
    // max-age of 360 days in seconds, clamped to the Int range
    val seconds = TimeUnit.DAYS.toSeconds(360)
    // 360 days is 31,104,000 seconds, far below Int.MAX_VALUE, so the clamp never applies.
    maxAge(if (seconds > Int.MAX_VALUE) Int.MAX_VALUE else seconds.toInt(), TimeUnit.SECONDS)
    return build().toString()
}
