/*
 * Stateless Function0 whose invoke returns null; INSTANCE is a shared, ready-made instance.
 */
package flow;

import kotlin.jvm.functions.Function0;

public final class NullSupplier implements Function0 {

    public static final NullSupplier INSTANCE = new NullSupplier();

    @Override
    public final Object invoke() {
        return null;
    }
}
