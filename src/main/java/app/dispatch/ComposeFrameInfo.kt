/*
 * Keeps a source-info value with an optional group offset as a value-style frame key, so two
 * frames with equal source info but different offsets compare unequal.
 */
package app.dispatch

import app.util2.AppUtils

internal class ComposeFrameInfo(
    val sourceInfo: AppUtils,
    val groupOffset: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComposeFrameInfo) return false

        if (sourceInfo != other.sourceInfo) return false
        if (groupOffset != other.groupOffset) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sourceInfo.hashCode()
        // A null groupOffset hashes to 0, so the result is then 31 times the sourceInfo hash.
        result = 31 * result + groupOffset.hashCode()
        return result
    }

    override fun toString(): String {
        return "ComposeStackTraceFrame(sourceInfo=$sourceInfo, groupOffset=$groupOffset)"
    }
}
