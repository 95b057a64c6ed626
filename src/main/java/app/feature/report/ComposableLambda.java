/*
 * Composable function object for BaseComposeDialogFragment whose branch field selects one of two
 * bodies. Branch 0 invokes the function returned by createContent(), and any other value calls
 * renderContent. Both bodies first skip work when the change flags allow it and the composer
 * reports that it is skipping.
 */
package app.feature.report;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableLambda implements Function2 {
    public final int branch;

    public final BaseComposeDialogFragment owner;

    public ComposableLambda(final BaseComposeDialogFragment owner, final int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        BaseComposeDialogFragment fragment = this.owner;
        Composer composer;
        switch (this.branch) {
            case 0:
                composer = (Composer) composerArg;
                // The low two bits of the change flags equal 2 only when skipping is allowed. For
                // example, 2 & 3 is 2, so a skipping composer jumps to the group end, while 0 & 3
                // is 0 and always renders.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }

                // Zero is passed as the change flags to the inner content.
                fragment.createContent().invoke(composer, Integer.valueOf(0));
                return Unit.INSTANCE;
            default:
                composer = (Composer) composerArg;
                // Same skip test as branch 0, applied before renderContent.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }

                fragment.renderContent(composer, 0);
                return Unit.INSTANCE;
        }
    }
}
