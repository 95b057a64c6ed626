package app.download.state

fun interface DownloadStatusListener {
    fun onPause(url: String)
}
