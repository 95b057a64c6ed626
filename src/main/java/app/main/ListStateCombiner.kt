package app.main

/**
 * Whether a post list screen has nothing left to show: true once its first load is done and the
 * list is empty, e.g. after its last item was deleted.
 */
class ListStateCombiner : suspend (Boolean, Any?) -> Any? {
    override suspend fun invoke(loaded: Boolean, items: Any?): Any? = loaded && (items as List<*>).isEmpty()
}
