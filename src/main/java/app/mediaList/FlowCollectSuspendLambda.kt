package app.mediaList

import kotlinx.coroutines.CoroutineScope

class FlowCollectSuspendLambda(private val owner: MediaListViewModel) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val items = owner.items
    // Waits for the filtered item flow to finish before marking the items as loaded
    ex.s_2(items, FlowStepLambda(2, null), 2).collect(IgnoreCollector)

    // This is set only after collection completes normally; a throw or a cancel leaves it
    // unchanged.
    owner.itemsLoaded.value = true
  }

}
