package markers

/** Marks a member that other modules call by name (kept as it is written). */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
annotation class ApiMarker
