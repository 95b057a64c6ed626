package app.util

import android.content.ClipboardManager
import android.net.Uri
import androidx.media3.exoplayer.hls.playlist.HlsPlaylist
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser
import java.io.File

object AppUtils {
    /** Parses a downloaded playlist file; [url] is where it was fetched from. */
    fun parseHlsPlaylistFile(parser: HlsPlaylistParser, url: String, file: File): HlsPlaylist =
        file.inputStream().use { parser.parse(Uri.parse(url), it) }

    /** The text of the clipboard's first item, or null when it holds none (the home box's paste). */
    @JvmStatic
    fun getClipText(clipboard: ClipboardManager): String? =
        clipboard.primaryClip?.getItemAt(0)?.text?.toString()
}
