/*
 * Saved coroutine state for the static PlaylistFetcher.fetchMediaPlaylist. L$0 holds an
 * HlsPlaylistParser and L$1 a string across suspensions, and result receives the resumed value.
 * invokeSuspend re-enters fetchMediaPlaylist with the owning fetcher and this object.
 */
package app.hls2;

import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser;
import app.hls.PlaylistFetcher;

public final class HlsPlaylistState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public HlsPlaylistParser L$0;
    public String L$1;
    public Object result;
    public int label;
    public final PlaylistFetcher owner;

    public HlsPlaylistState(PlaylistFetcher latLongResponse, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        owner = latLongResponse;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return PlaylistFetcher.fetchMediaPlaylist(owner, null, null, this);
    }
}
