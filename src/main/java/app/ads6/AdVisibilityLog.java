/*
 * Builds a log message for a change in ad visibility that reports the isShow and isVip flags,
 * wrapped as a Function0 so the string is only built when invoked.
 */
package app.ads6;

public final class AdVisibilityLog implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final boolean isShow;
    public final boolean isVip;

    public AdVisibilityLog(int variant, boolean isShow, boolean isVip) {
        this.variant = variant;
        this.isShow = isShow;
        this.isVip = isVip;
    }

    @Override
    public final Object invoke() {
        // Both branches build the same text, so variant does not change the result; isShow true
        // and isVip false give setAdVisibility: isShow: true, isVip: false.
        switch (this.variant) {
            case 0:
                return "setAdVisibility: isShow: " + this.isShow + ", isVip: " + this.isVip;
            default:
                String str = "setAdVisibility: isShow: " + this.isShow + ", isVip: " + this.isVip;
                return str;
        }
    }
}
