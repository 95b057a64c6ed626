/*
 * Answers ﻐ for a view by wrapping it in a one-element list and passing it to adapter.ﾒ. Model and
 * the scope cq_2.g derives from model go along with it, and the result of ﾒ's ｋ() is returned.
 */
package app.bridge;

public final class ViewClickabilityChecker implements com.ironsource.adqualitysdk.sdk.i.iu {
    /**
     * adapter and model must both be set before ﻐ runs, because neither is checked for null.
     */
    public com.ironsource.adqualitysdk.sdk.i.du_2 adapter;
    public com.ironsource.adqualitysdk.sdk.i.cq_2 model;

    @Override
    public final boolean ﻐ(android.view.View view) {
        com.ironsource.adqualitysdk.sdk.i.cq_2 messageBridge = this.model;
        com.ironsource.adqualitysdk.sdk.i.ds scope =
                com.ironsource.adqualitysdk.sdk.i.cq_2.g(messageBridge);
        // Collections.singletonList gives an immutable list, so ﾒ always receives exactly this one
        // view.
        java.util.List singletonList = java.util.Collections.singletonList(view);
        com.ironsource.adqualitysdk.sdk.i.du_2 adUnit = this.adapter;
        return adUnit.ﾒ(scope, messageBridge, singletonList).ｋ();
    }
}
