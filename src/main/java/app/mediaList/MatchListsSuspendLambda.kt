package app.mediaList

import com.synerix.android.purchase2.data.repo.entitlement.EntitlementLogMessage
import download.DownloadTask
import entitlements.EntitlementItem
import logging.Logger
import logmessages.DownloadLogMessage

class MatchListsSuspendLambda(private val kind: Int) : suspend (List<*>, List<*>) -> List<Any?> {

  @Suppress("UNCHECKED_CAST")
  override suspend fun invoke(first: List<*>, second: List<*>): List<Any?> {
    // Kind 0 matches download tasks by post variant id; any other kind matches entitlement items
    // by id.
    when (kind) {
      0 -> {
        // Replaces each task with the task of the second list that refers to the same post
        val result = ArrayList<Any?>(first.size)
        for (task in first as List<DownloadTask>) {
          var current = task
          // The first match wins. A task without a post or variant id has no match and is kept
          // as it is.
          val match = second.firstOrNull {
            task.post?.variant?.id != null &&
              (it as DownloadTask).post?.variant?.id == task.post?.variant?.id
          } as DownloadTask?
          if (match != null) {
            Logger.shared.log(DownloadLogMessage(match, 2))
            current = match
          }

          result.add(current)
        }

        return result
      }

      else -> {
        Logger.shared.log(EntitlementLogMessage(second, 15))
        // Takes the status of the matching item of the second list
        val result = ArrayList<Any?>(first.size)
        for (item in first as List<EntitlementItem>) {
          var current = item
          val match = second.firstOrNull {
            (it as EntitlementItem).id == item.id
          } as EntitlementItem?
          if (match != null) {
            // Only the status comes from the match. The output keeps the order and size of the
            // first list.
            current = item.copy(status = match.status)
          }

          result.add(current)
        }

        return result
      }
    }
  }

}
