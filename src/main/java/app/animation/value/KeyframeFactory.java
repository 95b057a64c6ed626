/*
 * A keyframe holder whose type picks which k9 animation class createAnimatable builds from the
 * stored list b.
 */
package app.animation.value;

import java.util.List;

import k9.g_2;
import k9.k_2;

public final class KeyframeFactory extends ek.a_2 {

    public final int type;

    /**
     * The parent always receives 6 as its second argument, and the caller's int is kept as type.
     */
    public KeyframeFactory(List list, int i11) {
        super(list, 6);
        this.type = i11;
    }

    @Override
    public final k9.d_2 createAnimatable() {
        switch (type) {
            case 0:
                return new k9.e_2((List) b, 0);
            case 1:
                return new g_2((List) b, 0);
            case 2:
                return new k9.e_2((List) b, 2);
            case 3:
                return new g_2((List) b, 1);
            case 4:
                return new g_2((List) b, 2);
            case 5:
                return new k_2((List) b);
            // Any type outside 0 to 5, for example 9, builds a k9.e_2 with second argument 3.
            default:
                return new k9.e_2((List) b, 3);
        }
    }
}
