package storage.file

import app.analyzer.FileStatusMessage
import java.io.File

/**
 * Directory [File] derived from [config], resolved lazily on first access.
 */
class CacheDirectory(val config: FileStatusMessage) {
    /**
     * Resolved on first access. The cast expects the provider to yield a File.
     */
    val directory = lazy(LazyThreadSafetyMode.NONE) { config.invoke() as File }

    /** Returns the absolute path of the resolved directory. */
    override fun toString(): String = directory.value.absolutePath
}
