/*
 * Holds one site's script and settings, readable by Gson under either JSON key, plus type and
 * validity checks.
 */
package com.synerix.android.ump.jsspider

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SpiderConfig(

    // 站点名称, 用于唯一标记站点
    @SerializedName(
        value = "name",
        alternate = ["website"]
    )
    val name: String,

    // js 内容
    @SerializedName(
        value = "js",
        alternate = ["spiderJs"]
    )
    var js: String = "",

    // 权重
    var weight: Int = 1,

    var timeout: Int = 20,

    // 支持的解析类型
    var supportType: String = "all",

    var isMajor: Boolean = false,
) {

    /**
     * The default of 20 seconds gives 20000 ms, computed as a Long.
     */
    val timeoutInMs get() = timeout * 1000L

    fun isSupport(supportType: String): Boolean {
        // A config marked "all" matches any request, but a request for "all" matches only such
        // configs.
        return (this.supportType == supportType) || (this.supportType == "all")
    }

    fun isValid(): Boolean {
        return name.isNotEmpty() && js.isNotEmpty()
    }

    companion object
}
