/*
 * Wraps one of four composable calls in a Function2 so it can be run later with a Composer and an
 * Integer. The kind field is fixed at construction and picks the call; modifier and value are the
 * captured arguments. The Integer argument is unboxed and otherwise ignored.
 */
package app.download;

import app.shared2.SharedHelpers;

public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.compose.ui.Modifier modifier;
    public final int value;

    public ActionLambda(androidx.compose.ui.Modifier modifier, int value, int kind, byte marker) {

        this.kind = kind;
        this.modifier = modifier;
        this.value = value;
    }

    public ActionLambda(androidx.compose.ui.Modifier modifier, int value, int otherArg, int kind) {

        this.kind = kind;
        this.modifier = modifier;
        // Kind 3 takes its stored value from otherArg instead of value. For example, kind 3 with
        // value 5 and otherArg 7 stores 7, which the default branch passes to u0.d_2.b.
        if (kind != 3) {
            this.value = value;
        } else {
            this.value = otherArg;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;

        // Kind 0 and every kind above 2 (through default) pass value as a data argument beside a
        // fixed p1.b_2.A(1). Kinds 1 and 2 instead pass value ORed with 1 through p1.b_2.A, so 6
        // becomes 7.
        switch (kind) {
            case 0:
                ((Integer) obj2).intValue();
                HistoryComposablesKt.SelectedCountBadge(this.value, p1.b_2.A(1), this.modifier, composer);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                l0.l_2.a(this.modifier, composer, p1.b_2.A(this.value | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                ((Integer) obj2).intValue();
                SharedHelpers.GifBadge(this.modifier, composer, p1.b_2.A(this.value | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                u0.d_2.b(p1.b_2.A(1), this.value, this.modifier, composer);
                return kotlin.Unit.INSTANCE;
        }
    }
}
