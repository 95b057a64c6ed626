package app.detect

/** The HLS downloader's index of its playlist downloads; nothing is read from it yet. */
class PlaylistDownloadIndex(val downloader: HlsFileDownloader)
