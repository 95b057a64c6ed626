/*
 * Carries one evaluation's result alongside its script and network elapsed times.
 */
package app.js.runner

data class JsEvalResult(
    val jsElapsedTime: Long,
    val netElapsedTime: Long,
    val result: Any?
)
