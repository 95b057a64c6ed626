// Stand-in for Firebase Crashlytics, with only the members the app calls. The real library needs
// firebase-config-interop, which no registry here serves, and a started Firebase app with a
// project the build can't have. It keeps the recorded exceptions and the user id in memory and
// writes each to the log.
package com.google.firebase.crashlytics

import android.util.Log
import com.google.firebase.Firebase
import java.util.concurrent.CopyOnWriteArrayList

class FirebaseCrashlytics private constructor() {
    val exceptions = CopyOnWriteArrayList<Throwable>()

    @Volatile
    var userId: String? = null
        private set

    fun recordException(throwable: Throwable) {
        exceptions.add(throwable)
        Log.w("FirebaseCrashlytics", "recorded exception", throwable)
    }

    fun setUserId(identifier: String) {
        userId = identifier
        Log.i("FirebaseCrashlytics", "user id $identifier")
    }

    internal companion object {
        val instance = FirebaseCrashlytics()
    }
}

val Firebase.crashlytics: FirebaseCrashlytics get() = FirebaseCrashlytics.instance
