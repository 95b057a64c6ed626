/*
 * Zero-argument actions bound to a MusicPlayerActivity, with kind choosing which one runs: 0
 * builds a HistoryViewModelFactory from the activity's launch intent, 1 toggles loop play, and any
 * other value steps the playback speed. Kind 1 and the speed action both reach the player through
 * the activity's PlayerViewModel and its PlayStateSource.
 */
package app.music.ui;

import android.content.Intent;
import android.os.Build;

import androidx.media3.common.Player;
import androidx.media3.ui.compose.ext.core.PlayStateSource;

import app.download.HistoryViewModelFactory;
import app.download7.SortField;

import com.synerix.android.downloader.scaffold.ui.feature.music.MusicPlayerActivity;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;

public final class MusicPlayerAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MusicPlayerActivity activity;

    public MusicPlayerAction(MusicPlayerActivity musicPlayerActivity, int n) {
        this.kind = n;
        this.activity = musicPlayerActivity;
    }

    @Override
    public final Object invoke() {
        MusicPlayerActivity musicPlayerActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                int n = MusicPlayerActivity.$stable;
                Intent intent = musicPlayerActivity.getIntent();
                // A missing intent or extra leaves url as the empty string rather than null.
                String url = intent != null ? intent.getStringExtra("post_variant_resource_url") : null;
                if (url == null) {
                    url = "";
                }
                Intent sortIntent = musicPlayerActivity.getIntent();
                SortField sortField;
                if (sortIntent != null) {
                    Serializable serializable;
                    // On API 33 and above the typed lookup gives null for a value of another
                    // class; older releases use the untyped call, where the instanceof check gives
                    // the same result.
                    if (Build.VERSION.SDK_INT >= 33) {
                        serializable = sortIntent.getSerializableExtra("sort_type", SortField.class);
                    } else {
                        Serializable serializableExtra = sortIntent.getSerializableExtra("sort_type");
                        serializable = serializableExtra instanceof SortField ? serializableExtra : null;
                    }
                    sortField = (SortField) serializable;
                    // An absent or mistyped sort_type falls back to DownloadTime, as does a null
                    // intent.
                    if (sortField == null) {
                        sortField = SortField.DownloadTime;
                    }
                } else {
                    sortField = SortField.DownloadTime;
                }
                Intent privateIntent = musicPlayerActivity.getIntent();
                // is_private defaults to false when either the intent or the extra is missing.
                boolean bl = privateIntent != null && privateIntent.getBooleanExtra("is_private", false);
                return new HistoryViewModelFactory(url, sortField, bl);
            }
            case 1: {
                int n = MusicPlayerActivity.$stable;
                PlayerViewModel viewModel = musicPlayerActivity.getViewModel();
                PlayerCallback playerCallback = new PlayerCallback(1, musicPlayerActivity);
                // PlayerCallback built with kind 1 is handed to toggleLoopPlay as the callback for
                // the toggle.
                viewModel.getPlayStateSource().toggleLoopPlay(playerCallback);
                return unit;
            }
            default: {
                int n = MusicPlayerActivity.$stable;
                PlayerViewModel viewModel = musicPlayerActivity.getViewModel();
                PlayStateSource playStateSource = viewModel.getPlayStateSource();
                Player player = playStateSource.getRunningPlayer();
                // With no running player the action does nothing and still returns Unit.
                if (player != null) {
                    Float f = player.getPlaybackParameters().speed;
                    List list = viewModel.getPlaybackSpeeds();
                    // indexOf compares the boxed Float speed with the list entries by equals, so
                    // the list must hold Float values for a match.
                    int index = list.indexOf(f);
                    // Step to the next speed in the list; an unknown speed counts as the first one
                    int current = index >= 0 ? index : 0;
                    // Worked example: with speeds [0.5, 1.0, 1.5, 2.0] and a current 2.0, index 3
                    // gives (3 + 1) % 4 = 0, wrapping to 0.5; a current 1.25 is not found and
                    // moves to 1.0. The list must not be empty, since the modulo uses its size.
                    playStateSource.changePlaySpeed(((Number) list.get((current + 1) % list.size())).floatValue());
                }
                return unit;
            }
        }
    }
}
