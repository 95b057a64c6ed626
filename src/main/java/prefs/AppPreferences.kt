package prefs

import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase

/** Stored values the clipboard check reads. */
object AppPreferences {

    /** The links of the posts already downloaded: a copied one is not offered again. */
    fun sourceKeys(): List<String> =
        PostDownloadDatabase.instance.postVariantDao().getAll().map { it.originUrl }
}
