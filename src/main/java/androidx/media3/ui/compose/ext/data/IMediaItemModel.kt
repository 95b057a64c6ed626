package androidx.media3.ui.compose.ext.data

import com.google.common.net.MediaType

/**
 * A media item the lists and the player show: a single file, or a group of child items.
 */
interface IMediaItemModel {
    val isGroup: Boolean
    val width: Int
    val height: Int
    val uri: String
    val previewUri: String
    val mediaType: MediaType

    fun wrapChildAt(index: Int): IMediaItemModel

    fun getChildItems(): List<IMediaItemModel>

    fun asPurePlayerModel(): IMediaItemModel
}
