/*
 * Flow view over a ClickPropgation. collect and getValue forward straight to it, and fuse returns
 * this flow unchanged for some buffer settings and wraps it otherwise.
 */
package flow;

import channels.OverflowStrategy;
import context.ExecutionContext;
import fusion.FusedFlow;
import fusion.FusibleSource;
import kotlin.coroutines.Continuation;

public final class FlowDelegate implements TaskFlow, PreferenceFlow, FusibleSource {

    public final ClickPropgation state;

    public FlowDelegate(ClickPropgation clickPropgation) {
        this.state = clickPropgation;
    }

    @Override
    public final PreferenceFlow fuse(ExecutionContext executionContext, int i, OverflowStrategy overflowStrategy) {
        // An i of 0, 1 or -2 with DROP_OLDEST, or 0 or -3 with SUSPEND, returns this and ignores
        // executionContext. For example, i = 1 with SUSPEND falls through to a new FusedFlow.
        if (((i >= 0 && i < 2) || i == -2) && overflowStrategy == OverflowStrategy.DROP_OLDEST) {
            return this;
        }
        if ((i == 0 || i == -3) && overflowStrategy == OverflowStrategy.SUSPEND) {
            return this;
        }
        return new FusedFlow(this, executionContext, i, overflowStrategy);
    }

    @Override
    public final Object collect(ThemeSettingsHolder themeSettingsHolder, Continuation continuation) {
        return this.state.collect(themeSettingsHolder, continuation);
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }
}
