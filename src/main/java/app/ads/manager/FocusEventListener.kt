package app.ads.manager

import adinfo.AdEarnedReward

/** The action collectEarnedRewards runs for each reward, with the manager it collects from. */
class FocusEventListener(val action: suspend (AdEarnedReward) -> Unit, val manager: BaseAdManager)
