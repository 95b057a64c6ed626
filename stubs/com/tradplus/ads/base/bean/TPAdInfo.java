// Stand-in for the TradPlus SDK's TPAdInfo (not on Maven Central): only the fields the app reads.
package com.tradplus.ads.base.bean;

public class TPAdInfo {
    public String tpAdUnitId;
    public String adSourceName;

    public TPAdInfo(String tpAdUnitId, String adSourceName) {
        this.tpAdUnitId = tpAdUnitId;
        this.adSourceName = adSourceName;
    }
}
