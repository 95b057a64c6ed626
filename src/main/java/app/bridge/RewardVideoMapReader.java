/*
 * Returns the Map that cd_2.m extracts from the RewardVideoAD at index 0; the callback argument is
 * not read.
 */
package app.bridge;

public final class RewardVideoMapReader implements ValueConverter {
    @Override
    public final Object convert(java.util.List<Object> list, com.ironsource.adqualitysdk.sdk.events.ch_2 callback) {
        com.qq.e.ads.rewardvideo.RewardVideoAD rewardVideoAD =
                (com.qq.e.ads.rewardvideo.RewardVideoAD) list.get(0);
        // cd_2.k and cd_2.l are shared with RewardVideoPositionReader; here l comes from k + 3, so
        // k = 126 gives l = 1.
        int i = com.ironsource.adqualitysdk.sdk.i.cd_2.k + 3;
        com.ironsource.adqualitysdk.sdk.i.cd_2.l = i % 128;
        if (i % 2 == 0) {
            com.ironsource.adqualitysdk.sdk.i.cd_2.m(rewardVideoAD);
            throw null;
        }
        java.util.Map map = com.ironsource.adqualitysdk.sdk.i.cd_2.m(rewardVideoAD);
        int i1 = com.ironsource.adqualitysdk.sdk.i.cd_2.l + 83;
        com.ironsource.adqualitysdk.sdk.i.cd_2.k = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 10 / 0;
        }
        return map;
    }
}
