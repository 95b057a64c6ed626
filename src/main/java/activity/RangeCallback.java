/*
 * Immutable holder that pairs start, end and size integers with a one-argument function; it only
 * stores them and does no checking.
 */
package activity;

import kotlin.jvm.functions.Function1;

public final class RangeCallback {
    public final int start;
    public final int end;
    public final int size;

    public final Function1 callback;



    public RangeCallback(int start, int end, int size, Function1 actionCallback) {
        this.start = start;
        this.end = end;
        this.size = size;
        this.callback = actionCallback;
    }
}
