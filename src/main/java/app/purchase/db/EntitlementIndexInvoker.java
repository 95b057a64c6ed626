/*
 * Function wrapper around the stored index: kind 0 treats the argument as a y6.a_2 connection and
 * returns EntitlementDao_Impl.getAllUserIdsAction(index, connection), and any other kind throws.
 */
package app.purchase.db;

import com.synerix.android.purchase2.data.db.dao.EntitlementDao_Impl;

public final class EntitlementIndexInvoker implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final int index;

    public EntitlementIndexInvoker(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object object) {
        int index = this.index;
        switch (kind) {
            case 0:
                y6.a_2 connection = (y6.a_2) object;
                return EntitlementDao_Impl.getAllUserIdsAction(index, connection);
            default:
                // For example, kind 1 with index 3 throws with a message ending "at index 3."
                throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + index + ".");
        }
    }
}
