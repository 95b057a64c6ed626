// Stand-in for Google Sign-In (play-services-auth is not served here, and sign-in is an outside
// service): no Google account is ever signed in, and a sign-in attempt ends without an account.
// Only the members the feedback form calls.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class GoogleSignInAccount(val email: String?)

class GoogleSignInOptions private constructor(val requestsEmail: Boolean) {
    class Builder(@Suppress("UNUSED_PARAMETER") base: GoogleSignInOptions) {
        private var email = false
        fun requestEmail(): Builder = apply { email = true }
        fun build(): GoogleSignInOptions = GoogleSignInOptions(email)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(false)
    }
}

class GoogleSignInClient internal constructor(private val context: Context) {
    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN").setPackage(context.packageName)
}

object GoogleSignIn {
    @JvmStatic
    fun getClient(context: Context, @Suppress("UNUSED_PARAMETER") options: GoogleSignInOptions) = GoogleSignInClient(context)

    @JvmStatic
    fun getLastSignedInAccount(@Suppress("UNUSED_PARAMETER") context: Context): GoogleSignInAccount? = null

    @JvmStatic
    fun getSignedInAccountFromIntent(@Suppress("UNUSED_PARAMETER") data: Intent?): Task<GoogleSignInAccount> =
        Tasks.forException(IllegalStateException("Google sign-in is not available"))
}
