/*
 * Defers building a log line until invoked; the kind fixed at construction decides how the payload
 * is cast and printed next to value.
 */
package app.mediaList

import download.DownloadState
import java.io.Serializable
import kotlin.jvm.internal.Ref

/** Lazily built log line; [kind] selects the message format. */
internal class LogMessage : () -> Any {
  private val kind: Int
  private val payload: Serializable
  private val value: Float

  constructor(value: Float, kind: Int, payload: Any) {
    this.kind = kind
    this.payload = payload as Serializable
    this.value = value
  }

  constructor(value: Float, totalRevenue: Ref.FloatRef) {
    this.kind = 2
    this.value = value
    this.payload = totalRevenue
  }

  override fun invoke(): Any {
    return when (kind) {
      0 -> " task status: ${payload as DownloadState} process: $value"
      1 -> "key: ${payload as String}, result(Float): $value"
      else -> {
        // The shared ref is read at invoke time, so the line shows the total as it stands when
        // logged, not when this object was built.
        val totalRevenue = (payload as Ref.FloatRef).element
        "logAdRevenue: add totalRevenue to local, adValue=$value, totalRevenue=$totalRevenue"
      }
    }
  }
}
