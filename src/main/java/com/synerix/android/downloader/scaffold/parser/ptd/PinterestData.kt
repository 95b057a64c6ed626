/*
 * Models one pin as Gson parses it from JSON, with keys mapped by property name or by
 * @SerializedName. Its getters pick values by fallback, and authorInfo uses the closeup
 * attribution when neither creator field is present.
 */
package com.synerix.android.downloader.scaffold.parser.ptd

import androidx.annotation.Keep
import app.flow.AuthorInfo
import com.google.gson.annotations.SerializedName

@Keep
data class PinterestData(
    val title: String,
    val story_pin_data: StoryPinData?,
    val images: Map<String, PinterestImageBean>?,
    val videos: PinterestVideoBean?,
    @SerializedName("native_creator")
    val nativeCreator: AuthorInfo?,
    @SerializedName("origin_pinner")
    val originPinner: AuthorInfo?,
    val description: String?,
    @SerializedName("closeup_description")
    val closeupDescription: String?,
    @SerializedName("closeup_unified_description")
    val closeupUnifiedDescription: String?,
    @SerializedName("reaction_counts")
    val reactionCounts: Map<String, Int>?,
    @SerializedName("rich_metadata")
    val richMetadata: RichMetadata?,
    @SerializedName("closeup_attribution")
    val closeupAttribution: CloseupAttribution?,
    @SerializedName("grid_title")
    val gridTitle: String?
) {

    //优先 native_creator 其次 origin_pinner
    val authorInfo: AuthorInfo?
        get() = nativeCreator ?: originPinner ?: closeupAttribution?.asAuthorInfo()

    /**
     * Null and whitespace-only values are skipped alike; e.g. description "  " with
     * closeupDescription "Cake" yields "Cake", and all three blank yields null.
     */
    val validDesc: String?
        get() =
            description?.takeIf { it.isNotBlank() } ?: closeupDescription?.takeIf { it.isNotBlank() }
                ?: closeupUnifiedDescription?.takeIf { it.isNotBlank() }

    /**
     * Only gridTitle and richMetadata.title are consulted here; the non-null title property is not
     * part of this fallback.
     */
    val validTitle: String?
        get() = gridTitle?.takeIf { it.isNotBlank() } ?: richMetadata?.title?.takeIf {
            it.isNotBlank()
        }
}
