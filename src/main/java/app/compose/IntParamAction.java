/*
 * Renders a list with a rule value and a callback as a Compose lambda. Mode 0 shows
 * BatchUiUtils.BatchItemList and any other mode shows FeedbackComposablesKt.ReportTypeList; both
 * receive the same list, rule, callback and a key derived from the stored flags.
 */
package app.compose;

import app.batch.ui.BatchUiUtils;
import app.feedback2.FeedbackComposablesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import kotlin.Unit;

public final class IntParamAction implements Function2 {

    public final int mode;
    public final List gameState;
    public final int rule;
    public final Function1 block;
    public final int flags;

    public IntParamAction(List state, int rule, Function1 callback, int flags, int mode) {
        this.mode = mode;
        this.gameState = state;
        this.rule = rule;
        this.block = callback;
        this.flags = flags;
    }



    @Override
    public Object invoke(Object composer, Object intProcessor) {
        int mode = this.mode;
        Composer snapshots = (Composer)composer;
        // Unboxing happens before the switch, so a null or non-Integer second argument throws in
        // every mode.
        int value = ((Integer)intProcessor);
        switch (mode) {
            case 0: {
                // flags is ORed with 1 before computeKey: flags 0 gives computeKey(1) and flags 6
                // gives computeKey(7). The default branch computes its key the same way.
                int key = ComposerUtils.computeKey(this.flags | 1);
                BatchUiUtils.BatchItemList(
                        this. gameState, this.rule, this.block, (Composer) snapshots, key);

                return Unit.INSTANCE;
            }
            default: {

                    int key = ComposerUtils.computeKey(this.flags | 1);
                    FeedbackComposablesKt.ReportTypeList(this. gameState, this.rule, this. block, (Composer) snapshots, key);

                return Unit.INSTANCE;
            }
        }
    }


}
