/*
 * Sets the Authorization header to a Bearer token, replacing any existing one, and returns the
 * builder.
 */
@file:JvmName("HttpManagerKt")

package com.synerix.android.purchase2.data.repo

import okhttp3.Request

fun Request.Builder.withAuthHeader(token: String): Request.Builder {
    this.header("Authorization", "Bearer $token")
    return this
}
