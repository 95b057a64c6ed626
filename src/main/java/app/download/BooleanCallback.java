/*
 * Adapts a one-argument action into a callback that takes a Boolean, ignores its value and calls
 * the action with the stored item; every kind does the same.
 */
package app.download;

import app.author.PostDownloadResource;

public final class BooleanCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 action;
    public final PostDownloadResource item;
    
    public BooleanCallback(kotlin.jvm.functions.Function1 action, PostDownloadResource item, int kind) {
        this.kind = kind;
        this.action = action;
        this.item = item;
    }
    
    @Override
    public Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        switch(kind) {
            case 0:
                this.action.invoke(item);
                return kotlin.Unit.INSTANCE;
                
            default:
                this.action.invoke(item);
                return kotlin.Unit.INSTANCE;
        }
    }
}
