/*
 * Runs as a task whose ｋ() walks the views held in jf_2's field a and passes each one in turn to
 * the jl_2 remover's ﻐ method.
 */
package app.bridge;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.jf_2;
import com.ironsource.adqualitysdk.sdk.events.jl_2;

import java.util.ArrayList;

public final class ViewRemovalTask extends it {
    public final jl_2 remover;
    public final jf_2 viewList;

    public ViewRemovalTask(jf_2 viewList, jl_2 remover) {
        this.viewList = viewList;
        this.remover = remover;
    }

    @Override
    public final void ｋ() {
        // Field a is cast to ArrayList<View>; if ﻐ changes that list during the loop, the iterator
        // throws ConcurrentModificationException.
        for (View view : (ArrayList<View>) this.viewList.a) {
            this.remover.ﻐ(view);
        }
    }
}
