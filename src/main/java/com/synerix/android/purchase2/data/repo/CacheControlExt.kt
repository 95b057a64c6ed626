package com.synerix.android.purchase2.data.repo

import cy.h_2
import cy.i_2

import java.util.concurrent.TimeUnit

fun h_2.noCacheHeader(): String {
    // Sets a on the receiver itself, so it stays set for later calls on it.
    a = true
    return i_2(a, false, b, -1, false, false, false, c, -1, false, false, false, null).toString()
}

fun h_2.maxAgeHeader(): String {
    // max-age of 360 days in seconds, clamped to the Int range
    val seconds = TimeUnit.DAYS.toSeconds(360)
    // 360 days is 31,104,000 seconds, far below Int.MAX_VALUE, so the clamp never applies.
    b = if (seconds > Int.MAX_VALUE) Int.MAX_VALUE else seconds.toInt()
    return i_2(a, false, b, -1, false, false, false, c, -1, false, false, false, null).toString()
}
