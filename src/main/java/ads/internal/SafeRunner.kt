/*
 * Runs a plain or suspending block and returns its result. On an Exception it passes the message
 * and the exception to za3.a and returns null, so implementers must also be za3.
 */
package ads.internal

import dramerex.d22
import dramerex.za3

interface SafeRunner {
    fun runSafely(
        message: String?,
        block: () -> Any?,
    ): Any? =
        try {
            block.invoke()
        } catch (e: Exception) {
            (this as za3).a(message, e)
            null
        }

    suspend fun runSuspendSafely(
        message: String?,
        block: d22,
    ): Any? =
        try {
            block.invoke()
        } catch (e: Exception) {
            (this as za3).a(message, e)
            null
        }
}
