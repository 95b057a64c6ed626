/*
 * Holds a single uid string, kept by @Keep through code shrinking.
 */
package com.synerix.android.atlasvaccount.model

import androidx.annotation.Keep

@Keep
data class Data(
    val uid: String
)
