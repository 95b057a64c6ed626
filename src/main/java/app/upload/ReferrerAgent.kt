package app.upload

import app.log.AgentBridge
import app.referrer.InstallReferrerReader
import logging.EventBus

/** The realtime agent's bridge: campaign params from the install referrer, debug lines to the app log. */
class ReferrerAgent(private val reader: InstallReferrerReader) : AgentBridge {
    override suspend fun fetchCampaignParams() = reader.parseQuery()

    override fun debug(message: () -> String) {
        EventBus.logger.tag("real-time-agent")
        EventBus.logger.debug(message)
    }
}
