/*
 * Delays one of three calls until invoke. The constructor stores a selector and two untyped
 * arguments, and invoke casts them for the selected branch and returns the call's result.
 */
package androidx.media3.ui.compose.ext.ui.pager;

import androidx.media3.common.Player;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import pager.PagerScope;

import androidx.compose.runtime.MutableState;

public final class i_2 implements Function0 {
    public final int a;
    public final Object b;
    public final Object c;

    public i_2(int classId, Object first, Object second) {
        a = classId;
        b = first;
        c = second;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Only 0 and 1 have their own case. Any other value, such as 2 or -1, casts both arguments
        // to MutableState.
        switch (a) {
            case 0:
                return PlayerPagerKt$PlayerPager$3.a((CoroutineScope) b, (PagerScope) c);
            case 1:
                return PlayerPagerKt.h((Player) b, (Function0) c);
            default:
                return PlayerPagerKt.g((MutableState) b, (MutableState) c);
        }
    }
}
