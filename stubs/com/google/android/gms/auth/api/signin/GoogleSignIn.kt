// Stand-in for Google Sign-In (play-services-auth is not served here, and sign-in is an outside
// service): the sign-in screen is the host's. A sign-in ends with the account whose name that
// screen hands back in its result intent (AccountManager.KEY_ACCOUNT_NAME); a cancelled or empty
// result ends without one. The account signed in last is kept in the app's preferences.
// Only the members the feedback form calls.
package com.google.android.gms.auth.api.signin

import android.accounts.AccountManager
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
    private const val ACCOUNT = "defaultGoogleSignInAccount"

    // The app whose client started the sign-in: its result is kept there.
    private var app: Context? = null

    private fun store(context: Context) = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE)

    @JvmStatic
    fun getClient(context: Context, @Suppress("UNUSED_PARAMETER") options: GoogleSignInOptions): GoogleSignInClient {
        app = context.applicationContext
        return GoogleSignInClient(context)
    }

    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? =
        store(context).getString(ACCOUNT, null)?.let { GoogleSignInAccount(it) }

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val name = data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME)
        if (name.isNullOrEmpty()) return Tasks.forException(IllegalStateException("Google sign-in ended without an account"))
        app?.let { store(it).edit().putString(ACCOUNT, name).apply() }
        return Tasks.forResult(GoogleSignInAccount(name))
    }
}
