/*
 * AsyncTransform that returns owner.a called with the fixed xe2 target and the result. Kind 0
 * casts the result to Void and any other kind casts it to a List, which selects between the two
 * overloads; a result of the wrong type throws ClassCastException.
 */
package ads.internal;

import dramerex.g53;
import dramerex.xe2;

import futures.AdView2;
import futures.AsyncTransform;

import java.util.List;

public final class ResultMapper implements AsyncTransform {

    public final int kind;
    public final g53 owner;
    public final xe2 target;

    public ResultMapper(g53 owner, xe2 target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final AdView2 apply(Object res1) {
        switch (kind) {
            case 0:
                xe2 ad = target;
                Void res = (Void) res1;
                return owner.a(ad, res);
            default:
                xe2 ad1 = target;
                List signals = (List) res1;
                return owner.a(ad1, signals);
        }
    }
}
