package app.action

import app.download.HistoryViewModel2
import app.download7.SortField
import kotlin.jvm.functions.Function1

/**
 * Runs one of several unrelated actions picked by kind; target and p1 are cast to the types that
 * kind expects, so a wrong pairing throws ClassCastException. (The kinds that no built caller asks
 * for, with the seek branch any other kind falls to: SwitchFunctionMerged.kt.)
 */
class SwitchFunction(
    val target: Any?,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            12 -> {
                val sortType = p1 as SortField
                val viewModel = target as HistoryViewModel2
                viewModel.sortType.value = sortType
                return Unit
            }
        }
        return Unit
    }
}
