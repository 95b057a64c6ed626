/*
 * Maps enter and exit states to fade settings. Kind 0 picks the animation spec for a transition
 * segment, and any other kind gives the target alpha for a state. Both read the enter holder's
 * fade while entering and the exit holder's fade while exiting, and fall back to defaults when
 * that fade is null.
 */
package app.animation

import app.transition.TransitionSegment
import app.transition.TransitionValue

class TransitionLambda(val enterHolder: EnterTransitionHolder, val exitHolder: ExitTransitionHolder, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
	val segment = p1 as TransitionSegment
	val spec: TransitionValue
	// Only PreEnter to Visible uses the enter fade and only Visible to PostExit uses the exit
	// fade; every other segment gets the default spec.
	if (segment.isTransitioning(EnterExitState.PreEnter, EnterExitState.Visible)) {
		val fade = enterHolder.data.fade
		spec = if (fade != null) fade.spec else AnimationDefaults.defaultSpec
	} else if (segment.isTransitioning(EnterExitState.Visible, EnterExitState.PostExit)) {
		val fade = exitHolder.data.fade
		spec = if (fade != null) fade.spec else AnimationDefaults.defaultSpec
	} else {
		spec = AnimationDefaults.defaultSpec
	}
	return spec
            }
            else -> {
	return when ((p1 as EnterExitState)) {
		// Visible is always fully opaque, and a state with no fade also resolves to 1.
		EnterExitState.Visible -> 1f
		EnterExitState.PreEnter -> enterHolder.data.fade?.alpha ?: 1f
		EnterExitState.PostExit -> exitHolder.data.fade?.alpha ?: 1f
	}
            }
        }
    }
}
