/*
 * Describes a marker with an integer id, a center packed into one long as two float bit patterns,
 * and a size. It offers a hit test plus value-style equals, hashCode and toString.
 */
package graphics;

import android.util.Range;

import ads.internal.HashUtils;

import geometry.PackedOffset;

public final class Dot {
    public final int id;
    public final long offset;
    public final float size;

    public Dot(long offset, int id, float size) {
        this.id = id;
        this.offset = offset;
        this.size = size;
    }

    // True when the point lies within 100 units of the dot's center on both axes.
    public final boolean contains(float x, float y) {
        // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits; for example,
        // offset 0x3F80000040000000 decodes to (1.0, 2.0).
        float centerX = Float.intBitsToFloat((int) (offset >> 32));
        float centerY = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
        // This is the half-width of the box. Range.contains includes both ends, so x = centerX +
        // 100 still counts as a hit.
        float size = 100.0F;
        return new Range<>(Float.valueOf(centerX - size), Float.valueOf(centerX + size)).contains(x) &&
                new Range<>(Float.valueOf(centerY - size), Float.valueOf(centerY + size)).contains(y);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Dot) {
                Dot dot = (Dot) other;
                // Offsets are compared through PackedOffset.equalsPacked and size through
                // Float.compare, so two NaN sizes count as equal while 0.0 and -0.0 differ.
                if (this.id != dot.id ||
                        !PackedOffset.equalsPacked(this.offset, dot.offset) ||
                        Float.compare(this.size, dot.size) != 0) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.size) +
                HashUtils.mixLong(
                        Integer.hashCode(this.id) * 31,
                        31,
                        this.offset
                );
    }

    @Override
    public String toString() {
        String offsetText = PackedOffset.describe(this.offset);
        return "Dot(id=" + this.id + ", offset=" + offsetText + ", size=" + this.size + ")";
    }
}
