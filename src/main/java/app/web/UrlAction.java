package app.web;

import app.core3.AppHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UrlAction implements Function0 {
    // 0 opens the url in an in-app web page, any other value opens it externally.
    public final int mode;
    public final JsBridge bridge;
    public final String url;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                AppHelper.openWebPage$default(bridge.activity, url, null, 28);
                return Unit.INSTANCE;
            }
            default: {
                AppHelper.openUrl(bridge.activity, this.url);
                return Unit.INSTANCE;
            }
        }
    }

    public UrlAction(JsBridge jsBridge, String str, int i) {
        this.mode = i;
        this.bridge = jsBridge;
        this.url = str;
    }
}
