package app.ui2;

import app.callback.ComposeLambda2;

import androidx.compose.foundation.layout.FillElement;

import com.synerix.android.downloader.scaffold.ui.base.BaseActivity;

import app.theme.DarkThemeType;
import app.theme.DownloaderColorScheme;
import app.theme.DownloaderColorSchemeKt;
import app.theme.ThemeViewModel;
import app.ui.theme.ThemeComposables;
import app.util2.AppUtils;

import flow.p1_2;

import gu.n;

import app.animation2.o3_2;

import p1.a1_2;
import p1.m;
import p1.r_2;
import p1.x2_2;

import rt.b0_2;

/**
 * Argument order picks the role: (content, activity) gives kind 0 and (activity, content) gives
 * kind 1. Kind 1 sets up the theme and wraps a new kind 0 for the inner content.
 */
public final class ComposeActivityContent implements n {
    public final BaseActivity activity;
    public final p1_2 content;
    public final int kind;

    public ComposeActivityContent(p1_2 content, BaseActivity activity) {
        this.kind = 0;
        this.content = content;
        this.activity = activity;
    }

    public ComposeActivityContent(BaseActivity activity, p1_2 content) {
        this.kind = 1;
        this.activity = activity;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed = ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                m composer = (m) composerArg;
                // The body runs unless the changed flags equal 2 and the composer allows skipping,
                // in which case R skips the group.
                if ((changed & 3) != 2 || !((r_2) composer).A()) {
                    x2_2 colorSchemeState = DownloaderColorSchemeKt.defaultColorSchemeState;
                    r_2 composerImpl = (r_2) composer;

                    // The scheme read from colorSchemeState decides the background color passed
                    // below.
                    DownloaderColorScheme scheme = (DownloaderColorScheme) composerImpl.j(colorSchemeState);
                    p1_2 config = this.content;
                    a1_2 state = AppUtils.rememberLifecycleStateOf(config, null, composerImpl, 0, 7);
                    FillElement fillElement = androidx.compose.foundation.layout.d_2.c;
                    BaseActivity activity = this.activity;
                    o3_2.a(fillElement, null, null, null, null, 0, activity.getBackgroundColor(scheme), 0L, null, x1.g_2.d(-184778648, new ComposeLambda2(activity, config, state, 7), composerImpl), composerImpl, 805306374, 446);
                } else {
                    ((r_2) composer).R();
                }
                return b0_2.a;
            default:
                m composer2 = (m) composerArg;
                if ((changed & 3) != 2 || !((r_2) composer2).A()) {
                    BaseActivity activity2 = this.activity;
                    // The cast assumes viewModel holds a ThemeViewModel. The theme type passed on
                    // comes from its darkThemeFlow.
                    a1_2 themeState = AppUtils.rememberLifecycleStateOf(((ThemeViewModel) activity2.viewModel.getValue()).darkThemeFlow, null, composer2, 0, 7);
                    // The inner content uses the (content, activity) order, so it runs as kind 0
                    // and draws its background inside the theme.
                    ThemeComposables.AppThemeContent((DarkThemeType) themeState.getValue(), activity2.getThemeConfig(), activity2.getThemeShapes(), activity2.getThemeColors(), x1.g_2.d(-2114491751, new ComposeActivityContent(this.content, activity2), composer2), composer2, 24576);
                } else {
                    ((r_2) composer2).R();
                }
                return b0_2.a;
        }
    }
}
