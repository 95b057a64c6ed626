package app.feature.share

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.content.FileProvider
import app.analytics2.AnalyticsTracker
import app.config.AppConfig
import app.config.AppRes
import app.core.utils.AppHelpers
import app.core3.AppHelper
import app.dispatch2.DispatchLambda
import app.logging.ExceptionLogger
import app.post.PostVariantEntity
import app.post.PostVariantWithPostInfo
import app.postdownload.MoveAllJob
import app.postdownload.MoveInFilesJob
import app.postdownload.PostDownloadManager
import app.services.AppServices
import app.system.SystemServices
import app.text.TextFormatter
import app.toast.ToastHelper
import app.util.EventParamsBuilder
import com.synerix.android.appcontext.AppContextHolder
import java.io.File
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

class PostActionHandler(
    private val config: AppRes,
    private val repository: PostDownloadManager
) {

    private val appConfig: AppConfig get() = config.appConfig

    fun handleMenuAction(
        context: Context, postVariantInfos: List<PostVariantWithPostInfo>, from: String, menuId: Int
    ) {
        // Only the first entry's post drives menus 1, 2, 4 and 5, while 8 and 9 pass the whole
        // list. An empty list or a null post does nothing.
        val item = postVariantInfos.firstOrNull()
        if (item != null) item.post?.let { post ->
            if (menuId == 1) {
                post.originUrl?.let { originUrl ->
                    startActivitySafely(
                        context, DispatchLambda( 14,
                            originUrl, this@PostActionHandler
                        )
                    )
                }
                // The open event is logged when the analytics mode is not 0, even if originUrl was
                // null and nothing opened.
                when (AppServices.getAnalyticsConfig().mode) {
                    0 -> { }
                    else -> {
                        val params = EventParamsBuilder()
                        params.put("from", from)
                        AnalyticsTracker.logEvent(
                            "list_more_function_open_click",
                            params.bundle
                        )
                    }
                }
            }
            else if (menuId == 2) {
                post.desc?.let { description ->
                    SystemServices.getClipboardManager(
                        context
                    ).apply {
                        // A failing setPrimaryClip is only printed. The toast and event below
                        // still follow.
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
                when (AppServices.getAnalyticsConfig().mode) {
                    0 -> { }
                    else -> {
                        val params = EventParamsBuilder()
                        params.put("from", from)
                        AnalyticsTracker.logEvent(
                            "list_more_function_copy_text_click",
                            params.bundle
                        )
                    }
                }
            }
            else if (menuId == 5) {
                val item2 = item.postVariant
                // Nothing is shared when no uri can be built. Unlike shareItems, this sets b to
                // false and c to the target package.
                getFileUri(
                    postVariantEntity = item2, packageName = context.applicationContext.packageName
                )?.let { fileUri ->
                    val shareRequest = nv.p_2()
                    shareRequest.d = arrayListOf(fileUri)
                    shareRequest.b = false
                    shareRequest.e = item2.mediaType.toString()
                    shareRequest.c = appConfig.targetAppPackage
                    AppHelpers.share(context, shareRequest)
                }
            }
            else {
                val item2 = item.postVariant
                when (menuId) {
                    8 -> {
                        bx.g0_2.B(repository.coroutineScope, null, null, MoveInFilesJob(postVariantInfos, repository, null), 3)
                    }
                    9 -> {
                        bx.g0_2.B(repository.coroutineScope, null, null, MoveAllJob(postVariantInfos, repository, null), 3)
                    }
                    // Unlike menus 1 and 2, this event is logged whatever the analytics mode.
                    4 -> {
                        val bundle = Bundle()
                        bundle.putString("from", from)
                        AnalyticsTracker.logEvent(
                            "list_more_function_share_click", bundle
                        )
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
        // Any Throwable from building or starting the intent is caught. Both handlers run in
        // order: log first, then the app_not_found toast.
        runCatching {
            context.startActivity(intentProvider.invoke())
        }.onFailure {
            ExceptionLogger.unexpectedException(it)
        }.onFailure {
            val err = TextFormatter.format( context.getString( R.string.app_not_found, appConfig.targetAppName ) )
            ToastHelper.show(err, 0)
        }
    }

    fun shareItems(context: Context, entities: ArrayList<PostVariantEntity>) {
        // Entities without a uri are dropped, so the list may be shorter than entities or empty.
        val uris = entities.mapNotNull { entity ->
            val packageFilePath = context.applicationContext.packageName
            getFileUri(
                postVariantEntity = entity, packageName = packageFilePath
            )
        }
        val shareRequest = nv.p_2()
        shareRequest.d = uris
        shareRequest.b = true
        shareRequest.a = true
        // Only the first entity's media type is used. An empty list gives the string "null",
        // because toString is called on null.
        shareRequest.e = entities.getOrNull(0)?.mediaType.toString()
        AppHelpers.share(context, shareRequest)
    }

    fun openApp(context: Context) {
        // A missing launch intent is turned into a failure so that the fallback below runs.
        val result = runCatching {
            context.packageManager.getLaunchIntentForPackage(
                appConfig.targetAppPackage
            )?.also {
                context.startActivity(it)
            } ?: error("getLaunchIntentForPackage ${appConfig.targetAppPackage} failed")
        }
        result.onFailure {
            startActivitySafely(
                context, DispatchLambda(13, context, this)
            )
        }
    }


    companion object {

        // From API 30 on the saved uri is shared as is; older versions go through the FileProvider
        fun getFileUri(
            postVariantEntity: PostVariantEntity, packageName: String
        ): Uri? {
            val savedUri = postVariantEntity.savedUri
            if (savedUri != null) {
                val uri = Uri.parse(savedUri)
                if (uri != null) {
                    // From API 30 the parsed saved uri is returned unchanged.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        return uri
                    }
                    // For package "com.x" the authority is "com.x.fileProvider". It must match the
                    // declared provider, or getUriForFile throws.
                    val authority = "$packageName.fileProvider"
                    val appContext = AppContextHolder.appContext
                    // A uri without a path throws here.
                    val filePath: String = uri.path!!
                    return FileProvider.getUriForFile(appContext, authority, File(filePath))
                }
            }
            return null
        }

    }


}
