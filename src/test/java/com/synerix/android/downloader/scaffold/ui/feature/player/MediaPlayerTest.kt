package com.synerix.android.downloader.scaffold.ui.feature.player

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.author.PostDownloadResource
import app.download.MediaType2
import app.download7.SortField
import app.post.PostEntity
import app.post.PostVariantEntity
import app.post.PostVariantWithPostInfo
import app.start.releaseComposeDispatcher
import com.google.common.net.MediaType
import com.synerix.android.appcontext.AppContextHolder
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import java.io.File
import java.time.Duration
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/** J9: a saved download opens in the media player, which shows it and deletes it from its menu. */
@RunWith(RobolectricTestRunner::class)
class MediaPlayerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The menu's popup asks for a frame after every frame to follow its anchor, so with frames drawn at
     * once idle() never ends: frames wait for the clock here (a paused choreographer), moved on in steps.
     */
    private fun step() {
        releaseComposeDispatcher()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun await(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            step()
            Thread.sleep(20)
        }
    }

    private fun root(view: View): ViewRootForTest? = view as? ViewRootForTest
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /** The composed nodes of every window: the screen's, and those of its menu and dialogs. */
    private fun nodes(): List<SemanticsNode> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val windows = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>
        return windows.mapNotNull { root(it as View) }.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        step()
    }

    private fun clickText(text: String) = click(nodes().first { node -> texts(listOf(node)).contains(text) && SemanticsActions.OnClick in node.config })

    private fun texts(nodes: List<SemanticsNode> = nodes()) =
        nodes.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    @Test
    fun aSavedImageIsShownAndDeletedWithItsFile() {
        AppContextHolder.appContext = app
        ShadowChoreographer.setPaused(true)
        val file = File(app.filesDir, "pier.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val variant = PostVariantEntity("https://i.pinimg.com/pier.jpg", "https://www.pinterest.com/pin/7/", null, null, MediaType.JPEG, 10, 10, 0L, Uri.fromFile(file).toString(), 3L, System.currentTimeMillis())
        val post = PostEntity(variant.originUrl, variant.createdAt, null, "Sunset at the pier", null, null, null, null, 0)
        PostDownloadDatabase.instance.postDao().insert(post)
        PostDownloadDatabase.instance.postVariantDao().insert(variant)

        // Opened as home and history open it, from a screen of the app.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MediaPlayerActivity.stable(host, PostDownloadResource(listOf(PostVariantWithPostInfo(variant, post))), "history", MediaType2.IMAGE, SortField.DownloadTime, false)
        val activity = Robolectric.buildActivity(MediaPlayerActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        await { "Sunset at the pier" in texts() }

        // The menu button is the second icon that takes taps, after back.
        click(nodes().filter { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf("") }[1])
        clickText("Delete")
        clickText("Also delete the downloaded files")
        clickText("Delete")

        await { PostDownloadDatabase.instance.postVariantDao().findByResourceUrl(variant.resourceUrl) == null }
        assertFalse(file.exists())
        // Nothing is left to show, so the player closes.
        await { activity.isFinishing }
    }
}
