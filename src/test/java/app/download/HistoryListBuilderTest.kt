package app.download

import app.download7.SortField
import app.post.PostVariantEntity
import app.post.PostVariantWithPostInfo
import com.google.common.net.MediaType
import org.junit.Assert.assertEquals
import org.junit.Test

class HistoryListBuilderTest {

    private fun row(post: String, url: String, type: MediaType, size: Long, at: Long) = PostVariantWithPostInfo(
        PostVariantEntity(url, post, null, null, type, 100, 100, 0, "file:///d/$url", size, at), null
    )

    private val rows = listOf(
        row("p1", "p1.mp4", MediaType.MP4_VIDEO, 500, 10),
        row("p1", "p1.jpg", MediaType.JPEG, 50, 11),
        row("p2", "p2.mp4", MediaType.MP4_VIDEO, 900, 5),
        row("p2", "p2b.mp4", MediaType.MP4_VIDEO, 100, 6),
        row("p3", "p3.mp3", MediaType.MPEG_AUDIO, 70, 7),
    )

    /** Each tab lists its own kind, a post's variants stay together, selection follows the post. */
    @Test
    fun tabsGroupSortAndSelect() {
        val videos = HistoryListBuilder.build(MediaType2.VIDEO, rows, setOf("p2"), SortField.DownloadTime, null, null)
        assertEquals(listOf("p1", "p2"), videos.map { it.author })
        assertEquals(listOf(1, 2), videos.map { it.entities.size })
        assertEquals(listOf(false, true), videos.map { it.selected })

        val bySize = HistoryListBuilder.build(MediaType2.VIDEO, rows, emptySet(), SortField.FileSize, null, null)
        assertEquals(listOf("p2", "p1"), bySize.map { it.author })

        assertEquals(listOf("p1.jpg"), HistoryListBuilder.build(MediaType2.IMAGE, rows, emptySet(), SortField.DownloadTime, null, null).map { it.authorAvatarUrl })
        assertEquals(listOf("p3"), HistoryListBuilder.build(MediaType2.MUSIC, rows, emptySet(), SortField.DownloadTime, null, null).map { it.author })
    }

    /** Private-folder files are marked checked and listed only in the private folder. */
    @Test
    fun privateFilesStayInThePrivateFolder() {
        val isPrivate = { variant: PostVariantEntity -> variant.resourceUrl.startsWith("p2") }
        assertEquals(listOf("p1.mp4", "p1.jpg", "p3.mp3"), HistoryListBuilder.splitPrivate(rows, false, isPrivate).map { it.postVariant.resourceUrl })
        val hidden = HistoryListBuilder.splitPrivate(rows, true, isPrivate)
        assertEquals(listOf("p2.mp4", "p2b.mp4"), hidden.map { it.postVariant.resourceUrl })
        assertEquals(listOf(true, true), hidden.map { it.checked })
        assertEquals(false, rows[0].checked)
    }
}
