/*
 * Reports one custom mediation revenue entry. ｋ derives an event name from keyBytes, packs
 * revenue, network and placement into a dk_2 event, sends it as a one-element list through the
 * at_2 obtained from the session holder, then marks the holder with al_2.a.
 */
package app.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.events.al_2;
import com.ironsource.adqualitysdk.sdk.events.at_2;
import com.ironsource.adqualitysdk.sdk.events.dk_2;
import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.o_2;

import java.util.Collections;

import org.json.JSONObject;

public final class RevenueReportTask extends it {
    public static final byte[] keyBytes = {};
    public static int lastSequence;
    public static int sequence = 1;
    public final al_2 sessionHolder;
    public final ISAdQualityCustomMediationRevenue revenue;

    public RevenueReportTask(al_2 revenueReporter, ISAdQualityCustomMediationRevenue c) {
        this.sessionHolder = revenueReporter;
        this.revenue = c;
    }

    @Override
    public final void ｋ() {
        sequence = (lastSequence + 39) % 128;
        at_2 eventManager = al_2.c(this.sessionHolder);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction as -1, 0 or 1; it picks the first keyBytes index and
        // shifts the start offset.
        int i = scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1);
        int length = -164654476 - i;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        // The sign of the packed position plus one, so the value lies in 0..2; it is added to
        // every byte before the xor.
        short shift = (short) ((packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 1);
        int first = ViewConfiguration.getJumpTapTimeout() >> 16;
        byte normalizeMetaState = (byte) KeyEvent.normalizeMetaState(0);
        int offsetAfter = TextUtils.getOffsetAfter("", 0);
        String decoded;
        // decode the obfuscated string from keyBytes
        synchronized (o_2.ﱡ) {
            StringBuilder sb = new StringBuilder();
            int i2 = offsetAfter - 1;
            boolean z = i2 == -1;
            int i3 = z ? 1 : 0;
            if (z) {
                i2 = (byte) (keyBytes[1 - i] + 39);
            }
            if (i2 > 0) {
                // The large constants cancel, so the start index works out to i2 - 1 - i + i3.
                o_2.ﻛ = length + i2 - -164654475 + i3;
                o_2.ﾇ = normalizeMetaState;
                first += 109;
                o_2.ｋ = (char) first;
                sb.append(o_2.ｋ);
                o_2.ﾒ = o_2.ｋ;
                o_2.ﻐ = 1;
                // Each further character is the previous character plus the next byte, read from
                // keyBytes at a falling index, shifted and xored with the meta-state value.
                while (o_2.ﻐ < i2) {
                    byte b = keyBytes[o_2.ﻛ--];
                    o_2.ｋ = (char) (o_2.ﾒ + ((byte) (b + shift) ^ o_2.ﾇ));
                    sb.append(o_2.ｋ);
                    o_2.ﾒ = o_2.ｋ;
                    o_2.ﻐ++;
                }
            }
            decoded = sb.toString();
        }
        String intern2 = decoded.intern();
        ISAdQualityCustomMediationRevenue c = this.revenue;
        al_2.d = (al_2.e + 17) % 128;
        // The event is flagged true, then given the revenue boxed as a Double, the network mapped
        // by al_2.e, and the placement; ﻛ() yields its JSON form.
        dk_2 adEvent = new dk_2();
        adEvent.ﾒ(true);
        adEvent.ﾇ(Double.valueOf(c.getRevenue()));
        adEvent.ﾇ(al_2.e(c.getMediationNetwork()));
        adEvent.ｋ(c.getPlacement());
        JSONObject jsonObj = adEvent.ﻛ();
        int i4 = al_2.e + 69;
        int i5 = i4 % 128;
        al_2.d = i5;
        if (i4 % 2 != 0) {
            throw null;
        }
        int i6 = i5 + 65;
        al_2.e = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 97 / 0;
        }
        eventManager.ｋ(intern2, Collections.singletonList(jsonObj));
        // This runs only after the event was handed on; if any earlier step throws, the holder is
        // not marked.
        al_2.a(this.sessionHolder, true);
        lastSequence = (sequence + 107) % 128;
    }
}
