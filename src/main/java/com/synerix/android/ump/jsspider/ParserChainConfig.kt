package com.synerix.android.ump.jsspider

import androidx.annotation.Keep

@Keep
data class ParserChainConfig(
    val choose: Map<String, Int>,
    val candidates: List<SpiderConfig>,
) {

    // Falls back to the "all" entry, then to the given default.
    fun getChooseNum(type: String, def: Int = 1): Int {
        // With choose {"all": 2}, any unlisted type yields 2; an empty map yields def.
        return choose[type] ?: choose["all"] ?: def
    }

    companion object
}
