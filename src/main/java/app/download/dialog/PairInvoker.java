/*
 * Captures the arguments of one of two composable calls and replays that call on invoke. Kinds 0
 * and 1 call DownloadUiHelper.downloadOptionsSheet, and kind 2, set only by the second
 * constructor, calls DownloadUiHelper.playerScreen. The two uses share fields, so what each field
 * holds depends on kind, and invoke casts the fields back to match.
 */
package app.download.dialog;

import app.download.ui2.DownloadUiHelper;

import app.main.MainViewModel;

import app.author.PostParseResource;

import app.music.ui.PlayerViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import rt.Function;
import kotlin.Unit;

public final  class PairInvoker implements Function2 {

    /**
     * Only 0 and 1 keep the first constructor's values on the downloadOptionsSheet path. Any other
     * value selects playerScreen, whose casts expect a Modifier in owner and a PlayerViewModel in
     * argument.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;
    public final Function1 scope;
    public final Function onThird;
    public final Function0 onFirst;
    public final Function1 onFourth;
    public final Function0 onSecond;

    /**
     * Arguments map to fields out of order: the fourth goes to onThird, the fifth to onFirst, the
     * sixth to onFourth and the seventh to onSecond, while the last sets kind.
     */
    public PairInvoker(MainViewModel mainViewModel, PostParseResource downloadItem2, Function1 onAdFree2, Function2 onDownloadClicked2, Function0 currentScreen2, Function1 downloadProgress2, Function0 openStorageAccessDialog2, int i, int i2) {
        this.kind = i2;
        this.owner = mainViewModel;
        this.argument = downloadItem2;
        this.scope = onAdFree2;
        this.onThird = onDownloadClicked2;
        this.onFirst = currentScreen2;
        this.onFourth = downloadProgress2;
        this.onSecond = openStorageAccessDialog2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The mask is fixed at p1.b_2.A(1) for every kind, and the value of the Number argument is
        // not used.
        int changed = p1.b_2.A(1);
        Function1 function0 = this.onFourth;
        Function0 function02 = this.onSecond;
        int kind = this.kind;
        Object object = this.onFirst;
        Function1 actionCallback = this.scope;
        Object object1 = this.argument;
        Object object2 = this.owner;
        switch (kind) {
            case 0:
                DownloadUiHelper.downloadOptionsSheet((MainViewModel) object2, (PostParseResource) object1, actionCallback, (Function2) this.onThird, (Function0) object, function0, function02, composer, changed);
                return Unit.INSTANCE;
            case 1:
                DownloadUiHelper.downloadOptionsSheet((MainViewModel) object2, (PostParseResource) object1, actionCallback, (Function2) this.onThird, (Function0) object, function0, function02, composer, changed);
                return Unit.INSTANCE;
            default:
                // playerScreen receives onFirst, onSecond, onThird, scope and onFourth in that
                // order. This matches how the second constructor filled them from song2,
                // updatedSong2, getStreamLink2, scope2 and navController2.
                DownloadUiHelper.playerScreen((androidx.compose.ui.Modifier) object2, (PlayerViewModel) object1, (Function0) object, function02, (Function0) this.onThird, actionCallback, function0, composer, changed);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind at 2 and stores the Modifier in owner and the PlayerViewModel in argument, which
     * are the types the default branch casts to.
     */
    public PairInvoker(androidx.compose.ui.Modifier composeModifier, PlayerViewModel playerViewModel2, Function0 song2, Function0 updatedSong2, Function0 getStreamLink2, Function1 scope2, Function1 navController2, int i) {
        this.kind = 2;
        this.owner = composeModifier;
        this.argument = playerViewModel2;
        this.onFirst = song2;
        this.onSecond = updatedSong2;
        this.onThird = getStreamLink2;
        this.scope = scope2;
        this.onFourth = navController2;
    }
}
