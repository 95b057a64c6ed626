/*
 * Builds a log message when invoked as a Function0. Kind 0 describes a record reset after its time
 * ran out. Any other kind describes reporting and clearing a record whose revenue crossed the
 * threshold.
 */
package ad.revenue;

public final class AdCallback2 implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AdRevenueRecord record;

    public AdCallback2(AdRevenueRecord adRevenueRecord, int kind) {
        this.kind = kind;
        this.record = adRevenueRecord;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "logAdValue: recordKey: " + this.record.getRecordKey() + ", overtime -> reset";
            // Every kind other than 0 lands here, and only this branch reads getRevenue.
            default:
                AdRevenueRecord record = this.record;
                return new StringBuilder("logAdValue: recordKey: ").append(record.getRecordKey()).append(", valueThreshold: ").append(record.getRevenue()).append(", overValue -> report & clear").toString();
        }
    }
}
