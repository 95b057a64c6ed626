/*
 * Holds every argument that UiHelpers.ParseResultScreen takes: the MainViewModel, the
 * PostParseResource and six callbacks. It replays that call each time it is invoked with a
 * Composer, so the stored values are reused on every recomposition.
 */
package app.download.dialog;

import app.author.PostParseResource;

import app.download.ui3.UiHelpers;

import app.main.MainViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final  class ComposableInvoker implements Function2 {

    public final MainViewModel owner;
    public final PostParseResource content;
    public final Function1 onStart;
    public final Function2 onEnd;
    public final Function1 onCancel;
    public final Function0 onDrag;
    public final kotlin.jvm.functions.Function3 onDrop;
    public final Function0 onLayout;
    public final int flags;

    /**
     * The arguments are stored in the same order that ParseResultScreen later takes them, so
     * changing that call means keeping this constructor in step. The last int becomes flags.
     */
    public ComposableInvoker(MainViewModel mainViewModel, PostParseResource postParseResource2, Function1 actionCallback, Function2 function2, Function1 actionCallback2, Function0 function0, kotlin.jvm.functions.Function3 composeContentFunction, Function0 function02, int i) {
        this.owner = mainViewModel;
        this.content = postParseResource2;
        this.onStart = actionCallback;
        this.onEnd = function2;
        this.onCancel = actionCallback2;
        this.onDrag = function0;
        this.onDrop = composeContentFunction;
        this.onLayout = function02;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The second invoke argument is cast to Number, but its value is not used. The mask passed
        // on comes from flags with bit 0 forced on, so flags 0 gives p1.b_2.A(1).
        int changed = p1.b_2.A(this.flags | 1);
        Function0 function0 = this.onDrag;
        kotlin.jvm.functions.Function3 composeContentFunction = this.onDrop;
        Function0 function02 = this.onLayout;
        UiHelpers.ParseResultScreen(this.owner, this.content, this.onStart, this.onEnd, this.onCancel, function0, composeContentFunction, function02, composer, changed);
        return Unit.INSTANCE;
    }
}
