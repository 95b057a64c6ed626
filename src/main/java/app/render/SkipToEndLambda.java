package app.render;

import gu.n;

import p1.m;
import p1.r_2;

import rt.b0_2;

/**
 * Stateless singleton with an empty body: apart from the optional skip, it only returns b0_2.a.
 */
public final class SkipToEndLambda implements n {
    public static final SkipToEndLambda instance = new SkipToEndLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        m composer = (m) composerArg;
        // Nothing changed: skip the group when the composer allows skipping.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            r_2 composerImpl = (r_2) composer;
            if (composerImpl.A()) {
                composerImpl.R();
            }
        }
        return b0_2.a;
    }
}
