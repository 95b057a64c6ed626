package app.gesture

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class MainLoopCoroutine {

    /**
     * The loop has no exit; only an exception from awaitPointerEvent ends it.
     */
    suspend fun run(scope: AwaitPointerEventScope) {
        while (true) {
            // 持续等待 Main 阶段的事件，永不返回
            scope.awaitPointerEvent(PointerEventPass.Main)
        }
    }
}
