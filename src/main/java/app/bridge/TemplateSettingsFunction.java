/*
 * Returns the TemplateSettings that VungleTask.getTemplateSettings builds for the AdPayload.AdUnit
 * given as the first argument. counterB is updated from counterA before the call, and counterA
 * from counterB after it.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.VungleTask;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.vungle.ads.internal.model.AdPayload;

import java.util.List;

public final class TemplateSettingsFunction implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 cb) {
        AdPayload.AdUnit unit = (AdPayload.AdUnit) args.get(0);
        // With counterA at 0, step is 87 and counterB becomes 87; after the call, nextStep is 118
        // and counterA becomes 118, and the result is returned.
        int step = VungleTask.counterA + 87;
        VungleTask.counterB = step % 128;
        if (step % 2 == 0) {
            VungleTask.getTemplateSettings(unit);
            throw null;
        }
        AdPayload.TemplateSettings result = VungleTask.getTemplateSettings(unit);
        int nextStep = VungleTask.counterB + 31;
        VungleTask.counterA = nextStep % 128;
        if (nextStep % 2 != 0) throw null;
        return result;
    }
}
