/*
 * Builds a debug log string only when invoked, choosing a fixed prefix by kind and appending the
 * stored value. Kinds 0 to 6 each have their own prefix about purchase ids, user photo, post or
 * video URLs, page JSON, section tokens or a response body.
 */
package app.purchase.sync;

import kotlin.jvm.functions.Function0;

public final class DebugLogMessage implements Function0 {

    public final int kind;
    public final String value;

    public DebugLogMessage(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return "Gen purchase user id: byPurchaseHistory=" + this.value;
            }
            case 1: {
                return " current user photo url: " + this.value;
            }
            case 2: {
                return " current post url: " + this.value;
            }
            case 3: {
                return " next page data json: " + this.value;
            }
            case 4: {
                return "newGetUserPhotos section token: " + this.value;
            }
            case 5: {
                return " current user video url: " + this.value;
            }
            case 6: {
                return " current body is not null " + this.value;
            }
            // Every other kind, such as 7 or -1, gives the user-info prefix.
            default: {
                return " get user info: " + this.value;
            }
        }
    }
}
