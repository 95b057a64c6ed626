/*
 * Holds a segment as two packed offsets, start and end, with copy for replacing either end and
 * value-style equals, hashCode and toString.
 */
package graphics;

import ads.internal.HashUtils;

import geometry.PackedOffset;

public final class Line {
    public final long start;
    public final long end;

    public Line(long start, long end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Bit 1 of flags keeps original.start and bit 2 keeps original.end, ignoring the passed value.
     * For example, flags 3 returns both original offsets, flags 1 keeps the old start with the new
     * end, and flags 0 takes both new values.
     */
    public static Line copy(Line original, long start, long end, int flags) {
        long newStart = (flags & 1) != 0 ? original.start : start;
        long newEnd = (flags & 2) != 0 ? original.end : end;

        return new Line(newStart, newEnd);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Line) {
                Line line = (Line) other;
                if (!PackedOffset.equalsPacked(this.start, line.start) ||
                        !PackedOffset.equalsPacked(this.end, line.end)) {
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
        return Long.hashCode(this.end) + Long.hashCode(this.start) * 31;
    }

    @Override
    public String toString() {
        return HashUtils.concat("Line(start=", PackedOffset.describe(this.start), ", end=", PackedOffset.describe(this.end), ")");
    }
}
