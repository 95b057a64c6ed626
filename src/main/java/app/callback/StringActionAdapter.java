/*
 * Pairs a string with a callback, and when invoked with a Composer passes both to either
 * SharedHelpers.LabeledAction or ResultUtils.showResultMessage.
 */
package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.core.utils.ResultUtils;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import app.shared2.SharedHelpers;

public final class StringActionAdapter implements Function2 {
    // Selects the composable that invoke() forwards to.
    public final int bits;
    public final String text;
    public final Function0 action;
    public final int flags;

    /**
     * The last constructor argument picks the target: 0 means the labeled action, and any other
     * value means the result message.
     */
    public StringActionAdapter(String text, Function0 action, int flags, int bits) {
        this.bits = bits;
        this.text = text;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.bits) {
            case 0:
                // Both branches compute flags | 1 in the same way; for example, 0 becomes 1.
                int changed = ComposerUtils.changed(this.flags | 1);
                SharedHelpers.LabeledAction(this.text, this.action, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = ComposerUtils.changed(this.flags | 1);
                ResultUtils.showResultMessage(this.text, this.action, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
