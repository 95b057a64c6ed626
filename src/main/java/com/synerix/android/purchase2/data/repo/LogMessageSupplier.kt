/*
 * Builds one log line lazily: kind picks a text template and arg is placed into it, so the text is
 * only built when invoke is called. Kinds 0 and 1 hand arg to other classes' formatLogMessage.
 */
package com.synerix.android.purchase2.data.repo

import applog.ThreadNames
import com.synerix.android.purchase2.data.repo.entitlement.EntitlementManager
import kotlin.jvm.functions.Function0

// 根据 kind 生成对应的日志文本
class LogMessageSupplier(
  @JvmField val arg: String?,
  @JvmField val kind: Int
) : Function0<Any?> {
  /**
   * Each kind from 0 to 28 has its own branch, and any other value falls to the
   * byHistoryEntitlement text. For example, kind 9 with arg "abc" gives "cachedUid=abc". A null
   * arg is printed as "null", except kind 6, which returns arg itself and can return null.
   */
  override fun invoke(): Any? {
    return when (this.kind) {
      0 -> HttpManager.formatLogMessage(arg)
      1 -> EntitlementManager.formatLogMessage(arg)
      2 -> "Check clipboard: $arg"
      3 -> "onNewToken: $arg"
      4 -> "onMessageSent: $arg"
      // The thread name is read when invoke runs, not when the supplier is created.
      5 -> "[${Thread.currentThread().name}]ParallelCacheWriter jobs are deleted, will remove resource($arg)"
      6 -> arg
      7 -> "DailyShow:: todayShowTimes=$arg"
      8 -> "launchApp: $arg error! No launchIntent found"
      9 -> "cachedUid=$arg"
      10 -> "Cached uid($arg) valid, return"
      11 -> "Cached uid($arg) invalid, start generate..."
      12 -> "Uid generated: $arg"
      13 -> "generateUid start, payload=$arg"
      14 -> "dynamic event request: appUid=$arg"
      15 -> "dynamic-event-origin resp=$arg"
      16 -> {
        // Kind 16 puts the snapshot between two dashed rule lines.
        val s = "reportSnapshotByLogger:\n$arg"
        "------------------------------------------------------\n$s\n------------------------------------------------------"
      }
      17 -> "SkuDetails not found for: $arg"
      18 -> "PurchaseProcessor: Unknown product id($arg), ignore"
      19 -> {
        // Kinds 19 to 22 also add ThreadNames.current(), taken at invoke time.
        val thread = ThreadNames.current()
        "openWebview: url=$arg , thread=$thread"
      }
      20 -> {
        val thread = ThreadNames.current()
        "restoreVipStatus: validTimeMillis=$arg , thread=$thread"
      }
      21 -> {
        val thread = ThreadNames.current()
        "openBrowser: url=$arg , thread=$thread"
      }
      22 -> {
        val thread = ThreadNames.current()
        "preload:: linkUrl: $arg, thread=$thread"
      }
      23 -> "waitConsumeAdRewards: $arg"
      24 -> "createJwtToken: userId=$arg"
      25 -> "return generated user id: $arg"
      26 -> "currentUserId: $arg"
      27 -> "return saved user id: $arg"
      28 -> "Gen purchase user id: byActivatePurchase=$arg"
      else -> "Gen purchase user id: byHistoryEntitlement=$arg"
    }
  }
}
