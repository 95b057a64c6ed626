package app.media

import androidx.lifecycle.q_2
import coroutine.SuspendContinuation
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.w_2
import app.billing.util.CommonUtils

class SuspendStateContinuation(continuation: Continuation<Any?>?) : SuspendContinuation(continuation) {
    var lifecycle: q_2? = null
    var ref: w_2? = null
    var result: Any? = null
    var label: Int = 0

    // Stores the resumed value, flags the label and calls awaitAtLeastStarted again with this continuation.
    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets only the sign bit; the lower bits of label keep their earlier value.
        this.label = this.label or Int.MIN_VALUE
        return CommonUtils.awaitAtLeastStarted(null, this)
    }
}
