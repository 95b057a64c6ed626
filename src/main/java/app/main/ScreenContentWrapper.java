/*
 * Adapts a two-argument Compose call into the open-app section. invoke casts the first argument to
 * Composer and calls UiHelper.showOpenAppSection. It passes the stored view model, expanded and
 * visibility flags, click and dismiss callbacks, analytics object and content slot.
 */
package app.main;

import app.analytics2.AnalyticsEvents;
import app.ui.helpers.UiHelper;

public final class ScreenContentWrapper implements kotlin.jvm.functions.Function2 {
    public final MainViewModel viewModel;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function0 onClick;
    public final AnalyticsEvents analytics;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final boolean isVisible;
    public final kotlin.jvm.functions.Function2 content;
    public final int changedFlags;

    public ScreenContentWrapper(MainViewModel mainViewModel, boolean z3, kotlin.jvm.functions.Function0 function0, AnalyticsEvents analyticsEvents, kotlin.jvm.functions.Function0 function02, boolean z4, kotlin.jvm.functions.Function2 function2, int i2) {
        this.viewModel = mainViewModel;
        this.expanded = z3;
        this.onClick = function0;
        this.analytics = analyticsEvents;
        this.onDismiss = function02;
        this.isVisible = z4;
        this.content = function2;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        UiHelper.showOpenAppSection(this.viewModel, this.expanded, this.onClick, this.analytics, this.onDismiss, this.isVisible, this.content, (androidx.compose.runtime.Composer) obj, p1.b_2.A(this.changedFlags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
