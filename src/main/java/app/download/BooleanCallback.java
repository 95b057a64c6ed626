package app.download;

import app.author.PostDownloadResource;

/**
 * The Boolean argument is unboxed only as a type check; every kind then passes item to action.
 */
public final class BooleanCallback implements gu.k_2 {
    public final int kind;
    public final gu.k_2 action;
    public final PostDownloadResource item;
    
    public BooleanCallback(gu.k_2 action, PostDownloadResource item, int kind) {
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
                return rt.b0_2.a;
                
            default:
                this.action.invoke(item);
                return rt.b0_2.a;
        }
    }
}
