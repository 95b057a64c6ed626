/*
 * Renders one of three composables with a stored int, payload and boolean. The first constructor
 * takes kind and a String payload for DownloadUiHelper.actionOptionAlt (kind 0) or actionOption
 * (kind 1). The second constructor fixes kind 2 with a PostDownloadResource for
 * ComposeHelpers.DownloadSpeedInfo.
 */
package app.action2;

import app.author.PostDownloadResource;
import app.download.ui.ComposeHelpers;
import app.download.ui2.DownloadUiHelper;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class FlagDispatcher implements Function2 {

    public final int kind;
    public final int value;
    public final Object payload;
    public final boolean flag;

    /**
     * Use kind 0 or 1 here: any other kind reaches the PostDownloadResource cast, which a non-null
     * String fails.
     */
    public FlagDispatcher(int value, int unusedFlags, String payload, int kind, boolean flag) {
        this.kind = kind;
        this.value = value;
        this.payload = payload;
        this.flag = flag;
    }

    public FlagDispatcher(PostDownloadResource payload, boolean flag, int value) {
        this.kind = 2;
        this.payload = payload;
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                int flags = p1.b_2.A(1);
                DownloadUiHelper.actionOptionAlt(this.value, (String) this.payload, this.flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = p1.b_2.A(1);
                DownloadUiHelper.actionOption(this.value, (String) this.payload, this.flag, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // Here value only feeds the flags, ORed with 1 first, so value 6 gives A(7) and
                // value 0 gives A(1). In cases 0 and 1, value is passed to the composable instead.
                int flags = p1.b_2.A(this.value | 1);
                ComposeHelpers.DownloadSpeedInfo((PostDownloadResource) this.payload, this.flag, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
