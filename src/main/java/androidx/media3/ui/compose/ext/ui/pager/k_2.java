/*
 * Delays a one-argument PlayerPagerKt call. a picks which call, and b holds its argument until
 * invoke casts it.
 */
package androidx.media3.ui.compose.ext.ui.pager;

import androidx.media3.ui.compose.ext.data.IMediaItemModel;

import kotlin.jvm.functions.Function0;

import java.util.List;

import pager.PagerScope;

public final class k_2 implements Function0 {
    public final int a;
    public final Object b;

    public k_2(Object obj, int classId) {
        a = classId;
        b = obj;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // 0 expects a PagerScope, 1 an IMediaItemModel, and any other selector a List. A
        // mismatched argument throws ClassCastException only when invoke runs.
        switch (a) {
            case 0:
                return PlayerPagerKt$VerticalPagerContent$1$1.i((PagerScope) b);
            case 1:
                return PlayerPagerKt.k((IMediaItemModel) b);
            default:
                return PlayerPagerKt.a((List) b);
        }
    }
}
