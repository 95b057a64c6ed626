/*
 * Runs as a task whose ｋ step combines the je_2 source with the jb binding through je_2.h and
 * passes the result to ﻛ on the object that je_2.g returns for the same source.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;

public final class DataBindTask extends it {
    public final com.ironsource.adqualitysdk.sdk.i.jb binding;
    public final com.ironsource.adqualitysdk.sdk.i.je_2 dataSource;

    public DataBindTask(com.ironsource.adqualitysdk.sdk.i.je_2 sender, com.ironsource.adqualitysdk.sdk.i.jb jsonPayload) {
        this.dataSource = sender;
        this.binding = jsonPayload;
    }

    @Override
    public final void ｋ() {
        com.ironsource.adqualitysdk.sdk.i.je_2 dataSource = this.dataSource;
        // Java evaluates the receiver first, so g runs before h, and ﻛ runs last.
        com.ironsource.adqualitysdk.sdk.i.je_2.g(dataSource).ﻛ(com.ironsource.adqualitysdk.sdk.i.je_2.h(dataSource, this.binding));
    }
}
