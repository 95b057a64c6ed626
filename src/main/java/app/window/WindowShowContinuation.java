/*
 * Keeps the locals of WindowStatusStore.getStatus across a suspension: a WindowShowConfig and an
 * ExperimentKey, plus the resumed result and the state label. When resumed, it stores the result,
 * sets the label's sign bit and calls getStatus again with itself and two null arguments.
 */
package app.window;

import app.experiment.ExperimentKey;

import com.synerix.android.downloader.scaffold.windowcontrol.model.WindowShowConfig;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WindowShowContinuation extends ContinuationImpl {
    public WindowShowConfig config;

    public Object result;

    public ExperimentKey windowType;

    public final WindowStatusStore owner;

    public int label;

    public WindowShowContinuation(final WindowStatusStore owner, final ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit tells getStatus this continuation is already in progress, so it is reused
        // rather than wrapped again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getStatus(null, null, this);
    }
}
