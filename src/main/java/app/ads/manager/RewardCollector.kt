package app.ads.manager

import adinfo.AdEarnedReward
import kotlinx.coroutines.flow.FlowCollector

/** Runs the listener's action once for each reward added to the list after the first `handled`. */
class RewardCollector(private val listener: FocusEventListener, private var handled: Int) : FlowCollector<List<AdEarnedReward>> {
    override suspend fun emit(value: List<AdEarnedReward>) {
        value.drop(handled).forEach { listener.action(it) }
        handled = value.size
    }
}
