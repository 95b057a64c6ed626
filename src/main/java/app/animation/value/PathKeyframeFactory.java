/*
 * A keyframe holder whose createAnimatable always builds a k9.e_2 from the stored list b with
 * second argument 1.
 */
package app.animation.value;

import java.util.List;

public final class PathKeyframeFactory extends ek.a_2 {
    @Override
    public final k9.e_2 createAnimatable() {
        return new k9.e_2((List) b, 1);
    }

    public PathKeyframeFactory(Object o, int i) {
        super(o, i);
    }
}
