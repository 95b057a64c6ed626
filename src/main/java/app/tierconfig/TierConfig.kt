package app.tierconfig

import app.tier.Tier

/** A config for one tier. */
data class TierConfig(val tier: Tier)
