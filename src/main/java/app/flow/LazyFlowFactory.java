/*
 * Value factory for a PinterestParseTask. Kind 0 builds an EventQueue whose owner is a kind-1
 * factory for the same task, and kind 1 or any other kind reports whether the task's config
 * version set is empty.
 */
package app.flow;

import java.util.Set;

import app.parser.pinterest.PinterestParseTask;

public final class LazyFlowFactory implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PinterestParseTask owner;
    
    public LazyFlowFactory(PinterestParseTask owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override
    public Object invoke() {
        switch(kind) {
            case 0:
                return new EventQueue(new LazyFlowFactory(owner, 1));

            default:
                // The value must be a Set or the cast throws; the result is returned as a boxed
                // Boolean.
                Set set = (Set) owner.getConfig().getVersions().getValue();
                return set.isEmpty();
        }
    }
}
