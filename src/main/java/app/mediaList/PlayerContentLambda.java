/*
 * Two nested composable bodies for MediaPlayerActivity. Any kind other than 0 wraps content in
 * AppThemeContent with the dark theme and services from AppServices, and that content is a kind 0
 * instance of this class. Kind 0 draws a full-size Scaffold colored with the background of the
 * current DownloaderColorScheme and hosts a ScaffoldContentLambda for the same activity. Both skip
 * their work when the composer reports it can skip.
 */
package app.mediaList;

import androidx.compose.foundation.layout.SizeKt;

import app.animation2.SurfaceContainer;

import app.services.AppServices;

import app.theme.DarkThemeType;

import app.theme.DownloaderColorScheme;

import app.theme.DownloaderColorSchemeKt;

import app.ui.theme.AppThemeKt;

import com.synerix.android.downloader.scaffold.ui.feature.player.MediaPlayerActivity;

import composable.ComposableLambdas;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import runtime.ColorSchemeState;

import androidx.compose.runtime.Composer;


import screen.ScaffoldContentLambda;

/** Composable content lambdas of MediaPlayerActivity. */
public final class PlayerContentLambda implements Function2 {

  public final int kind;
  public final MediaPlayerActivity activity;

  public PlayerContentLambda(MediaPlayerActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    switch (kind) {
      case 0:
        {
          Composer $this$Scaffold = (Composer) p1;
          Composer composerImpl;
          // When the low two bits equal 2 and the composer is skipping, the group is skipped
          // instead of recomposed. For example, a mask of 6 gives 6 & 3 = 2.
          if ((((Number) p2).intValue() & 3) == 2
                  && (composerImpl = (Composer) $this$Scaffold).getSkipping()) {
            composerImpl.skipToGroupEnd();
          } else {
            // The color scheme is read from the composition local here, so the background follows
            // whatever scheme an enclosing composable provides.
            ColorSchemeState local = DownloaderColorSchemeKt.LocalDownloaderColorScheme;
            Composer composer = (Composer) $this$Scaffold;
            DownloaderColorScheme colorScheme = (DownloaderColorScheme) composer.consume(local);
            SurfaceContainer.Scaffold(SizeKt.FillWholeMaxSize, null, null, null, null, 0,
                    colorScheme.background, 0L, null,
                    ComposableLambdas.composableLambda(
                            -1523453254,
                            new ScaffoldContentLambda(activity, 2),
                            composer),
                    composer, 805306374, 446);
          }
          return Unit.INSTANCE;
        }
      // Any kind other than 0 takes this themed path.
      default:
        {
          Composer $this$AppThemeContent = (Composer) p1;
          Composer composerImpl;
          if ((((Number) p2).intValue() & 3) == 2
                  && (composerImpl = (Composer) $this$AppThemeContent).getSkipping()) {
            composerImpl.skipToGroupEnd();
          } else {
            // The inner lambda is created with kind 0, which links this branch to the Scaffold
            // branch above.
            AppThemeKt.AppThemeContent(
                    DarkThemeType.Dark,
                    AppServices.getRemoteConfigRepo(),
                    AppServices.getPriceManager(),
                    AppServices.getSettingsManager(),
                    ComposableLambdas.composableLambda(
                            -674391573,
                            new PlayerContentLambda(activity, 0),
                            $this$AppThemeContent),
                    $this$AppThemeContent,
                    24582);
          }
          return Unit.INSTANCE;
        }
    }
  }
}
