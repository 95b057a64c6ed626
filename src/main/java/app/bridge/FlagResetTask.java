/*
 * Task that, when run, sets flag a on its ja_2 owner back to false.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.ja_2;

public final class FlagResetTask extends it {
    public final ja_2 owner;

    public FlagResetTask(ja_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void ｋ() {
        this.owner.a = false;
    }

}
