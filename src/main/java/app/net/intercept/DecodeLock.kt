package app.net.intercept

/**
 * What a spider script answered for a link: its status code (2000 when it read the post) and the
 * post as JSON text, null when there is none.
 */
class DecodeLock(val code: Int, val body: String?)
