/*
 * Resolves one key–value pair with the dr_2 parser in helper. It reads a token with b(list); if
 * ﾇ() accepts it, the token's text from ﻐ() becomes the key. The key goes to x between two strings
 * from dr_2.t, and it is then paired with what parser.ﾒ(list) returns. A rejected token instead
 * produces a message for w, and the method throws, so no Pair comes back. b is called before ﾒ, so
 * the key always comes from the earlier token and the value from the later call.
 */
package app.bridge;

public final class ExpandableListResolver implements ListResolver {
    /**
     * Must be set before resolve runs, because it is dereferenced there with no null check.
     */
    public com.ironsource.adqualitysdk.sdk.i.dr_2 helper;

    @Override
    public final Object resolve(java.util.List list) {
        com.ironsource.adqualitysdk.sdk.i.dr_2.i =
                (com.ironsource.adqualitysdk.sdk.i.dr_2.h + 93) % 128;
        com.ironsource.adqualitysdk.sdk.i.dr_2 parser = this.helper;
        int i = com.ironsource.adqualitysdk.sdk.i.dr_2.i + 9;
        com.ironsource.adqualitysdk.sdk.i.dr_2.h = i % 128;
        if (i % 2 != 0) {
            parser.b(list).ﾇ();
            throw null;
        }
        com.ironsource.adqualitysdk.sdk.i.dz nextToken = parser.b(list);
        // Only an accepted token yields a Pair, and the x call always runs before the value is
        // read.
        if (nextToken.ﾇ()) {
            String text2 = nextToken.ﻐ();
            parser.x(list,
                    com.ironsource.adqualitysdk.sdk.i.dr_2.t(
                            1071 + (android.view.ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            -android.text.TextUtils.lastIndexOf("", '0', 0),
                            (char) (android.view.ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(),
                    text2,
                    com.ironsource.adqualitysdk.sdk.i.dr_2.t(
                            android.text.TextUtils.indexOf("", "") + 1072,
                            48 - (android.view.ViewConfiguration.getMinimumFlingVelocity() >> 16),
                            (char) android.view.View.MeasureSpec.makeMeasureSpec(0, 0)).intern());
            // first holds the token text and second holds whatever ﾒ returns for the same list.
            android.util.Pair pair =
                    new android.util.Pair(text2, parser.ﾒ(list));
            com.ironsource.adqualitysdk.sdk.i.dr_2.h =
                    (com.ironsource.adqualitysdk.sdk.i.dr_2.i + 123) % 128;
            return pair;
        }
        // The message is a dr_2.t string followed by the token's toString(), and it is passed to w
        // with a null second argument.
        StringBuilder sb = new StringBuilder();
        long zoomControlsTimeout = android.view.ViewConfiguration.getZoomControlsTimeout();
        long packedPositionForGroup = android.widget.ExpandableListView.getPackedPositionForGroup(0);
        sb.append(com.ironsource.adqualitysdk.sdk.i.dr_2.t(
                1048 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                23 - android.text.TextUtils.lastIndexOf("", '0'),
                (char) (27248 -
                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))).intern());
        sb.append(nextToken);
        parser.w(sb.toString(), null);
        throw null;
    }
}
