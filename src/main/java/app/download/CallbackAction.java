/*
 * Binds a stored item to a one-argument action so it can run as a no-argument callback that
 * returns Unit. All six branches make the same call, so any kind value, including ones above 4 or
 * below 0, behaves identically.
 */
package app.download;

import app.author.PostDownloadResource;

public final class CallbackAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Both fields are final, so every invoke passes the same item object to the same action.
     */
    public final kotlin.jvm.functions.Function1 action;
    public final PostDownloadResource item;
    
    public CallbackAction(kotlin.jvm.functions.Function1 action, PostDownloadResource item, int kind) {
        this.kind = kind;
        this.action = action;
        this.item = item;
    }
    
    @Override
    public Object invoke() {
        switch(kind) {
            case 0:
                this.action.invoke(item);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.action.invoke(item);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.action.invoke(item);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.action.invoke(item);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.action.invoke(item);
                return kotlin.Unit.INSTANCE;
            default:
                this.action.invoke(item);
                return kotlin.Unit.INSTANCE;
        }
    }
}
