package adinfo

/** The state an ad slot is in: AdState (disabled, idle, loading, released), AdLoaded or AdError2. */
abstract class AdResult
