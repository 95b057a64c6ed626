/*
 * Captures the arguments of a download item row. When Compose invokes it, it passes weight, style,
 * count and the three Function0 callbacks, in that order, to BatchUiUtils.DownloadItemContent and
 * returns Unit.
 */
package app.compose;

import app.batch.BatchData;
import app.batch.ui.BatchUiUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import kotlin.Unit;

public final class FloatParamAction implements Function2 {

    public final float weight;
    public final BatchData style;
    public final int count;
    public final Function0 primaryBlock;
    public final Function0 contentBlock;
    public final Function0 actionBlock;

    /**
     * Stores each value as given, and the callbacks keep their positions. Swapping contentBlock
     * and actionBlock here swaps them in the DownloadItemContent call.
     */
    public FloatParamAction(float  weight, BatchData style, int count, Function0 primaryBlock, Function0 contentBlock, Function0 actionBlock,
                            int flags) {
        this.weight = weight;
        this.style = style;
        this.count = count;
        this.primaryBlock = primaryBlock;
        this.contentBlock = contentBlock;
        this.actionBlock = actionBlock;
    }
    @Override
    public Object invoke(Object viewFactory, Object changed) {
        Composer composer = (Composer)viewFactory;
        // The second argument must be a non-null Integer or unboxing throws. The key actually
        // passed on is computeKey(1), not this value.
        int key = ((Integer)changed);
        int dirty = ComposerUtils.computeKey(1);
        Function0 contentBlock = this.contentBlock;
        Function0 actionBlock = this.actionBlock;
        BatchUiUtils.DownloadItemContent(this.weight, this.style, this.count, this.primaryBlock, contentBlock,
                actionBlock, composer, dirty);
        return Unit.INSTANCE;
    }

}
