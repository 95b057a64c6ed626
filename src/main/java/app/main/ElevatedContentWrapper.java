/*
 * Adapts a two-argument Compose call into a section body. invoke casts the first argument to
 * Composer and picks the section by kind: kind 0 renders UiHelper.showBannerSection, and any other
 * kind renders ComposeHelpers.ProgressSection. Both get the same stored enabled flag, elevation,
 * content slot and view model.
 */
package app.main;

import app.download.ui.ComposeHelpers;
import app.ui.helpers.UiHelper;

public final class ElevatedContentWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final boolean enabled;
    public final float elevation;
    public final kotlin.jvm.functions.Function2 content;
    public final MainViewModel viewModel;
    public final int changedFlags;

    /**
     * The kind comes from the last parameter and changedFlags from the one before it, so swapping
     * them at a call site changes which section renders.
     */
    public ElevatedContentWrapper(boolean z3, float f, kotlin.jvm.functions.Function2 function2, MainViewModel mainViewModel, int i2, int i3) {
        this.kind = i3;
        this.enabled = z3;
        this.elevation = f;
        this.content = function2;
        this.viewModel = mainViewModel;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // The second argument must unbox as an Integer, but its value is unused.
                // changedFlags goes out with its lowest bit set.
                UiHelper.showBannerSection(this.enabled, this.elevation, this.content, this.viewModel, (androidx.compose.runtime.Composer) obj, p1.b_2.A(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                ComposeHelpers.ProgressSection(this.enabled, this.elevation, this.content, this.viewModel, (androidx.compose.runtime.Composer) obj, p1.b_2.A(this.changedFlags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
