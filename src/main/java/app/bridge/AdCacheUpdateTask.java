/*
 * Deferred task that copies fresh values from cn_2 into the az entry stored under key in the cache
 * map. It does nothing when the map is null or has no entry for key. Field c is normalized: if the
 * source value equals either of two decoded strings, a third decoded string replaces it.
 */
package app.bridge;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.events.az;
import com.ironsource.adqualitysdk.sdk.events.bb_2;
import com.ironsource.adqualitysdk.sdk.events.cn_2;
import com.ironsource.adqualitysdk.sdk.events.it;

import java.util.HashMap;

/**
 * Refreshes the cached entry for the key from the source.
 */
public final class AdCacheUpdateTask extends it {

    public final bb_2 cache;
    public final String key;
    public final cn_2 source;

    public AdCacheUpdateTask(bb_2 c, String key, cn_2 source) {
        this.cache = c;
        this.key = key;
        this.source = source;
    }

    @Override
    public final void ｋ() {
        HashMap ads = cache.a;
        az adData;
        if (ads != null) {
            adData = (az) ads.get(key);
        } else {
            adData = null;
        }
        // The entry is changed in place, so nothing is written back into the map.
        if (adData != null) {
            az.i = (az.j + 17) % 128;
            // The source's ﾇ is invoked before any of its values are read.
            source.ﾇ();
            adData.a = source.ﻐ();
            adData.b_4 = source.ｋ();
            adData.c = source.ﻏ();
            // Calling equals on the decoded constant handles a null c, which simply fails both
            // checks and is kept.
            if (az.d("", 62327 - KeyEvent.keyCodeFromString("")).intern().equals(adData.c)
                    || az.d("", (android.os.Process.myTid() >> 22) + 65179).intern().equals(adData.c)) {
                adData.c = az.b("", ViewConfiguration.getTapTimeout() >> 16).intern();
                az.j = (az.i + 61) % 128;
            }
            adData.d = source.ﺙ();
            adData.e = source.ﮐ();
            adData.f = source.ﱡ();
        }
    }
}
