/*
 * Holds the parts used to build a client request: URL, body, error, cookie flag, IDs and extra
 * params. The constructor fields alone would drive the generated equals, hashCode and toString.
 * The overrides add the body properties signals and params to all three.
 */
package ads.signals

import json.JsonKey

data class ClientRequestBuildingData(
    @JsonKey("url")
    var url: String? = null,
    @JsonKey("post_body")
    var postBody: String? = null,
    @JsonKey("error")
    var error: String? = null,
    @JsonKey("cookies_include")
    var cookiesInclude: Boolean? = null,
    @JsonKey("request_id")
    var requestId: String? = null,
    @JsonKey("c_params")
    var cParams: String? = null,
) {
    /**
     * This is a body property, so the generated copy() does not carry it over: a copy starts with
     * signals and params set to null, and they must be set again.
     */
    @JsonKey("signals")
    var signals: ClientSignals? = null

    @JsonKey("params")
    var params: String? = null

    // signals and params live outside the constructor but still take part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClientRequestBuildingData) return false
        return signals == other.signals &&
                url == other.url &&
                postBody == other.postBody &&
                error == other.error &&
                cookiesInclude == other.cookiesInclude &&
                requestId == other.requestId &&
                params == other.params &&
                cParams == other.cParams
    }

    override fun hashCode(): Int {
        // A null field adds 0. With only url set, the result is 31^6 × url.hashCode(), because the
        // other seven fields each add 0 before being multiplied by 31.
        var result = signals?.hashCode() ?: 0
        result = result * 31 + (url?.hashCode() ?: 0)
        result = result * 31 + (postBody?.hashCode() ?: 0)
        result = result * 31 + (error?.hashCode() ?: 0)
        result = result * 31 + (cookiesInclude?.hashCode() ?: 0)
        result = result * 31 + (requestId?.hashCode() ?: 0)
        result = result * 31 + (params?.hashCode() ?: 0)
        result = result * 31 + (cParams?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ClientRequestBuildingData(signals=$signals, url=$url, postBody=$postBody, error=$error, " +
                "cookiesInclude=$cookiesInclude, requestId=$requestId, params=$params, cParams=$cParams)"
    }
}
