/*
 * Builds a log message about waiting for the auto-parse lock: kind 0 uses the "Start Wait" prefix
 * and any other kind uses "Wait". Both pass the current value of the post repository's
 * isActiveFlow to appendMessage, together with the prefix.
 */
package app.postdownload;

import ads.internal.HashUtils;

public final class WaitLockLog
implements kotlin.jvm.functions.Function0 {
    public final ClipboardMonitor owner;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return HashUtils.appendMessage(this.owner.postRepository.isActiveFlow.getValue(), "Wait autoParseLock finish: ");
            }
            case 0: 
        }
        return HashUtils.appendMessage(this.owner.postRepository.isActiveFlow.getValue(), "Start Wait autoParseLock finish: ");
    }

    public WaitLockLog(ClipboardMonitor clipboardMonitor, int kind) {
        this.kind = kind;
        this.owner = clipboardMonitor;
    }
}
