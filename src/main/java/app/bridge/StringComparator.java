/*
 * Orders two strings as versions via RegexUtils.compareVersions; both arguments must be Strings,
 * or the casts throw.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.RegexUtils;

import java.util.Comparator;

public final class StringComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        return RegexUtils.compareVersions((String) a, (String) b);
    }
}
