/*
 * Error for a failed ad load with a code, message and optional ResponseInfo; it extends
 * ResultUtils and is compared, hashed and printed by these three fields.
 */
package ads.result

import app.core.utils.ResultUtils

class LoadAdError(val code: LazyValue, val message: String, val responseInfo: ResponseInfo?) :
    ResultUtils(27) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadAdError) return false
        if (code != other.code) return false
        if (message != other.message) return false
        // This goes through ResponseInfo.equals, which compares extras and credentials Bundles by
        // identity, so separately built infos with the same data do not match.
        if (responseInfo != other.responseInfo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = code.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + (responseInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString() =
        "LoadAdError(code=$code, message=$message, responseInfo=$responseInfo)"
}
