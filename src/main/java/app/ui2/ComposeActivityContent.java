/*
 * Composable content for a BaseActivity, in two variants picked by the constructor used. Kind 1
 * themes the screen from the activity's theme settings and the dark theme flow, then nests a kind
 * 0 instance as the themed content. Kind 0 reads the color scheme and turns the content flow into
 * state. It then hands a FillElement, the activity's background color and an inner ComposeLambda2
 * to o3_2.a. Each variant skips its group when the changed flags show no change and the composer
 * is skipping.
 */
package app.ui2;

import app.callback.ComposeLambda2;

import androidx.compose.foundation.layout.FillElement;

import com.synerix.android.downloader.scaffold.ui.base.BaseActivity;

import app.theme.DarkThemeType;
import app.theme.DownloaderColorScheme;
import app.theme.DownloaderColorSchemeKt;
import app.theme.ThemeViewModel;
import app.ui.theme.ThemeComposablesKt;
import app.util2.AppUtils;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import app.animation2.o3_2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.Unit;

public final class ComposeActivityContent implements Function2 {
    public final BaseActivity activity;
    public final MutableStateFlow content;
    public final int kind;

    /**
     * Flow first selects kind 0; the other constructor takes the same two types in the opposite
     * order, so swapping arguments silently switches the variant.
     */
    public ComposeActivityContent(MutableStateFlow content, BaseActivity activity) {
        this.kind = 0;
        this.content = content;
        this.activity = activity;
    }

    public ComposeActivityContent(BaseActivity activity, MutableStateFlow content) {
        this.kind = 1;
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Runs the body unless the low two bits of changed are 2 and the composer can
                // skip, in which case the whole group is skipped.
                if ((changed & 3) != 2 || !((Composer) composer).getSkipping()) {
                    ProvidableCompositionLocal colorSchemeState = DownloaderColorSchemeKt.defaultColorSchemeState;
                    Composer composerImpl = (Composer) composer;

                    // The scheme is read from the composition local at this point in the tree and
                    // serves only to pick the background color.
                    DownloaderColorScheme scheme = (DownloaderColorScheme) composerImpl.consume(colorSchemeState);
                    MutableStateFlow config = this.content;
                    // The state collected from the flow goes to ComposeLambda2 together with the
                    // flow itself and the activity.
                    MutableState state = AppUtils.rememberLifecycleStateOf(config, null, composerImpl, 0, 7);
                    FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
                    BaseActivity activity = this.activity;
                    o3_2.a(fillElement, null, null, null, null, 0, activity.getBackgroundColor(scheme), 0L, null, x1.g_2.d(-184778648, new ComposeLambda2(activity, config, state, 7), composerImpl), composerImpl, 805306374, 446);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // The constructors set kind only to 0 or 1, so this branch is kind 1.
            default:
                Composer composer2 = (Composer) composerArg;
                if ((changed & 3) != 2 || !((Composer) composer2).getSkipping()) {
                    BaseActivity activity2 = this.activity;
                    // The cast assumes themeViewModel holds a ThemeViewModel. The theme type passed on
                    // comes from its darkThemeFlow.
                    MutableState themeState = AppUtils.rememberLifecycleStateOf(((ThemeViewModel) activity2.themeViewModel.getValue()).darkThemeFlow, null, composer2, 0, 7);
                    // The inner content uses the flow-first constructor, so it is a kind 0
                    // instance sharing this activity and flow.
                    ThemeComposablesKt.AppThemeContent((DarkThemeType) themeState.getValue(), activity2.getThemeConfig(), activity2.getThemeShapes(), activity2.getThemeColors(), x1.g_2.d(-2114491751, new ComposeActivityContent(this.content, activity2), composer2), composer2, 24576);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
