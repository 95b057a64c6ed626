/*
 * Holds off one of two composable calls until it is invoked with a Composer. Kinds 0 and 1 call
 * UiHelpers.ResourceOptionsList with a MainViewModel and a PostParseResource. Any other kind calls
 * AppUtilsKt.HorizontalPagerContent with a Modifier and a q0.b_2 value. The owner and callback
 * fields are loosely typed so both calls can share them, and invoke casts them to whatever the
 * chosen call expects.
 */
package app.download.dialog;

import app.download.ui3.UiHelpers;

import app.main.MainViewModel;

import app.author.PostParseResource;

import app.utils.AppUtilsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import rt.Function;
import kotlin.Unit;

public final  class ParamInvoker implements Function2 {

    public final int kind;
    public final Object ownerA;
    public final Object ownerB;
    public final Function1 callbackA;
    public final Function2 callbackB;
    public final kotlin.jvm.functions.Function3 callbackC;
    public final Function callbackD;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Object object = this.ownerA;
        Object object1 = this.ownerB;
        Function functionRef = this.callbackD;
        Function2 function2 = this.callbackB;
        Function1 actionCallback = this.callbackA;
        kotlin.jvm.functions.Function3 composeContentFunction = this.callbackC;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int i = p1.b_2.A(1);
                // callbackD is cast to Function0 here but to ComposableLambdaImpl in the default
                // branch, so whatever a caller stores in it must match the kind it passes.
                UiHelpers.ResourceOptionsList((MainViewModel) object, (PostParseResource) object1, actionCallback, function2, composeContentFunction, (Function0) functionRef, composer, i);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int i2 = p1.b_2.A(1);
                UiHelpers.ResourceOptionsList((MainViewModel) object, (PostParseResource) object1, actionCallback, function2, composeContentFunction, (Function0) functionRef, composer2, i2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // The pager call gets the fixed mask p1.b_2.A(224257), not the p1.b_2.A(1) used by
                // the other branches.
                int i3 = p1.b_2.A(224257);
                AppUtilsKt.HorizontalPagerContent((androidx.compose.ui.Modifier) object, (q0.b_2) object1, actionCallback, (androidx.compose.runtime.internal.ComposableLambdaImpl) function2, (androidx.compose.runtime.internal.ComposableLambdaImpl) composeContentFunction, (androidx.compose.runtime.internal.ComposableLambdaImpl) functionRef, composer3, i3);
                return Unit.INSTANCE;
        }
    }

    /**
     * The last argument sets kind, so a kind outside 0 and 1 paired with ResourceOptionsList
     * arguments fails at the casts in invoke.
     */
    public ParamInvoker(Object obj, Object obj2, Function1 actionCallback, Function2 function2, kotlin.jvm.functions.Function3 composeContentFunction, Function functionRef, int i, int i2) {
        this.kind = i2;
        this.ownerA = obj;
        this.ownerB = obj2;
        this.callbackA = actionCallback;
        this.callbackB = function2;
        this.callbackC = composeContentFunction;
        this.callbackD = functionRef;
    }
}
