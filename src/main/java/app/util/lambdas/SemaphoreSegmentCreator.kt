/*
 * Function reference for createSegment. invoke turns its first argument into a Long and builds a
 * kx.l_2 from that Long, the previous segment and 0. INSTANCE is the one shared reference.
 */
package app.util.lambdas

import kotlin.jvm.internal.FunctionReferenceImpl

class SemaphoreSegmentCreator(
  arity: Int,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?, Any?) -> Any? {
  override
  fun invoke(p1: Any?, p2: Any?): Any? {
    // Any Number is accepted and truncated to Long. A non-Number argument throws a
    // ClassCastException.
    val longValue = (p1 as Number).toLong()
    val previous = p2 as kx.l_2?
    val semaphoreValue = kx.k_2.a
    return kx.l_2(longValue, previous, 0)
  }

  companion object {
    @JvmField
    val INSTANCE = SemaphoreSegmentCreator(
      2, kx.k_2::class.java, "createSegment",
      "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1
    )
  }
}
