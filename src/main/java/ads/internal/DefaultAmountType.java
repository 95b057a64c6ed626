/*
 * Reward implementation that returns the fixed amount 1 and a constant empty type string.
 */
package ads.internal;

import rewards.Reward;

public final class DefaultAmountType implements Reward {
    @Override
    public final int getAmount() {
        return 1;
    }

    @Override
    public final String getType() {
        return "";
    }
}
