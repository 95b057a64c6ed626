package app.player.ui;

import androidx.compose.runtime.Composer;

import app.music.ui.MusicPlayerScreenKt;

import com.synerix.android.downloader.scaffold.ui.feature.music.MusicPlayerActivity;

import kotlin.Unit;

/** The music player screen's content inside its surface; kind is not otherwise used. */
public final class ScreenLambda implements kotlin.jvm.functions.Function2 {
    public final MusicPlayerActivity activity;
    public final int kind;

    public ScreenLambda(MusicPlayerActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MusicPlayerScreenKt.MusicPlayerScreen(this.activity, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
