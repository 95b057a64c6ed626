/*
 * Replays UiHelpers.AudioIcon with the two long values captured at construction each time it is
 * invoked with a Composer. The mask is always p1.b_2.A(1).
 */
package app.download.dialog;

import app.download.ui3.UiHelpers;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final  class OffsetPairInvoker implements Function2 {

    public final long first;
    public final long second;

    public OffsetPairInvoker(long j, long j2, int i) {
        this.first = j;
        this.second = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = p1.b_2.A(1);
        UiHelpers.AudioIcon(this.first, this.second, composer, changed);
        return Unit.INSTANCE;
    }
}
