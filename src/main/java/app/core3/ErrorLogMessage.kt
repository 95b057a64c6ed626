package app.core3

/**
 * Debug event of AppHelper.reportError, built only when EventBus writes it. The tree does not
 * show the original wording, so the text is the exception itself.
 */
class ErrorLogMessage(val exception: Exception?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = exception
}
