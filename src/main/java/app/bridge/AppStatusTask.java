/*
 * Reads the APPStatus at index 0 and returns whatever cd_2.j produces for it as the converted
 * value; the listener is unused.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cd_2;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.qq.e.comm.managers.status.APPStatus;

import java.util.List;

public final class AppStatusTask implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 listener) {
        APPStatus appStatus = (APPStatus) args.get(0);
        int i = cd_2.k + 107;
        cd_2.l = i % 128;
        if (i % 2 == 0) {
            cd_2.j(appStatus);
            throw null;
        }
        // The APPStatus is the only input, and any exception from cd_2.j propagates out of convert
        // unchanged.
        return cd_2.j(appStatus);
    }
}
