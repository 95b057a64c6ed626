/*
 * Runs a StateHolder drag callback with two captured LongRefs: kinds 0 and 1 call finishDrag, and
 * every other kind, including negative values, calls stopDrag.
 */
package app.download.flow

import kotlin.jvm.internal.Ref

/**
 * Runs one of two [StateHolder] callbacks with the captured offsets, picked by [kind].
 */
class DeferredAction(
    private val downloadedVideo: Ref.LongRef,
    private val event: StateHolder,
    private val downloadedVideo2: Ref.LongRef,
    private val kind: Int,
) : Function0<Unit> {
    /**
     * Only reorders arguments, taking both refs first and the StateHolder third, so it builds the
     * same object as the primary constructor.
     */
    constructor(
        downloadedVideo: Ref.LongRef,
        downloadedVideo2: Ref.LongRef,
        owner: StateHolder,
        kind: Int,
    ) : this(downloadedVideo, owner, downloadedVideo2, kind)

    override fun invoke() {
        when (kind) {
            0 -> StateHolder.finishDrag(event, downloadedVideo, downloadedVideo2)
            1 -> StateHolder.finishDrag(event, downloadedVideo, downloadedVideo2)
            2 -> StateHolder.stopDrag(event, downloadedVideo, downloadedVideo2)
            else -> StateHolder.stopDrag(event, downloadedVideo, downloadedVideo2)
        }
    }
}
