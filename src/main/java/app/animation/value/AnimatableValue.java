/*
 * A contract for values that build an animation, list their keyframes and report whether they stay
 * static.
 */
package app.animation.value;

import java.util.List;

public interface AnimatableValue {
    k9.d_2 createAnimatable();

    List getKeyframes();

    boolean isStatic();
}
