/*
 * Summary of an ad response: adapter name, response id, extras, the source that filled it and the
 * list of sources tried, with equality, hashing and toString over all five.
 */
package ads.result

import android.os.Bundle

class ResponseInfo(
    val adapterClassName: String?,
    val responseId: String?,
    val responseExtras: Bundle,
    val loadedAdSourceResponseInfo: AdSourceResponseInfo?,
    val adSourceResponses: List<AdSourceResponseInfo>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseInfo) return false
        if (adapterClassName != other.adapterClassName) return false
        if (responseId != other.responseId) return false
        // Bundle equality is by identity, so equal contents in distinct Bundles make two infos
        // differ.
        if (responseExtras != other.responseExtras) return false
        if (loadedAdSourceResponseInfo != other.loadedAdSourceResponseInfo) return false
        // List equality compares elements pairwise in order through AdSourceResponseInfo.equals,
        // so the same sources in another order do not match.
        if (adSourceResponses != other.adSourceResponses) return false
        return true
    }

    override fun hashCode(): Int {
        var result = adapterClassName?.hashCode() ?: 0
        result = 31 * result + (responseId?.hashCode() ?: 0)
        result = 31 * result + responseExtras.hashCode()
        result = 31 * result + (loadedAdSourceResponseInfo?.hashCode() ?: 0)
        result = 31 * result + adSourceResponses.hashCode()
        return result
    }

    override fun toString() =
        "ResponseInfo(adapterClassName=$adapterClassName, responseId=$responseId, ${
            "responseExtras=$responseExtras, loadedAdSourceResponseInfo=" +
                    "$loadedAdSourceResponseInfo, adSourceResponses=$adSourceResponses)"
        }"
}
