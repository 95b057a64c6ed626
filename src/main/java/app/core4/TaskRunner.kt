package app.core4

import app.ads.lookup.AdPlacementLookup

/** Builds a lazy value by kind: 21 is AdPlacementLookup's placement groups, from its config. */
class TaskRunner(private val target: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        21 -> (target as AdPlacementLookup).config.placementGroups
        else -> throw IllegalArgumentException("TaskRunner kind $kind")
    }
}
