/*
 * Carries one tab's fields as read from input. TabNodeSerializer2 maps them to differently named
 * keys, such as tabUrl to "url" and sectionToken to "id".
 */
package app.batch

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonIgnoreUnknownKeys

@OptIn(ExperimentalSerializationApi::class)
@Serializable(with = TabNodeSerializer2::class)
@JsonIgnoreUnknownKeys
data class TabNode(
    val count: Int?,
    val name: String?,
    val sectionType: String,
    val tabKey: String,
    val tracking: String,
    val tabUrl: String,
    val allCollections: TabCollections,
    val sectionToken: String
) {
}
