/*
 * Wraps a single TabNode as the serializable field node.
 */
package app.batch

import kotlinx.serialization.Serializable

@Serializable
data class TabNodeParent(
        val node: TabNode
) {
    companion object
}
