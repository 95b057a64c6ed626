package androidx.media3.transformer

/** Stand-in for media3-transformer (see Transformer.kt): why an export failed. */
class ExportException(message: String, cause: Throwable?) : Exception(message, cause)
