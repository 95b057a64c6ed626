@file:JvmName("HttpManagerKt")

package com.synerix.android.purchase2.data.repo

import cy.g0_2

fun g0_2.withAuthHeader(token: String): g0_2 {
    // Mutates and returns the same builder, so calls can chain.
    this.d("Authorization", "Bearer $token")
    return this
}
