/*
 * A stateless singleton marker. INSTANCE is the shared value, any two BuyVipToLoadMore objects are
 * equal, hashCode is a constant and toString gives the class name.
 */
package app.compose;

public final class BuyVipToLoadMore extends LifecycleOwner {

    public static final BuyVipToLoadMore INSTANCE = new BuyVipToLoadMore();

    public String toString() {
        return "BuyVipToLoadMore";
    }

    public int hashCode() {
        return 580478622;
    }

    public boolean equals(Object snake) {
        if (this == snake) {
            return true;
        } else if (!(snake instanceof BuyVipToLoadMore)) {
            return false;
        } else {
            return true;
        }
    }
}
