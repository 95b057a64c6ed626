package app.action

import app.promo.dialog.BlockRunner

/**
 * Runs [runner] on this block between its optional start and end hooks;
 * the end hook also runs when the start hook or the runner fails.
 */
public suspend inline fun GuardedBlock.runGuarded(runner: BlockRunner) {
    try {
        onStart?.invoke()
        runner.execute(this)
    } finally {
        // Runs once whether execute returns or throws; an exception thrown here replaces the
        // original one.
        onEnd?.invoke()
    }
}
