/*
 * Holds the fixed settings of one ad slot: its ID, format, and the preload, reload and passthrough
 * switches. BaseAdController copies each value into its own fields when it is built. Equality,
 * hash and text form are written by hand over all five fields.
 */
package ads.state

/**
 * 广告配置信息
 *
 * @property id 广告位ID
 * @property adType 广告类型
 * @property autoPreload 是否启用自动预加载
 * @property autoReload 是否启用自动重新加载
 * @property passthrough 是否启用 passthrough
 */
data class AdEntityInfo(
    /** 广告位ID */
    val id: String,
    /** 广告类型 */
    val adType: AdFormat,
    /** 是否启用自动预加载 */
    val autoPreload: Boolean,
    /** 是否启用自动重新加载 */
    val autoReload: Boolean,
    /** 是否启用 passthrough */
    val passthrough: Boolean
) {
    /**
     * Two instances are equal only when all five fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdEntityInfo) return false
        return this.id == other.id &&
               this.adType == other.adType &&
               this.autoPreload == other.autoPreload &&
               this.autoReload == other.autoReload &&
               this.passthrough == other.passthrough
    }

    /**
     * Combines the five fields in declaration order with the multiplier 31, so equal instances
     * always get the same hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + adType.hashCode()
        result = 31 * result + autoPreload.hashCode()
        result = 31 * result + autoReload.hashCode()
        result = 31 * result + passthrough.hashCode()
        return result
    }

    override fun toString(): String {
        // The ID is printed under the label adId, not id.
        return "AdEntityInfo(adId=$id, adType=$adType, " +
                "autoPreload=$autoPreload, autoReload=$autoReload, " +
                "passthrough=$passthrough)"
    }
}
