/*
 * Reports a share target as a no-argument action: when run, it passes the item id from the shared
 * NotifierState and one social app's package name to a two-argument callback, with the app picked
 * by the fixed kind.
 */
package app.actions;

import bh.NotifierState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.model.SocialApp;

public final class AppPackageNotifier implements Function0 {
    public final int kind;
    public final Function2 callback;
    public final NotifierState state;

    public AppPackageNotifier(Function2 callback, NotifierState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Object v1;
        // Kind 0 sends Facebook's package name, 1 WhatsApp's and 2 Instagram's; any other kind,
        // such as 3 or -1, sends null, so the callback has to accept a missing package name.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.state.itemId, SocialApp.FACEBOOK.getPackageName());
                v1 = Unit.INSTANCE;
                return v1;
            case 1:
                this.callback.invoke(this.state.itemId, SocialApp.WHATSAPP.getPackageName());
                v1 = Unit.INSTANCE;
                return v1;
            case 2:
                this.callback.invoke(this.state.itemId, SocialApp.INSTAGRAM.getPackageName());
                v1 = Unit.INSTANCE;
                return v1;
            default:
                this.callback.invoke(this.state.itemId, null);
                v1 = Unit.INSTANCE;
                return v1;
        }
    }
}
