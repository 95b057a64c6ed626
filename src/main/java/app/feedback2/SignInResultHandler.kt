/*
 * Handles one value in one of four ways chosen by scheduledEvent, each updating state and then
 * calling callback. Case 0 reads the Google account from the intent in b and stores its email, or
 * "" when it has none. Cases 1 and 2 store true or the layout. Other values map an offset through
 * the stored layout and do nothing when no layout is stored.
 */
package app.feedback2

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException

class SignInResultHandler(private val state: androidx.compose.runtime.MutableState<Any?>, val callback: (Any?) -> Unit, val scheduledEvent: Int) : (Any?) -> Unit {
    /**
     * Lets callers pass the callback first; it only reorders the arguments.
     */
    constructor(callback: (Any?) -> Unit, state: androidx.compose.runtime.MutableState<Any?>, scheduledEvent: Int) : this(state, callback, scheduledEvent)

    override fun invoke(any: Any?) {
        when (scheduledEvent) {
            0 -> {
                val result = any as i.a_2
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.b)
                try {
                    val account = task.getResult(ApiException::class.java)
                    state.value = account.email ?: ""
                    callback(state.value as String)
                } catch (e: ApiException) {
                    e.printStackTrace()
                }
            }
            1 -> {
                val value = any as Float
                state.value = true
                callback(value)
            }
            2 -> {
                val layout = any as l3.l0_2
                state.value = layout
                callback(layout)
            }
            else -> {
                val offset = any as h2.b_2
                (state.value as l3.l0_2?)?.let {
                    val result = it.b_4.g(offset.a)
                    callback(result)
                }
            }
        }
    }
}
