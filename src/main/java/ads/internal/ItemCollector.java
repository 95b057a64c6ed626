package ads.internal;

import dramerex.bt0;
import dramerex.mu0;
import dramerex.nu0;
import dramerex.zs0;

public final class ItemCollector extends zs0 {
    public ItemCollector(bt0 eventProto) {
        super(eventProto);
    }

    public final void addElement(mu0 element) {
        b();
        nu0 message = (nu0) b_4;
        ProtoList elements = nu0.q(message);
        // Replace the list with a mutable copy before adding to it.
        if (!((dramerex.j_2) elements).a) {
            nu0.r(message, ProtoLists.mutableCopy(elements));
        }
        // The list is read again through nu0.q because the branch above may have replaced it with
        // the copy.
        nu0.q(message).add(element);
    }
}
