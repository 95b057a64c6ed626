package upload

/** Runs before the collected log files are uploaded. */
fun interface UploadHook {
    fun prepare()
}
