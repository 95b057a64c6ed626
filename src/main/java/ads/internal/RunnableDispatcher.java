/*
 * Runnable that calls c() on the ui1 target when kind is 0, and b() for every other kind,
 * negatives included.
 */
package ads.internal;

import dramerex.ui1;

public final class RunnableDispatcher implements Runnable {
    public final int kind ;
    public final ui1 target;

    public RunnableDispatcher(ui1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            target.c();
        } else {
            target.b();
        }
    }
}
