package storage.file

import app.analyzer.FileStatusMessage
import app.core.utils.AppHelpers
import app.hls.ProviderLambda
import java.io.File

/**
 * Directory [File] derived from [config], resolved lazily on first access.
 */
class CacheDirectory(val config: FileStatusMessage) {
    /**
     * The directory is resolved on first access in toString. The cast there expects the provider
     * to yield a File.
     */
    private val directory = AppHelpers.unsafeLazy(ProviderLambda(this, 13))

    /** Returns the absolute path of the resolved directory. */
    override fun toString(): String = (directory.value as File).absolutePath
}
