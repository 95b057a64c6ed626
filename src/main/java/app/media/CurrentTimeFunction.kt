/*
 * Wraps System.currentTimeMillis as a no-argument callback, and the shared companion instance
 * returns the current time in milliseconds, boxed as Any, on each call.
 */
package app.media

import callback.Callback0
import kotlin.jvm.internal.j_2

class CurrentTimeFunction(arity: Int, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    j_2(arity, owner, name, signature, flags), Callback0 {

    override fun invoke(): Any? {
        return System.currentTimeMillis()
    }

    companion object {
        val currentTimeMillisFunction = CurrentTimeFunction(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0)
    }
}
