package app.compose

/** No dialog shows on the batch page. */
object IdleDialog

/** The batch page's loading dialog shows. */
object LoadingDialog
