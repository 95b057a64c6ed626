package app.action

import app.author.PostParseResource

/**
 * What the parse panel shows: the detected post (null when none), the resource URLs already
 * stored, the fetched content lengths by URL, and the URLs selected for download.
 */
data class ParsePanelState(
    val parsed: PostParseResource?,
    val savedUrls: List<String>,
    val contentLengths: Map<String, Long>,
    val selectedUrls: Set<String>,
)
