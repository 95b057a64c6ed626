/*
 * Holds the settings of a configurable dialog read from a server strategy: who sees it, its
 * schedule, how often it shows, its button styling and a link. It also manages a local cached copy
 * of its background image. initSavePath must run before isDownloaded can return true, since the
 * path starts null.
 */
package dialog

import app.download.ui2.LinkInfo
import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity
import java.io.File

/**
 * 策略弹框类
 */
class UniversalBean constructor(
    val isOpen: Boolean?,
    val showUsers: String?,
    val showUserIds: String?,
    val dialogName: String?,
    val isShowClose: Boolean?,
    val disableUserBack: Boolean?,
    val beginTime: String?,
    val continueDay: Int?,
    val showTimesPerDay: Int?,
    val showTimesTotal: Int?,

    val imageUrl: String?,

    val btnText: String?,
    val btnTextColor: String?,
    val btnBgColorArr: String?,
    val btnBgUrl: String?,

    val updateText: String?,

    val linkInfo: LinkInfo?,

    ) {

    /**
     * 图片缓存路径，弹框的background图
     */
    var savePath: String? = null

    /**
     * 根据图片地址在缓存目录下生成保存路径
     */
    fun initSavePath(activity: MainActivity) {
        // Runs only once, while no path is set. If the url has no "/", lastIndexOf gives -1, so
        // the whole url becomes the file name; "a/b/c.png" gives "c.png".
        if (savePath.isNullOrEmpty() && !imageUrl.isNullOrEmpty()) {
            savePath =
                "${activity.cacheDir.absolutePath}/" + imageUrl.substring(
                    imageUrl.lastIndexOf(
                        "/"
                    ) + 1
                )
        }
    }

    /**
     * 是否已经下载好图片
     */
    fun isDownloaded(): Boolean {
        return savePath?.takeIf { it.isNotEmpty() }?.let {
            val file = File(it)
            // A file of 100 bytes or less counts as not downloaded, and so does a null or empty
            // path.
            file.exists() && file.length() > 100L
        } ?: false
    }

    override fun toString(): String {
        return "UniversalBean(" +
                "isOpen=$isOpen, showUsers=$showUsers, showUserIds=$showUserIds" +
                ", dialogName=$dialogName, isShowClose=$isShowClose" +
                ", disableUserBack=$disableUserBack" +
                ", beginTime=$beginTime, continueDay=$continueDay" +
                ", showTimesPerDay=$showTimesPerDay" +
                ", imageUrl=$imageUrl" +
                ", btnText=$btnText, btnTextColor=$btnTextColor" +
                ", btnBgColorArr=$btnBgColorArr, btnBgUrl=$btnBgUrl" +
                ", updateText=$updateText" +
                ", linkInfo=$linkInfo" +
                ", savePath=$savePath" +
                ")"
    }
}
