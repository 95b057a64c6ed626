/*
 * Error reported by a mediated network: integer code, message and domain, compared, hashed and
 * printed by all three.
 */
package ads.result

class MediationAdError(val code: Int, val message: String, val domain: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediationAdError) return false
        if (code != other.code) return false
        if (message != other.message) return false
        if (domain != other.domain) return false
        return true
    }

    /**
     * All three fields are non-null, so the hash needs no null checks: code seeds it and message
     * and domain are folded in with factor 31.
     */
    override fun hashCode(): Int {
        var result = code
        result = 31 * result + message.hashCode()
        result = 31 * result + domain.hashCode()
        return result
    }

    override fun toString() =
        "MediationAdError(code=$code, message=$message, domain=$domain)"
}
