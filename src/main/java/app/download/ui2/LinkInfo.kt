package app.download.ui2

/**
 * Where a remote dialog's button leads: [kind] is "browser", "web", "upgrade" or "native", and
 * [target] is the link, or for "native" the screen (ai_help, download_history, vip).
 */
data class LinkInfo(val kind: String?, val target: String?)
