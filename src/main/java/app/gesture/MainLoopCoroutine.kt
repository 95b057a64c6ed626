package app.gesture

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class MainLoopCoroutine {

    /**
     * Runs on the pointer scope it extends, as its restricted suspension requires. The loop has no
     * exit; only an exception from awaitPointerEvent ends it.
     */
    suspend fun AwaitPointerEventScope.run() {
        while (true) {
            // 持续等待 Main 阶段的事件，永不返回
            awaitPointerEvent(PointerEventPass.Main)
        }
    }
}
