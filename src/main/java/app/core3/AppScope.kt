package app.core3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The process-wide coroutine scope: work launched here outlives any screen. A failing child does
 * not cancel the others.
 */
object AppScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    @JvmField
    val scope: CoroutineScope = this

    @JvmField
    val dispatcher: CoroutineScope = this
}
