/*
 * Builds a snapshot flow from a scroll-state reader and collects it into a collector bound to
 * flag, suspending while collection runs.
 */
package app.compose.actions

import app.clipboard.ValueCollector
import n0.ListScrollState
import androidx.compose.runtime.MutableState
import p1.ComposerUtils

suspend fun flowCollectTask(scrollState: ListScrollState, flag: MutableState<Any?>) {
    ComposerUtils
        .snapshotFlowOf(ScrollStateReader(scrollState, 1))
        .collect(ValueCollector(flag, 1))
}
