/*
 * Supplier that returns its stored float, boxed as a Float, each time it is invoked; every kind
 * returns that same value.
 */
package app.main;

import kotlin.jvm.functions.Function0;

public final class FloatValueSupplier implements Function0 {
    public final int kind;
    public final float value;

    public FloatValueSupplier(float value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        float value = this.value;
        switch (kind) {
            case 0:
                return value;
            case 1:
                return value;
            default:
                return value;
        }
    }
}
