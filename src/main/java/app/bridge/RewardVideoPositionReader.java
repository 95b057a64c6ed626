/*
 * Returns the int that cd_2.p computes for the RewardVideoAD at index 0, boxed as an Integer.
 */
package app.bridge;

public final class RewardVideoPositionReader implements ValueConverter {
    @Override
    public final Object convert(java.util.List<Object> list, com.ironsource.adqualitysdk.sdk.events.ch_2 callback) {
        com.qq.e.ads.rewardvideo.RewardVideoAD rewardVideoAD =
                (com.qq.e.ads.rewardvideo.RewardVideoAD) list.get(0);
        int i = com.ironsource.adqualitysdk.sdk.i.cd_2.l + 37;
        com.ironsource.adqualitysdk.sdk.i.cd_2.k = i % 128;
        if (i % 2 != 0) {
            com.ironsource.adqualitysdk.sdk.i.cd_2.p(rewardVideoAD);
            throw null;
        }
        int rewardType = com.ironsource.adqualitysdk.sdk.i.cd_2.p(rewardVideoAD);
        // k was just set from l, and now l is set from k: l = 50 gives k = 87, and then l = 194 %
        // 128 = 66.
        com.ironsource.adqualitysdk.sdk.i.cd_2.l = (com.ironsource.adqualitysdk.sdk.i.cd_2.k + 107) % 128;
        return rewardType;
    }
}
