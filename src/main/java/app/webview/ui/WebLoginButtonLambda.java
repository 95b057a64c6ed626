package app.webview.ui;

import l3.h_2;

import p1.m;

import rt.b0_2;

public final class WebLoginButtonLambda implements gu.n {
    public final int kind;
    public final gu.a_2 action;
    public final h_2 host;

    /**
     * The third argument is accepted but never stored.
     */
    public WebLoginButtonLambda(h_2 host, gu.a_2 action, int i, int kind) {
        this.kind = kind;
        this.host = host;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        m composer = (m) obj;
        ((Integer) obj2).getClass();
        // Kind 0 calls Z and any other kind calls x, both with the same host, action and flags.
        switch (kind) {
            case 0:
                int flags = p1.b_2.A(1);
                com.bumptech.glide.c_2.Z(this.host, this.action, composer, flags);
                return b0_2.a;
            default:
                int flags2 = p1.b_2.A(1);
                com.bumptech.glide.c_2.x(this.host, this.action, composer, flags2);
                return b0_2.a;
        }
    }
}
