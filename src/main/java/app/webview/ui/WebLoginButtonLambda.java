/*
 * Composable callback taking a Composer and an Integer. It forwards host and action to c_2.Z when
 * kind is 0, or to c_2.x for any other kind, with flags from p1.b_2.A(1), and returns Unit.
 */
package app.webview.ui;

import l3.h_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class WebLoginButtonLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;
    public final h_2 host;

    public WebLoginButtonLambda(h_2 host, kotlin.jvm.functions.Function0 action, int i, int kind) {
        this.kind = kind;
        this.host = host;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // obj must be a Composer. The following line casts obj2 to Integer and calls getClass,
        // which throws if obj2 is null or not an Integer.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                int flags = p1.b_2.A(1);
                com.bumptech.glide.c_2.Z(this.host, this.action, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = p1.b_2.A(1);
                com.bumptech.glide.c_2.x(this.host, this.action, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
