package app.common

import app.batch.BatchData

/**
 * Gives each item of the first list the status of the item with the same id in the second.
 */
class ListMergeTransform : suspend (List<BatchData>, Any?) -> List<BatchData> {
    override suspend fun invoke(items: List<BatchData>, saved: Any?): List<BatchData> {
        val byId = (saved as List<*>).filterIsInstance<BatchData>().associateBy { it.id }
        return items.map { item -> byId[item.id]?.let { item.copy(status = it.status) } ?: item }
    }
}
