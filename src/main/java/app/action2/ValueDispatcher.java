/*
 * Renders one payload through a composable chosen by kind. The first constructor fixes kind 0 with
 * an l3.h_2 payload for DownloadUiHelper.infoCard. The second takes any payload and kind, and
 * invoke casts the payload to PostDownloadResource (kind 1), Function0 (kind 2) or String (any
 * other kind).
 */
package app.action2;

import app.author.PostDownloadResource;
import app.download.HistoryComposablesKt;
import app.download.ui2.DownloadUiHelper;
import app.shared2.SharedHelpers;
import app.userid.UserIdProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ValueDispatcher implements Function2 {

    public final int kind;
    public final int value;
    public final Object payload;

    public ValueDispatcher(int value, l3.h_2 payload, int unusedFlags) {
        this.kind = 0;
        this.value = value;
        this.payload = payload;
    }

    /**
     * Parameters run payload, value, kind, unlike the first constructor's value-first order.
     */
    public ValueDispatcher(Object payload, int value, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                // Only kind 0 passes value to the composable and uses a fixed 7 for p1.b_2.A. The
                // other kinds put value into the flags as value | 1, so value 2 gives A(3).
                int flags = p1.b_2.A(7);
                DownloadUiHelper.infoCard(this.value, (l3.h_2) this.payload, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = p1.b_2.A(this.value | 1);
                HistoryComposablesKt.MediaItemStatus((PostDownloadResource) this.payload, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = p1.b_2.A(this.value | 1);
                UserIdProvider.showUserId((Function0) this.payload, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = p1.b_2.A(this.value | 1);
                SharedHelpers.SubtitleText((String) this.payload, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
