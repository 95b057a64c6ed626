package app.main

import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity

/** A main screen registered with PostDownloadManager.listeners to hear about finished downloads. */
class MainDownloadObserver(val activity: MainActivity)
