package app.gesture

import pointer.PointerPass
import pointer.PointerScope

class MainLoopCoroutine {

    /**
     * The loop has no exit; only an exception from awaitEvent ends it.
     */
    suspend fun run(scope: PointerScope) {
        while (true) {
            // 持续等待 Main 阶段的事件，永不返回
            scope.awaitEvent(PointerPass.Main)
        }
    }
}
