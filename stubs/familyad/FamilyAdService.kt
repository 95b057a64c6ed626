/*
 * Stand-in for the family (cross-promotion) ad service of the app's maker, which can't be had: it
 * holds the family-ad config that the service would send (none unless code among the tests gives
 * one), and refresh loads it into the app's family-ad cache (StateHolder.cache, by placement), then
 * tells the views that wait for ads (StateHolder.visibleFlag).
 */
package familyad

import app.ralnovex.FamilyAd
import app.ralnovex.FamilyAdInfo
import app.state2.StateHolder
import org.json.JSONObject

object FamilyAdService {
    /** {"<placement>": {"interval": seconds, "ads": [{"adId", "icon", "url", "type", "name", "desc", "cta", "image", "sort"}]}} */
    @JvmStatic
    var config = "{}"

    @JvmStatic
    fun refresh() {
        val root = JSONObject(config)
        StateHolder.cache.clear()
        for (placement in root.keys()) {
            val entry = root.getJSONObject(placement)
            val list = entry.getJSONArray("ads")
            val ads = (0 until list.length()).map { list.getJSONObject(it) }.map {
                FamilyAdInfo(it.optString("adId"), it.optString("icon"), it.optString("url"), it.optString("type"),
                    it.optString("name"), it.optString("desc"), it.optString("cta"), it.optString("image"), it.optInt("sort"))
            }.sortedBy { it.sort }
            StateHolder.cache[placement] = FamilyAd(entry.optInt("interval"), placement, ArrayList(ads))
        }
        StateHolder.visibleFlag.postValue(true)
    }
}
