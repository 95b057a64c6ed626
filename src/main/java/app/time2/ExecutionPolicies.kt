package app.time2

import app.analytics2.DefaultValueFactory

val prefixEntry by lazy(DefaultValueFactory(12))
val suffixEntry by lazy(DefaultValueFactory(13))
val spacerEntry by lazy(DefaultValueFactory(14))

/**
 * All four fields null, so every part prints as a placeholder.
 */
val emptyFields = SignedTimecode(null, null, null, null)

/**
 * ALWAYS runs the action now and NEVER drops it; no other policy exists.
 */
fun FormatBuilder.applyWhen(policy: ExecutionPolicy, action: FormatBuilder.() -> Unit) {
    when (policy) {
        ExecutionPolicy.ALWAYS -> {
            action(this)
        }

        // Output only when the value is not zero; nothing is written otherwise.
        ExecutionPolicy.IF_NONZERO -> com.bumptech.glide.e_2.m0(this, "") { action(this) }
        ExecutionPolicy.NEVER -> {}
    }
}
