/*
 * Composable body that emits nothing. When the low two bits of the changed flags are 2 and the
 * composer is skipping, it jumps to its group end. For example, changed 6 gives 6 & 3 = 2.
 */
package app.render;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class SkipToEndLambda implements Function2 {
    public static final SkipToEndLambda instance = new SkipToEndLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Nothing changed: skip the group when the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
