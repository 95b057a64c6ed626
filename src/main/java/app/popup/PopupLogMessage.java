/*
 * Produces a log message lazily when invoked. Kind 0 gives the findPop text and any other kind
 * gives the addPopup text, each followed by the popup's toString.
 */
package app.popup;

import kotlin.jvm.functions.Function0;

public final class PopupLogMessage implements Function0 {

    public final int kind;
    public final PopupItem popup;

    public PopupLogMessage(PopupItem popupItem, int i) {
        this.kind = i;
        this.popup = popupItem;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 0) {
            return "addPopup: " + this.popup;
        }
        return "findPop: " + this.popup;
    }
}
