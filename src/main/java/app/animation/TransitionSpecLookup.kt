/*
 * Chooses the animation spec for a transition segment of its owner node, with the mode fixing
 * which kind. Mode 0 serves AnimationDefaults.defaultSpec, while other modes pick a slide spec by
 * the direction of the segment.
 */
package app.animation

import transition.Segment

class TransitionSpecLookup(val owner: EnterExitNode, val mode: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                val iTransitionLambda = p1 as Segment
                val isEntering = iTransitionLambda.isTransitioning(EnterExitState.PreEnter, EnterExitState.Visible)
                // Enter and exit transitions carry no spec here, so the default one is always used.
                ((if(isEntering){
                    owner.enter
                    null
                } else{
                    if(iTransitionLambda.isTransitioning(EnterExitState.Visible, EnterExitState.PostExit)){
                        owner.exit
                        null
                    }
                    else{
                        AnimationDefaults.defaultSpec
                    }
                } )?: AnimationDefaults.defaultSpec)
            }

            else ->{
                val iTransitionLambda = p1 as Segment
                val isEntering = iTransitionLambda.isTransitioning(EnterExitState.PreEnter, EnterExitState.Visible)
                val o = owner
                // The enter check comes first. An enter or exit segment uses its slide's
                // animationSpec when the slide exists, and AnimationDefaults.offsetSpec otherwise.
                if (isEntering) {
                    val slide = o.enter.data.slide
                    if (slide != null) slide.animationSpec else AnimationDefaults.offsetSpec
                } else if (iTransitionLambda.isTransitioning(EnterExitState.Visible, EnterExitState.PostExit)) {
                    val slide = o.exit.data.slide
                    if (slide != null) slide.animationSpec else AnimationDefaults.offsetSpec
                } else {
                    // Any other segment, one that is neither PreEnter to Visible nor Visible to
                    // PostExit, falls back to offsetSpec.
                    AnimationDefaults.offsetSpec
                }
            }

        }
    }
}
