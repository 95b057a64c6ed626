package activity;

import functions.ActionCallback;

/**
 * An immutable holder. Nothing checks that start, end and size are consistent.
 */
public final class RangeCallback {
    public final int start;
    public final int end;
    public final int size;

    public final ActionCallback callback;



    public RangeCallback(int start, int end, int size, ActionCallback actionCallback) {
        this.start = start;
        this.end = end;
        this.size = size;
        this.callback = actionCallback;
    }
}
