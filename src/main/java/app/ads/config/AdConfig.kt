package app.ads.config

/** The ad placement config AdPlacementLookup reads: groups of placements that share their ads. */
class AdConfig(val placementGroups: List<List<String>>)
