package dravavik

import kotlin.jvm.functions.Function1
import ads3.OpenAdManager
import logging.EventBus

suspend fun loadRewardCoroutine(onResult: Function1<Any?, Any?>?) {
    EventBus.logAppOpen { "Rewards   1" }

    OpenAdManager.adRepository?.collectEarnedRewards { reward->
        EventBus.logAppOpen { "Rewards   -- > $reward" }
        // Only "DravaVik" returns true and calls onResult; other rewards return false without
        // calling it.
        if(reward.placement== "DravaVik"){
            onResult?.invoke(true)
            true
        }else{
            false
        }
    }


}
