package app.selection

import app.download8.ContentDownloader

/**
 * After a VIP select-all, downloads the items just checked; an unselect-all downloads nothing.
 */
class SelectionUpdateTask(private val oldChecked: Boolean, private val holder: ContentDownloader) : Runnable {
    override fun run() {
        if (!oldChecked) holder.download()
    }
}
