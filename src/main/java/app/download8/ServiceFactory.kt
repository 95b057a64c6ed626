package app.download8

import app.core3.AppLogger
import app.common.Dependency
import app.files.VideoMuxer
import com.synerix.android.appcontext.AppContextHolder

/** Lazy provider of download services; kind 29 is the audio/video muxer. */
class ServiceFactory(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = VideoMuxer(AppContextHolder.appContext, AppLogger("VideoMuxer"), Dependency())
}
