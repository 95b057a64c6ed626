/*
 * Animates a stored animatable toward each integer the flow emits, suspending the collector until
 * that animation call returns. Both kinds run the same steps, so the kind has no effect on
 * behaviour.
 */
package app.download;

import b0.d_2;
import kotlin.coroutines.Continuation;
import q0.e0_2;

public final class AnimatedValueCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final q0.b_2 animatable;
    
    public AnimatedValueCollector(q0.b_2 animatable, int kind) {
        this.kind = kind;
        this.animatable = animatable;
    }
    
    @Override
    public Object emit(Object value, Continuation continuation) {
        switch(kind) {
            case 0: {
                // Any Number is accepted and truncated by intValue, so an emitted 2.7 animates
                // toward 2.
                int targetValue = ((Number) value).intValue();
                
                // Create animation spec
                b0.w0_2 animationSpec = d_2.q(0.0f, 400.0f, null, 5);
                
                // Animate the value
                Object result = e0_2.g(animatable, targetValue, animationSpec, continuation, 2);
                // Returning the suspension marker unchanged lets the flow suspend this emit until
                // the animation resumes it; any other result means the call finished at once and
                // is reported as Unit.
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return kotlin.Unit.INSTANCE;
            }
            
            default: {
                int targetValue = ((Number) value).intValue();
                
                // Create animation spec
                b0.w0_2 animationSpec = d_2.q(0.0f, 400.0f, null, 5);
                
                // Animate the value
                Object result = e0_2.g(animatable, targetValue, animationSpec, continuation, 2);
                if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
