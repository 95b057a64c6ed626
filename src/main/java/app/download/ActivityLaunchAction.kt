/*
 * Acts for a PrivateHistoryActivity according to kind. Kind 0 builds and returns a
 * HistoryViewModelFactory from the activity's init_media_type extra and the post-download manager.
 * Any other kind starts HistoryActivity and returns Unit.
 */
package app.download

import android.content.Intent
import app.download.MediaType2
import app.services.AppServices
import com.synerix.android.downloader.scaffold.ui.feature.history.HistoryActivity
import com.synerix.android.downloader.scaffold.ui.feature.history.PrivateHistoryActivity

class ActivityLaunchAction(


    private val activity: PrivateHistoryActivity,


    private val kind: Int
) : () -> Any {

    override operator fun invoke(): Any {
        when (kind) {


            0                         -> {

                val i = PrivateHistoryActivity.ZERO_CODE


                // A missing extra falls back to MediaType2.DEFAULT, and a present key goes through
                // MediaType2.fromKey. The !! throws if the result is null.
                val mediaType =
                    (activity.intent
                        ?.getStringExtra("init_media_type")
                        .let { if (it != null) MediaType2.fromKey(it) else MediaType2.DEFAULT })!!

                val syncManager = AppServices.getPostDownloadManager()

                return HistoryViewModelFactory(mediaType, syncManager, true)
            }


            else -> {

                val i = PrivateHistoryActivity.ZERO_CODE

                val intent = Intent(activity, HistoryActivity::class.java)
                // The extra is put with a null String value, so the started activity sees no media
                // type key value.
                intent.putExtra("init_media_type",
                    (null as? String))


                activity.startActivity(intent)
                return Unit
            }
        }
    }
}
