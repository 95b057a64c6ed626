package app.focus

import gu.SpringForce

/**
 * This is a shared stateless instance, and every invoke returns false.
 */
object AlwaysFalseLambda : SpringForce {
  override fun invoke(): Any {
    return false
  }
}
