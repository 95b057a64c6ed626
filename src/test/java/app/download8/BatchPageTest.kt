package app.download8

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.batch.PurchaseCoroutine
import app.batch2.BatchSupport
import app.compose.IdleDialog
import app.result.ActionBatchSave
import app.result.ActionRoute
import app.scope.CoroutineScopeHolder
import app.util2.AppUtils
import com.android.now.batch.BatchConfig
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.downloading.IDownloaderService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BatchPageTest {
    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun profileAddedOnThePageListsItsVideosAndDownloadsTheChosenOne() {
        val saved = ArrayList<AppUtils>()
        val app = ApplicationProvider.getApplicationContext<Application>()
        AppContextHolder.appContext = app
        BatchSupport.batchConfig = BatchConfig(
            app = app,
            isDebug = false,
            okHttpClient = OkHttpClient.Builder().addInterceptor(BatchProfileTest.server.interceptor()).build(),
            isVip = { MutableStateFlow(false) },
            vipDescGet = { "" },
            router = object : ActionRoute {
                override fun handleAction(context: Context, action: AppUtils, callback: (Boolean) -> Unit) {
                    saved.add(action)
                }
            },
            downloadService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IDownloaderService::class.java)) { _, method, _ ->
                if (method.name == "getLoadingTaskFlow") flowOf(emptyList<Any>()) else null
            } as IDownloaderService,
            downloadList = MutableStateFlow(emptyList()),
            logEvent = { _, _ -> },
        )
        val viewModel = SelectionViewModel()

        viewModel.loadUserProfile("https://www.facebook.com/riverpage", null)
        await { viewModel.itemList.value.isNotEmpty() }
        val user = viewModel.itemList.value.first()
        assertEquals("River Page", user.userName)
        assertEquals(IdleDialog, viewModel.dialogState.value)

        // The profile's first page of videos, then "load more".
        val content = ContentDownloader(CoroutineScopeHolder(Dispatchers.Main + SupervisorJob()), user, 1)
        viewModel.contentDownloader = content
        await { content.statusFlow.value == PurchaseCoroutine }
        assertEquals((1..9).map { BatchProfileTest.media.url("/media/r$it.mp4") }, content.contentList.value.map { it.downloadUrl })
        content.start()
        await { content.contentList.value.size == 11 }

        // One chosen video downloads at once, tagged with its profile.
        content.contentList.value = content.contentList.value.map { it.copy(checked = it.downloadUrl.endsWith("r11.mp4")) }
        viewModel.updateSelectState(false)
        val action = saved.single() as ActionBatchSave
        assertEquals(listOf(BatchProfileTest.media.url("/media/r11.mp4")), action.items.map { it.downloadUrl })
        assertEquals(user, action.items.single().userInfo)
    }
}
