/*
 * Adapts a two-argument Compose call into the how-to-download title. invoke calls
 * UiHelper.showHowToDownloadTitle with the stored enabled flag, elevation, modifier and click
 * callback.
 */
package app.main;

import app.ui.helpers.UiHelper;

public final class ToggleContentWrapper implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final float elevation;
    public final t0.d_2 modifier;
    public final kotlin.jvm.functions.Function0 onClick;

    public ToggleContentWrapper(boolean z3, float f, t0.d_2 modifier, kotlin.jvm.functions.Function0 function0, int i2) {
        this.enabled = z3;
        this.elevation = f;
        this.modifier = modifier;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The flag word is the fixed 55, not read from any field. The second argument only has to
        // unbox as an Integer.
        UiHelper.showHowToDownloadTitle(this.enabled, this.elevation, this.modifier, this.onClick, (androidx.compose.runtime.Composer) obj, p1.b_2.A(55));
        return kotlin.Unit.INSTANCE;
    }
}
