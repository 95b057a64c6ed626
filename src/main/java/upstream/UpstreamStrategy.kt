package upstream

import app.network.ClientSource

/** Where cache misses are read from: [httpConfig]'s OkHttp client for http(s) urls. */
open class UpstreamStrategy(val httpConfig: ClientSource)
