/*
 * Suspends while collecting couponVisible, handing each value to an EventDispatchCollector built
 * with 14.
 */
package app.vip

import app.ui.actions.EventDispatchCollector

internal suspend fun VipViewModel.collectCouponVisible() {
    couponVisible.collect(EventDispatchCollector(this, 14))
}
