/*
 * Maps one back event's raw progress through BackEasing.curve and stores the eased result in
 * state.backProgress each time the suspend block runs.
 */
package app.animation2

import activity.BackEventCompat
import kotlinx.coroutines.CoroutineScope
import tokens.BackEasing

class FloatEmitSuspend(
    @JvmField val state: BackProgressState,
    @JvmField val event: BackEventCompat,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val eased = BackEasing.curve.transform(event.progress)
        state.backProgress.update(eased)
    }
}
