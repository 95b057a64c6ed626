package app.callback;

import composition.Composer;
import composition.ComposerImpl;
import functions.Function2;
import runtime.Unit;

public final class RecomposeLambda implements Function2 {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final RecomposeLambda INSTANCE = new RecomposeLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The group is skipped only when the low two bits of changedArg equal 2 and the composer
        // is skipping. For example, 6 qualifies and 3 does not.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
