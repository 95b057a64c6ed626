/*
 * Restart callback for three composables whose captured arguments sit in untyped slots. Each
 * constructor fixes a kind (0, 1 or 2) and decides which argument goes into which of the slots
 * first to fifth. invoke casts the slots back to the same types and order, then re-calls that
 * composable with the Composer it receives. A cast in invoke therefore has to match the
 * constructor of the same kind.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.download.ui.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.animation2.m4_2;
import app.animation2.o4_2;

public final class ComposeActionLambda implements Function2 {
    public final int kind;
    /**
     * The type held in first to fifth depends on which constructor filled them. For example, first
     * is a Function0 for kind 0, a k3.a_2 for kind 1 and a Modifier for kind 2.
     */
    public final Object first;
    public final Object second;
    /**
     * Every kind passes this flag on, but at a different place in the call: last but one for kind
     * 0, first for kind 1 and third for kind 2.
     */
    public final boolean $expanded;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Flags from the original call. Each branch ORs in 1 before updateChangedFlags so that the
     * restarted call is forced to recompose.
     */
    public final int $$changed;

    /**
     * Kind 2: a modifier, an o4_2, the flag, a j0.l_2, a three-argument function and a composable
     * lambda, passed on to m4_2.c in this order.
     */
    public ComposeActionLambda(Modifier first, o4_2 second, boolean expanded, j0.l_2 third, Function3 fourth, androidx.compose.runtime.internal.ComposableLambdaImpl fifth, int changed) {
        this.kind = 2;
        this.first = first;
        this.second = second;
        this.$expanded = expanded;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.$$changed = changed;
    }

    /**
     * Kind 0: five callbacks for drawerItems, followed by the expanded flag.
     */
    public ComposeActionLambda(Function0 first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, boolean expanded, int changed) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.$expanded = expanded;
        this.$$changed = changed;
    }

    /**
     * Kind 1: the flag comes first, and the other arguments keep the order in which m1.w_2.b takes
     * them.
     */
    public ComposeActionLambda(boolean expanded, k3.a_2 first, Modifier second, m1.s_2 third, k2.h_2 fourth, k2.h_2 fifth, int changed) {
        this.kind = 1;
        this.$expanded = expanded;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) var1;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    Function0 fifth = (Function0) this.fifth;
                    boolean expanded = this.$expanded;
                    ComposeHelpers.drawerItems((Function0) first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, fifth, expanded, composer, changed);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) var1;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    m1.s_2 third = (m1.s_2) this.third;
                    k2.h_2 fourth = (k2.h_2) this.fourth;
                    k2.h_2 fifth = (k2.h_2) this.fifth;
                    m1.w_2.b(this.$expanded, (k3.a_2) first, (Modifier) this.second, third, fourth, fifth, composer, changed);
                    return Unit.INSTANCE;
                }
            // Only the kind-2 constructor fills the slots with the types cast here.
            default:
                {
                    Composer composer = (Composer) var1;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    o4_2 second = (o4_2) this.second;
                    androidx.compose.runtime.internal.ComposableLambdaImpl fifth = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.fifth;
                    m4_2.c((Modifier) first, second, this.$expanded, (j0.l_2) this.third, (Function3) this.fourth, fifth, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
