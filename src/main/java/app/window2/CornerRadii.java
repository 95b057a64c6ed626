/*
 * Immutable set of four corner radii, all set from one value. It also holds a string key built
 * from the class name and the radii, and compares by the four radii.
 */
package app.window2;

import ads.internal.HashUtils;

public final class CornerRadii {
    public final float topLeft;
    public final float topRight;
    public final float bottomLeft;
    public final float bottomRight;
    public final String cacheKey;

    public CornerRadii(float cornerRadius) {
        float f = cornerRadius;
        this.topLeft = f;
        this.topRight = f;
        this.bottomLeft = f;
        this.bottomRight = f;
        // Written as !(f >= 0) so NaN is turned down as well: NaN >= 0 is false, so
        // CornerRadii(Float.NaN) throws just like CornerRadii(-1f).
        if (!(f >= 0.0f) || !(f >= 0.0f) || !(f >= 0.0f) || !(f >= 0.0f)) {
            throw new IllegalArgumentException("All radii must be >= 0.");
        }
        // A radius of 8f gives app.window2.CornerRadii-8.0,8.0,8.0,8.0.
        this.cacheKey = CornerRadii.class.getName() + '-' + cornerRadius + ',' + cornerRadius + ',' + cornerRadius + ',' + cornerRadius;
    }

    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CornerRadii)) return false;
        CornerRadii cornerRadii = (CornerRadii) obj;
        return this.topLeft == cornerRadii.topLeft && this.topRight == cornerRadii.topRight && this.bottomLeft == cornerRadii.bottomLeft && this.bottomRight == cornerRadii.bottomRight;
    }

    public final int hashCode() {
        // Uses the same four radii as equals.
        return Float.hashCode(this.bottomRight) + HashUtils.mixFloat(this.bottomLeft, HashUtils.mixFloat(this.topRight, Float.hashCode(this.topLeft) * 31, 31), 31);
    }
}
