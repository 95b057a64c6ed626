/*
 * One Function2 class serves two composable calls, chosen by which constructor built it. Variant 0
 * replays UserIdProvider.loadUserId and variant 1 replays d_2.h. Both read the same scope, id and
 * timing fields, and onEvent is cast back to Shape or Function0 to suit the variant.
 */
package ads.compose.lambda;

import com.bumptech.glide.d_2;

import androidx.compose.runtime.Composer;
import compose.ComposerUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import shapes.Shape;

import androidx.compose.ui.Modifier;

import users.UserIdProvider;

public final class RewardComposableLambda implements Function2 {
    // Selects which of the two composable calls this instance makes.
    public final int variant;
    public final Modifier scope;
    public final long fetchTimeoutMillis;
    public final String adUnitId;
    public final long failureDelayMillis;
    /**
     * Declared as Object so it can hold a Shape for variant 0 or a Function0 for variant 1; invoke
     * casts it back to match.
     */
    public final Object onEvent;

    /**
     * The changed parameter is accepted but not stored; invoke passes the constant 7 for this
     * variant instead.
     */
    public RewardComposableLambda(Modifier scope, long fetchTimeoutMillis, String adUnitId, long failureDelayMillis, Shape onEvent, int changed) {
        this.variant = 0;
        this.scope = scope;
        this.fetchTimeoutMillis = fetchTimeoutMillis;
        this.adUnitId = adUnitId;
        this.failureDelayMillis = failureDelayMillis;
        this.onEvent = onEvent;
    }

    /**
     * Parameter order differs from the other constructor (adUnitId comes before the callback and
     * the timings). Overload resolution picks this one when a Function0 is passed third.
     */
    public RewardComposableLambda(Modifier scope, String adUnitId, Function0 onFailed, long fetchTimeoutMillis, long failureDelayMillis, int changed) {
        this.variant = 1;
        this.scope = scope;
        this.adUnitId = adUnitId;
        this.onEvent = onFailed;
        this.fetchTimeoutMillis = fetchTimeoutMillis;
        this.failureDelayMillis = failureDelayMillis;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only 0 selects the first branch; the other constructor sets 1, which falls to default.
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Constant flags 7 are used regardless of the value given to the constructor.
                int i = ComposerUtils.updateChangedFlags(7);
                UserIdProvider.loadUserId(scope, fetchTimeoutMillis, adUnitId, failureDelayMillis, (Shape) onEvent, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Constant flags 1 are used here, so the two variants pass different flag words.
                int i = ComposerUtils.updateChangedFlags(1);
                d_2.h(scope, adUnitId, (Function0) onEvent, fetchTimeoutMillis, failureDelayMillis, composer, i);
                return Unit.INSTANCE;
            }
        }
    }
}
