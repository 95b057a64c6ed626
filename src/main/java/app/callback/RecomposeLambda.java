/*
 * A stateless Compose function shared through INSTANCE. It draws nothing and only lets the
 * Composer skip its group when the arguments are unchanged.
 */
package app.callback;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RecomposeLambda implements Function2 {
    public static final RecomposeLambda INSTANCE = new RecomposeLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only a value whose low two bits equal 2 allows skipping. For example, 6 & 3 = 2 can
        // skip, while 7 & 3 = 3 cannot.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
