/*
 * Shared function object whose every call returns false, boxed as Any.
 */
package app.focus

object AlwaysFalseLambda : () -> Any {
  override fun invoke(): Any {
    return false
  }
}
