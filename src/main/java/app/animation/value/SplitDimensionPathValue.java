/*
 * An animatable value that joins two path keyframe factories, one per dimension. createAnimatable
 * builds an animation from each factory and combines the two into one l_2.
 */
package app.animation.value;

import java.util.List;

import k9.l_2;

public final class SplitDimensionPathValue implements AnimatableValue {

    public final PathKeyframeFactory dimensionX;
    public final PathKeyframeFactory dimensionY;

    public SplitDimensionPathValue(PathKeyframeFactory pathKeyframeFactory, PathKeyframeFactory pathKeyframeFactory2) {
        this.dimensionX = pathKeyframeFactory;
        this.dimensionY = pathKeyframeFactory2;
    }

    @Override
    public final k9.d_2 createAnimatable() {
        return new l_2(this.dimensionX.createAnimatable(), this.dimensionY.createAnimatable());
    }

    /**
     * No combined keyframe list exists, because the keyframes stay in the two factories. This call
     * therefore always throws.
     */
    @Override
    public final List getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    /**
     * The value is static only when both dimensions are static. If either one animates, the whole
     * value is not static.
     */
    @Override
    public final boolean isStatic() {
        return this.dimensionX.isStatic() && this.dimensionY.isStatic();
    }
}
