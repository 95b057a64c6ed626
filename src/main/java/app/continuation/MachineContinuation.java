package app.continuation;

import app.view.FocusEventListener;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation used by the FocusEventListener state machine. */
public final class MachineContinuation extends ContinuationImpl {

    /** The external machine. */
    public final FocusEventListener machine;

    /** Store the last produced result. */
    public Object result;

    /** Current internal label. */
    public int label;

    /**
     * The machine is fixed for this frame's life; completion is resumed when the machine finishes.
     */
    public MachineContinuation(FocusEventListener machine, ContinuationImpl completion) {
        super(completion);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this call as a resume, so handle reuses this frame instead of making
        // a new one.
        this.label = this.label | Integer.MIN_VALUE;
        // Delegate execution back to the machine.
        return machine.handle(this);
    }

}
