/*
 * Composable content lambdas for MusicPlayerActivity, picked by kind and nested inside each other.
 * The default kind applies AppTheme in dark mode with the app's remote config, price and settings
 * services, and its content is a kind 0 instance. Kind 0 reads the color scheme and draws the
 * activity background around a ScreenLambda for the same activity. Both kinds take a Composer and
 * an int of call flags as their two arguments.
 */
package app.music.ui;

import app.player.ui.ScreenLambda;
import app.services.AppServices;
import app.theme.DarkThemeType;
import app.theme.DownloaderColorScheme;
import app.theme.DownloaderColorSchemeKt;
import app.ui.theme.ThemeComposables;

import com.synerix.android.downloader.scaffold.ui.feature.music.MusicPlayerActivity;

import kotlin.Unit;

public final class MusicPlayerComposable implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final MusicPlayerActivity activity;

    public MusicPlayerComposable(MusicPlayerActivity musicPlayerActivity, int n) {
        this.kind = n;
        this.activity = musicPlayerActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                androidx.compose.runtime.Composer composerImpl;
                // When the low flag bits equal 2 and the composer reports it may skip, the whole
                // group is skipped and nothing is redrawn.
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.runtime.ProvidableCompositionLocal colorSchemeLocal = DownloaderColorSchemeKt.defaultColorSchemeState;
                    androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
                    // The scheme is read from the composition local, so it follows whichever
                    // DownloaderColorScheme an enclosing provider supplies; its activityBg becomes
                    // the background color.
                    DownloaderColorScheme colorScheme = (DownloaderColorScheme) composerImpl2.consume(colorSchemeLocal);
                    m1.o3_2.a(androidx.compose.foundation.layout.d_2.c, null, null, null, null, 0, colorScheme.activityBg, 0L, null,
                            x1.g_2.d(-1425677514, new ScreenLambda(this.activity, 1), composerImpl2), composerImpl2, 805306374, 446);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                androidx.compose.runtime.Composer composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The nested kind 0 instance is built here, so invoking the default kind is
                    // enough to render the whole screen.
                    ThemeComposables.AppTheme(DarkThemeType.Dark, AppServices.getRemoteConfigRepo(), AppServices.getPriceManager(), AppServices.getSettingsManager(),
                            x1.g_2.d(-844099099, new MusicPlayerComposable(this.activity, 0), composer), composer, 24582);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
