package com.synerix.android.downloader.scaffold.common.exception

/** A downloaded file could not be saved to the media store. */
class FileSaveException(message: String?) : IllegalStateException(message)
