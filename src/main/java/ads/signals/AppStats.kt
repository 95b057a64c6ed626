/*
 * Holds request counters, sequence number and session time as a data class that keeps the
 * generated equals but has its own hashCode and toString.
 */
package ads.signals

import json.JsonKey

data class AppStats(
    @JsonKey("preqs")
    val priorRequestCount: Int,
    @JsonKey("preqs_in_session")
    val priorRequestInSessionCount: Int,
    @JsonKey("seq_num")
    val sequenceNumber: String,
    @JsonKey("time_in_session")
    val timeInSessionMilliseconds: Long,
) {
    // The sequence number is hashed first, unlike the constructor order
    override fun hashCode(): Int {
        // The same four fields feed equals, so equal objects still hash alike. Long.hashCode folds
        // the high and low 32 bits of the session time.
        var result = sequenceNumber.hashCode()
        result = result * 31 + priorRequestCount.hashCode()
        result = result * 31 + priorRequestInSessionCount.hashCode()
        result = result * 31 + timeInSessionMilliseconds.hashCode()
        return result
    }

    override fun toString(): String {
        return "AppStats(sequenceNumber=$sequenceNumber, priorRequestCount=$priorRequestCount, priorRequestInSessionCount=$priorRequestInSessionCount, timeInSessionMilliseconds=$timeInSessionMilliseconds)"
    }
}
