package app.log

/** What the realtime event agent asks of the app: its campaign (referrer) params and a debug log. */
interface AgentBridge {
    suspend fun fetchCampaignParams(): Map<String, String>?

    fun debug(message: () -> String)
}
