package app.hls

/** When progress of a task was first and last reported, in epoch ms (0 = not yet). */
class ProgressTimer {
    @JvmField
    var startTime = 0L

    @JvmField
    var lastTime = 0L
}
