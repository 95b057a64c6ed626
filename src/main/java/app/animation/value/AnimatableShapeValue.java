/*
 * Holds an optional group of animatable parts: an owner, a generic animatable value, two keyframe
 * factories and five path keyframe factories. Every part is stored exactly as it is passed in. The
 * no-argument constructor leaves all nine parts null, and the initialized flag starts false.
 */
package app.animation.value;

import ads.core.h0_2;

import h9.m;

public final class AnimatableShapeValue implements q9.b_2 {

    /**
     * Starts false, and no code in this class changes it.
     */
    public boolean initialized = false;

    public final h0_2 owner;

    public final AnimatableValue value;

    public final KeyframeFactory factory;

    public final PathKeyframeFactory pathFactory;

    public final KeyframeFactory secondaryFactory;

    public final PathKeyframeFactory inTangent;

    public final PathKeyframeFactory outTangent;

    public final PathKeyframeFactory startValue;

    public final PathKeyframeFactory endValue;

    /**
     * Delegates to the full constructor with all nine parts null. Code reading any field must
     * therefore allow for null.
     */
    public AnimatableShapeValue() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * The arguments are assigned to the fields in the order given. The two KeyframeFactory
     * arguments and the five PathKeyframeFactory arguments must be passed in that exact position
     * order.
     */
    public AnimatableShapeValue(h0_2 h0_2Var, AnimatableValue animatableValue, KeyframeFactory keyframeFactory,
                                PathKeyframeFactory pathKeyframeFactory, KeyframeFactory keyframeFactory2,
                                PathKeyframeFactory pathKeyframeFactory2, PathKeyframeFactory pathKeyframeFactory3,
                                PathKeyframeFactory pathKeyframeFactory4, PathKeyframeFactory pathKeyframeFactory5) {
        this.owner = h0_2Var;
        this.value = animatableValue;
        this.factory = keyframeFactory;
        this.pathFactory = pathKeyframeFactory;
        this.secondaryFactory = keyframeFactory2;
        this.inTangent = pathKeyframeFactory2;
        this.outTangent = pathKeyframeFactory3;
        this.startValue = pathKeyframeFactory4;
        this.endValue = pathKeyframeFactory5;
    }

    @Override
    public final j9.d_2 a(m mVar, h9.c_2 c_2Var, r9.c_2 c_2Var2) {
        return null;
    }
}
