/*
 * Acts as one no-argument factory whose kind, fixed at construction, picks what invoke returns.
 * Kinds 0 to 28 give service objects, device facts read from Build and DeviceProfile, maps of
 * package-name strings keyed by short codes, a download directory, compiled link patterns and a
 * tagged logger. Every other kind gives a WindowStatusStore over the app's window config
 * DataStore. Nothing is cached, so each invoke runs its branch again, and branches that construct
 * objects hand out a new instance on every call.
 */
package app.config2

import android.os.Build
import app.device.DeviceSpecs
import app.download.state.DownloadProgressStore
import app.export.ExportPipeline
import app.level.DeviceProfile
import app.core3.windowConfigDataStore
import app.window.WindowStatusStore
import com.google.gson.Gson
import com.synerix.android.appcontext.AppContextHolder
import logging.EventBus
import java.io.File
import java.util.Locale
import java.util.regex.Pattern

/**
 * Typed as Function0<Any?>, so callers must cast the result to the type their kind yields, and a
 * mismatch is not caught here.
 */
class ServiceFactory(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (this.kind) {
            0 -> DefaultSettings
            1 -> InputSessionHolder()
            2 -> Build.VERSION.SDK_INT
            3 -> DeviceSpecs.getTotalMemoryLabel()
            4 -> {
                // True when any supported ABI is a 64-bit one.
                val abis = Build.SUPPORTED_ABIS
                abis.any { it.contains("64") }
            }
            // For any one getAbi() result, the "3GB" and "4GB" pairs split on isArmSupported(), so
            // at most one kind of each pair is true. For example, "3GB" with isArmSupported() true
            // gives kind 7 false and kind 8 true.
            5 -> DeviceProfile.getAbi() == "1GB"
            6 -> DeviceProfile.getAbi() == "2GB"
            7 -> DeviceProfile.getAbi() == "3GB" && !DeviceProfile.isArmSupported()
            8 -> DeviceProfile.getAbi() == "3GB" && DeviceProfile.isArmSupported()
            9 -> DeviceProfile.getAbi() == "4GB" && !DeviceProfile.isArmSupported()
            10 -> DeviceProfile.getAbi() == "4GB" && DeviceProfile.isArmSupported()
            11 -> setOf("cortex-a7")
            12 -> {
                val sb = StringBuilder()
                // Brand joins manufacturer, brand and model with '#', so values A, B and C give
                // "A#B#C". The tier name is lower-cased with Locale.ROOT so the text does not
                // change with the device language.
                sb.append("This device's DeviceUsersClassify=").append(DeviceProfile.detectTier().name.lowercase(Locale.ROOT)).append(", DeviceBrand=").append(Build.MANUFACTURER + "#" + Build.BRAND + "#" + Build.MODEL).append(", SdkInt=").append(DeviceProfile.lowMemoryFlag.value).append(", Ram=").append(DeviceProfile.getAbi()).append(", OsSupport64=").append(DeviceProfile.isArmSupported()).append(", CpuInfo=").append(DeviceProfile.cpuAbi)
                sb.toString()
            }
            // mapOf iterates in insertion order, and a repeated key would keep only its last
            // value.
            13 -> mapOf("INS1" to "instasaver.instagram.video.downloader.photo", "INS2" to "instagram.video.downloader.story.saver", "INS3" to "instagram.video.downloader.story.saver.ig", "INS3-lite" to "instagram.video.downloader.story.saver.ig.insaver", "INS4" to "instasaver.instagram.video.downloader.photo.ig", "INS5" to "instagram.video.downloader.story.saver.insta.ig", "TTD1" to "tiktok.video.downloader.nowatermark.tiktokdownload", "TTD2" to "tiktok.video.downloader.nowatermark.tiktokdownload.snaptik", "FBD" to "facebook.video.downloader.savefrom.fb", "FBD2" to "facebook.video.downloader.savefrom.fb.saver.fast", "XD" to "twittervideodownloader.twitter.videoindir.savegif.twdown", "WAD" to "statussaver.videodownloader.downloadstatus.savestatus.storysaver", "PTD" to "pin.pinterest.video.downloader.forpinterest.pinsaver", "ALL1" to "free.video.downloader.converter.music", "ALL3" to "video.downloader.videodownloader.tube")
            // Keys are letter prefixes with running numbers, and each call builds the whole map
            // again.
            14 -> mapOf("I1" to "ins.freevideodownload.pro", "I2" to "instasaver.videodownloader.photodownloader.repost", "I3" to "videodownloader.instagram.videosaver", "I4" to "video.downloader.allvideodownloader.videosaver", "I5" to "donwloader.ins.fb.twitter.videodownloader", "I6" to "com.instadownloader.instasave.igsave.ins", "I7" to "com.brightstory.videodownload", "I8" to "com.insta.downloader.saver.instake.ig.save.new", "I9" to "com.seonapps.story.saver", "I10" to "music.videomaker.editor.tempo.vinkle.beat.vunkle.effect", "I11" to "com.storysaver.saveig", "I12" to "com.story.downloader.reels.videodownloader.repost.fast.save.video.photos", "I13" to "com.hooyee.downloaderinstag.photo.video.stories.saver.new", "I14" to "photo.video.instasaveapp", "I15" to "com.instasaver.downloader.instadownloader.igsaver", "I16" to "com.brownhatlabs.trillrvideodownloader", "I17" to "com.ig.video.downloader.instagram.reels.story.saver", "I18" to "indownloader.instsaver.insaver.video.downloader.story.downloader", "I19" to "instant.saver.for_instagram", "I20" to "story.saver.insta", "I21" to "com.shirokovapp.instasave", "I22" to "videoeditor.videomaker.trim.music.videoeditorforyoutube", "I23" to "instagram.photo.video.story.saver.reels.downloader", "T1" to "com.snaptik.app.snaptik.snaptick10", "T2" to "tt.video.downloader.saver.withoutwatermark.tmate.snaptik", "T3" to "repost.share.tiktok.nowatermark.videosave.download.videodownloader.saver", "T4" to "com.downloaderfor.tiktok", "T5" to "com.video.downloader.tiktokdownloadernowatermark.nologo", "T6" to "com.video.videodownloader_appdl", "T7" to "download.video.tiktok.nowatermark.tiktokdownloader", "T8" to "com.cavevideo.tiksave", "T9" to "snaptik.snaptok.nowatermark.videodownloader.tiksaver.videosaver.watermark.remover", "T10" to "com.tiktok.video.downloader.no.watermark.tk", "T11" to "com.dba.tiktokvideosaver.nowatermark", "T12" to "downloader.tiktokdownloader.tik.ttplayer.tok.videodownload", "T13" to "video.downloader.nowatermark", "T14" to "com.tiktokiocom.myapp", "T15" to "com.grabtok.tiktokvideodownloader.nowatermark", "T16" to "ru.codeluck.tiktok.downloader", "T17" to "com.tiksaver.download.nowatermark", "T18" to "com.desicoder.tikdown", "T19" to "tt.video.downloader.nowatermark", "T20" to "download.tiktok.tiktokdownload.nowatermark.videodownloader", "F1" to "com.merryblue.facebookvideodownloader", "F2" to "video.downloader.save.video.social.media", "F3" to "fb.video.downloader", "F4" to "com.all.social.video.downloader", "F5" to "com.videodownloader.savevideos.socialmedia.video.saver", "F6" to "com.fbvideodownloader.downloadfbvideos", "F7" to "com.fragileheart.fbdl", "F8" to "face.downloader", "F9" to "com.psapps.videos.downloader.forfb", "F10" to "com.globaldroid.fb_video_downloader", "F11" to "com.newagedevs.story_video_downloader", "F12" to "ciliconsky.fbvideo.downloader", "X1" to "downloadtwittervideo.twitterdownloader.twittervideodownloader.twittersaver", "X2" to "tweeter.gif.twittervideodownloader", "X3" to "tweeload.twitter.video.downloader", "X4" to "tweeter.savetwitter.twittervideodownloader.downloadtwittervideos", "X5" to "twittervideosaver.twittervideodownloader.twimate.savetwittergif", "X6" to "com.twittervid.twa", "X7" to "net.videodownloader.twittervideoindir", "X8" to "twitter.video.x.downloader.mp3.mp4", "X9" to "com.twitter.videodownloader.savetweet.photodownloader.videos.photos.downloader", "X10" to "xget.twitter.downloader", "X11" to "twitter.videodownloader.gif.twetter.videosaver", "X12" to "com.oneapp.freeapp.twitter.videodownloaderfortwitter", "X13" to "com.appberry.twittervideodownloader", "X14" to "twimate.tweetdownloader.savetwittergif.twittervideodownloader", "X15" to "com.twittervideodownloader.video.gif.twitter.save.xdl", "X16" to "uk.co.wartechwick.twittervideodownloader", "X17" to "com.tuite.x.twittersave.downloader", "P1" to "pin.pinterest.video.downloader.pinterest.downloader", "P2" to "pinkaal.pinterest.video.downloader", "P3" to "videodownloader.pinterest.video.download.pinterestdownloader", "W1" to "statussaver.statusdownloader.downloadstatus.videoimagesaver", "W2" to "statussaver.statusdownloader.videodownloader", "W3" to "com.downlood.sav.whmedia", "W4" to "savestatus.videodownloader.storysaver.statuskeeper", "A1" to "videoplayer.videodownloader.downloader", "A2" to "com.hdvideodownloader.downloaderapp", "A3" to "free.video.downloader.freevideodownloader")
            15 -> DownloadProgressStore()
            16 -> ExportPipeline()
            17 -> {
                // Uses the app-specific external files root, with a child directory named
                // download.
                val dir = File(AppContextHolder.appContext.getExternalFilesDir(null), "download")
                // mkdirs returns false when the directory already exists, and the result is
                // ignored, so the File is returned either way.
                dir.mkdirs()
                dir
            }
            18 -> Pattern.compile("https?://.*instagram\\.com/.*")
            19 -> Pattern.compile("https?://.*facebook\\.com/.*")
            20 -> Pattern.compile("https?://.*fb\\..*/.*")
            // (s|) allows http or https, and the ^ and $ anchors make find and matches behave
            // alike.
            21 -> Pattern.compile("^http(s|)://.*tiktok\\.com.*/.*$")
            22 -> Pattern.compile("(https?://.*?\\.tiktok\\.com/(?:v/)?.+?)[/?]+?.*?https?://.*?tiktoklite.*")
            23 -> Pattern.compile("https?://.*(twitter|x)\\.com/.*")
            24 -> Pattern.compile("https?://.*threads\\.com/.*")
            25 -> Pattern.compile("https?://.*pin\\.it/.*")
            26 -> Pattern.compile("https?://(?:[^/]+\\.)?pinterest\\..*/pin/(\\d+).*")
            27 -> Pattern.compile("https?://(wa\\.me|api\\.whatsapp\\.com)/.*")
            28 -> {
                val logger = EventBus.logger
                // The return value of tag is discarded, and the branch returns EventBus.logger
                // itself.
                logger.tag("WindowControlManager")
                logger
            }
            else -> {
                // Reached for every kind above 28 and for any negative kind. Each call creates a
                // new WindowStatusStore and a new Gson.
                val appContext = AppContextHolder.appContext
                // The window config DataStore, as WindowShowGate reads it.
                val dataStore = appContext.windowConfigDataStore
                WindowStatusStore(dataStore, Gson())
            }
        }
    }
}
