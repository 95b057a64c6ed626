/*
 * Carries out the actions of a post's more menu and opens the target app. handleMenuAction looks
 * at the first entry of the list and dispatches on menuId: open the post's origin link in the
 * target app, copy its description, share its file to the target app, share it through a chooser,
 * or start a move job on the repository scope for the whole list. Intents go through
 * startActivitySafely, which turns a failure into a logged exception and a toast, and file uris
 * come from getFileUri. Package and app names come from the build config.
 */
package app.feature.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.content.FileProvider
import app.analytics2.AnalyticsTracker
import app.config.AppBuildConfig
import app.config.AppRes
import app.core.utils.AppHelpers
import app.core3.AppHelper
import app.post.PostVariantEntity
import app.post.PostVariantWithPostInfo
import app.postdownload.MoveAllJob
import app.postdownload.MoveInFilesJob
import app.postdownload.PostDownloadManager
import app.services.AppServices
import android.widget.Toast
import com.google.firebase.analytics.ktx.ParametersBuilder
import kotlinx.coroutines.launch
import share.ShareRequest
import com.synerix.android.appcontext.AppContextHolder
import java.io.File
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

class PostActionHandler(
    private val config: AppRes,
    private val repository: PostDownloadManager
) {

    /**
     * Read from config on every access, not cached.
     */
    private val appConfig: AppBuildConfig get() = config.buildConfig

    fun handleMenuAction(
        context: Context, postVariantInfos: List<PostVariantWithPostInfo>, from: String, menuId: Int
    ) {
        val item = postVariantInfos.firstOrNull()
        // With an empty list, or a first entry without a post, nothing happens for any menu id,
        // including the move jobs.
        if (item != null) item.post?.let { post ->
            if (menuId == 1) {
                post.originUrl?.let { originUrl ->
                    // Opened in the target app; when it is missing, the app_not_found toast shows.
                    startActivitySafely(context) {
                        Intent(Intent.ACTION_VIEW, Uri.parse(originUrl)).setPackage(appConfig.targetAppPackage)
                    }
                }
                // The click is logged only when the tracker kind isn't 0, whether or not the post
                // has an origin url.
                when (AppServices.eventTracker.kind) {
                    0 -> { }
                    else -> {
                        val params = ParametersBuilder()
                        params.param("from", from)
                        AnalyticsTracker.logEvent(
                            "list_more_function_open_click",
                            params.bundle
                        )
                    }
                }
            }
            else if (menuId == 2) {
                post.desc?.let { description ->
                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                        // A failure to set the clip is only printed; the copied toast below still
                        // shows.
                        try {
                            setPrimaryClip(
                                ClipData.newPlainText( appConfig.appName, description )
                            )
                        } catch ( any: Exception ) {
                            any.printStackTrace()
                        }
                    }
                    AppHelper.showToast( R.string.text_copied )
                }
                when (AppServices.eventTracker.kind) {
                    0 -> { }
                    else -> {
                        val params = ParametersBuilder()
                        params.param("from", from)
                        AnalyticsTracker.logEvent(
                            "list_more_function_copy_text_click",
                            params.bundle
                        )
                    }
                }
            }
            else if (menuId == 5) {
                // Shares straight to the target app without a chooser; nothing happens when the
                // variant has no usable uri.
                val item2 = item.postVariant
                getFileUri(
                    postVariantEntity = item2, packageName = context.applicationContext.packageName
                )?.let { fileUri ->
                    val shareRequest = ShareRequest()
                    shareRequest.uris = arrayListOf(fileUri)
                    shareRequest.showChooser = false
                    shareRequest.mimeType = item2.mediaType.toString()
                    shareRequest.packageName = appConfig.targetAppPackage
                    AppHelpers.shareContent(context, shareRequest)
                }
            }
            else {
                val item2 = item.postVariant
                when (menuId) {
                    8 -> {
                        // The move jobs take the whole list, not only the first entry, and run on
                        // the repository's scope rather than the caller's.
                        repository.scope.launch { MoveInFilesJob(postVariantInfos, repository)() }
                    }
                    9 -> {
                        repository.scope.launch { MoveAllJob(postVariantInfos, repository)() }
                    }
                    4 -> {
                        val bundle = Bundle()
                        bundle.putString("from", from)
                        AnalyticsTracker.logEvent(
                            "list_more_function_share_click", bundle
                        )
                        // Unlike id 5, this goes through shareItems, so a chooser is shown.
                        shareItems(
                            context, arrayListOf( item2 )
                        )
                    }
                    else -> { }
                }
            }
        }
    }

    fun startActivitySafely(context: Context, intentProvider: () -> Intent) {
        runCatching {
            context.startActivity(intentProvider.invoke())
        }.onFailure {
            AnalyticsTracker.logException(it)
        }.onFailure {
            val err = context.getString( R.string.app_not_found, appConfig.targetAppName )
            Toast.makeText(context, err, Toast.LENGTH_SHORT).show()
        }
    }

    fun shareItems(context: Context, entities: ArrayList<PostVariantEntity>) {
        // Entities without a usable uri are dropped, so the share can hold fewer uris than
        // entities.
        val uris = entities.mapNotNull { entity ->
            val packageFilePath = context.applicationContext.packageName
            getFileUri(
                postVariantEntity = entity, packageName = packageFilePath
            )
        }
        val shareRequest = ShareRequest()
        shareRequest.uris = ArrayList(uris)
        shareRequest.showChooser = true
        shareRequest.allowMultiple = true
        // The mime type comes from the first entity only. For an empty list it becomes the string
        // "null", since toString on a null value gives that.
        shareRequest.mimeType = entities.getOrNull(0)?.mediaType.toString()
        AppHelpers.shareContent(context, shareRequest)
    }

    fun openApp(context: Context) {
        val result = runCatching {
            context.packageManager.getLaunchIntentForPackage(
                appConfig.targetAppPackage
            )?.also {
                context.startActivity(it)
            } ?: error("getLaunchIntentForPackage ${appConfig.targetAppPackage} failed")
        }
        result.onFailure {
            // The target app is not installed: its Play Store page is opened instead.
            startActivitySafely(context) {
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${appConfig.targetAppPackage}"))
            }
        }
    }


    companion object {

        // From API 30 on the saved uri is shared as is; older versions go through the FileProvider
        fun getFileUri(
            postVariantEntity: PostVariantEntity, packageName: String
        ): Uri? {
            // Returns null when no uri was saved.
            val savedUri = postVariantEntity.savedUri
            if (savedUri != null) {
                val uri = Uri.parse(savedUri)
                if (uri != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        return uri
                    }
                    // Below API 30 the saved uri's path is taken as a file and wrapped by
                    // FileProvider under the authority <package>.fileProvider. getUriForFile
                    // throws if that authority or the file's directory isn't configured for the
                    // provider.
                    val authority = "$packageName.fileProvider"
                    val appContext = AppContextHolder.appContext
                    val filePath: String = uri.path!!
                    return FileProvider.getUriForFile(appContext, authority, File(filePath))
                }
            }
            return null
        }

    }


}
