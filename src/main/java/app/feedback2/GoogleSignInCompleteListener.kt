/*
 * When the task completes, whatever its outcome, launches the client's Google sign-in intent
 * through launcher; the task's result is not read.
 */
package app.feedback2

import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class GoogleSignInCompleteListener(val launcher: g.g_2<Intent>, val client: GoogleSignInClient) : OnCompleteListener<Any> {
    override fun onComplete(p1: Task<Any>) {
        launcher.a(client.signInIntent)
    }
}
