package com.bumptech.glide;

import kotlin.ranges.RangesKt;

/** Merged class: the library statics among its members (the app's own members are not here). */
public final class c_2 {
    private c_2() {
    }

    /** Float.coerceIn(min, max) */
    public static float i0(float value, float minimumValue, float maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    /** Int.coerceIn(min, max) */
    public static int j0(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
