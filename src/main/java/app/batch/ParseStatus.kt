package app.batch

/** The content list is being parsed. */
object PurchaseProcessContinuation

/** The content list was parsed. */
object PurchaseCoroutine

/** The content list could not be parsed. */
class ParseFailed
