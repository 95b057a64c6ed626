package adregistry

import android.content.Context
import app.ralnovex.FamilyAdInfo

/** Holds what a click on a family ad does with the clicked ad; nothing happens while unset. */
object FamilyAdRegistry {
    @JvmField
    var onAdClick: ((Context?, FamilyAdInfo) -> Any?)? = null
}
