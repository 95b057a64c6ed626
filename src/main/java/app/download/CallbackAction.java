package app.download;

import app.author.PostDownloadResource;

/**
 * Every kind, including unknown ones, does the same thing: it passes item to action once, discards
 * action's result and returns rt.b0_2.a.
 */
public final class CallbackAction implements gu.a_2 {
    public final int kind;
    public final gu.k_2 action;
    public final PostDownloadResource item;
    
    public CallbackAction(gu.k_2 action, PostDownloadResource item, int kind) {
        this.kind = kind;
        this.action = action;
        this.item = item;
    }
    
    @Override
    public Object invoke() {
        switch(kind) {
            case 0:
                this.action.invoke(item);
                return rt.b0_2.a;
            case 1:
                this.action.invoke(item);
                return rt.b0_2.a;
            case 2:
                this.action.invoke(item);
                return rt.b0_2.a;
            case 3:
                this.action.invoke(item);
                return rt.b0_2.a;
            case 4:
                this.action.invoke(item);
                return rt.b0_2.a;
            default:
                this.action.invoke(item);
                return rt.b0_2.a;
        }
    }
}
