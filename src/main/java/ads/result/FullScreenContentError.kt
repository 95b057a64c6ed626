/*
 * Error given to onAdFailedToShowFullScreenContent: a code, an optional message and an optional
 * mediation error, with equality over all three.
 */
package ads.result

class FullScreenContentError(
    val code: Int,
    val message: String?,
    val mediationAdError: MediationAdError?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FullScreenContentError) return false
        if (code != other.code) return false
        if (message != other.message) return false
        if (mediationAdError != other.mediationAdError) return false
        return true
    }

    /**
     * A null message or mediationAdError adds 0, so two errors with the same code and both fields
     * null hash alike, as equals also treats them as equal.
     */
    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (mediationAdError?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "FullScreenContentError(code=$code, message=$message, mediationAdError=$mediationAdError)"
}
