/*
 * Error fallback Function. apply casts its argument to Throwable and passes it, along with an int
 * code chosen by kind and the constant -1L, to the ui1 held in reporter.a. It then returns a
 * substitute value, either xe2.r() or a new empty byte array, depending on kind. A non-Throwable
 * argument throws ClassCastException before anything is reported.
 */
package ads.internal;

import dramerex.kl0;
import dramerex.qb3;
import dramerex.ui1;
import dramerex.xe2;

import java.util.function.Function;

/** Emit the errors */
public final class ErrorReporter implements Function {

    /**
     * Its field a is cast to ui1 on every apply, so it must hold a ui1 by then or apply throws
     * ClassCastException.
     */
    public final qb3 reporter;
    /**
     * Values 0 to 7 have their own cases; any other value takes the default branch, which behaves
     * like case 7.
     */
    public final int kind;

    public ErrorReporter(qb3 reporter, int kind) {
        this.kind = kind;
        this.reporter = reporter;
    }

    @Override
    public final Object apply(Object thrw1) {
        switch (kind) {
            // Kind 0 reports code 20307 and returns xe2.r(), while the neighbouring kinds 1 and 2
            // return empty bytes.
            case 0:
                qb3 reporter = this.reporter;
                Throwable thrw = (Throwable) thrw1;
                kl0 y = kl0.EVENT_ID_UNSPECIFIED;
                ((ui1) reporter.a).a(
                        20307,
                        -1L,
                        thrw,
                        null
                );
                return xe2.r();
            // Kinds 1 and 2 differ only in the code they send, 20308 or 20309; both return a fresh
            // zero-length array.
            case 1:
                qb3 reporter1 = this.reporter;
                Throwable thrw2 = (Throwable) thrw1;
                kl0 y1 = kl0.EVENT_ID_UNSPECIFIED;
                ((ui1) reporter1.a).a(
                        20308,
                        -1L,
                        thrw2,
                        null
                );
                return new byte[0];
            case 2:
                qb3 reporter2 = this.reporter;
                Throwable thrw3 = (Throwable) thrw1;
                kl0 y2 = kl0.EVENT_ID_UNSPECIFIED;
                ((ui1) reporter2.a).a(
                        20309,
                        -1L,
                        thrw3,
                        null
                );
                return new byte[0];
            // Kinds 3 and 4 behave the same: each reports 15309 and returns an empty byte array.
            case 3:
                qb3 reporter3 = this.reporter;
                Throwable thrw4 = (Throwable) thrw1;
                kl0 z = kl0.EVENT_ID_UNSPECIFIED;
                ((ui1) reporter3.a).a(
                        15309,
                        -1L,
                        thrw4,
                        null
                );
                return new byte[0];
            case 4:
                qb3 reporter4 = this.reporter;
                Throwable thrw5 = (Throwable) thrw1;
                kl0 y3 = kl0.EVENT_ID_UNSPECIFIED;
                ((ui1) reporter4.a).a(
                        15309,
                        -1L,
                        thrw5,
                        null
                );
                return new byte[0];
            // Kinds 5 and 6 also behave the same, reporting 15307 and returning xe2.r().
            case 5:
                qb3 reporter5 = this.reporter;
                Throwable thrw6 = (Throwable) thrw1;
                kl0 y4 = kl0.EVENT_ID_UNSPECIFIED;
                ((ui1) reporter5.a).a(
                        15307,
                        -1L,
                        thrw6,
                        null
                );
                return xe2.r();
            case 6:
                qb3 reporter6 = this.reporter;
                Throwable thrw7 = (Throwable) thrw1;
                kl0 y5 = kl0.EVENT_ID_UNSPECIFIED;
                ((ui1) reporter6.a).a(
                        15307,
                        -1L,
                        thrw7,
                        null
                );
                return xe2.r();
            // Kind 7 reports 15308 and returns empty bytes; the default repeats this, so for
            // example 8 or -1 give the same result.
            case 7:
                qb3 reporter7 = this.reporter;
                Throwable thrw8 = (Throwable) thrw1;
                kl0 y6 = kl0.EVENT_ID_UNSPECIFIED;
                ((ui1) reporter7.a).a(
                        15308,
                        -1L,
                        thrw8,
                        null
                );
                return new byte[0];
            default:
                qb3 reporter9 = this.reporter;
                Throwable thrw10 = (Throwable) thrw1;
                kl0 y8 = kl0.EVENT_ID_UNSPECIFIED;
                ((ui1) reporter9.a).a(15308, -1L, thrw10, null);
                return new byte[0];
        }
    }
}
