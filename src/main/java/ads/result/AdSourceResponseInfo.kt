/*
 * Describes one ad source's part in a mediated response (adapter, latency, optional error,
 * credentials, names and ids), with equality, hashing and toString over all eight fields.
 */
package ads.result

import android.os.Bundle

class AdSourceResponseInfo(
    val adapterClassName: String,
    val latencyMillis: Long,
    val adError: MediationAdError?,
    val credentials: Bundle,
    val name: String,
    val id: String,
    val instanceName: String,
    val instanceId: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSourceResponseInfo) return false
        if (adapterClassName != other.adapterClassName) return false
        if (latencyMillis != other.latencyMillis) return false
        if (adError != other.adError) return false
        // android.os.Bundle keeps Object's identity equals, so two instances match here only when
        // they share the same credentials Bundle object, whatever its contents.
        if (credentials != other.credentials) return false
        if (name != other.name) return false
        if (id != other.id) return false
        if (instanceName != other.instanceName) return false
        if (instanceId != other.instanceId) return false
        return true
    }

    /**
     * Folds the same eight fields in the same order with factor 31, a null adError adding 0, so
     * equal objects always get equal hashes; credentials again hashes by identity.
     */
    override fun hashCode(): Int {
        var result = adapterClassName.hashCode()
        result = 31 * result + latencyMillis.hashCode()
        result = 31 * result + (adError?.hashCode() ?: 0)
        result = 31 * result + credentials.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + id.hashCode()
        result = 31 * result + instanceName.hashCode()
        result = 31 * result + instanceId.hashCode()

        return result
    }

    /**
     * credentials prints through Bundle's own toString, so its contents may appear in logs.
     */
    override fun toString() =
        "AdSourceResponseInfo(adapterClassName=$adapterClassName, " +
                "latencyMillis=$latencyMillis, adError=$adError, credentials=$credentials, " +
                "name=$name, id=$id, instanceName=$instanceName, instanceId=$instanceId)"
}
