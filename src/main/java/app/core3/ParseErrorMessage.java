/*
 * Builds an error log message from the held exception's message, with a prefix chosen by variant.
 */
package app.core3;

import app.animation.BooleanHashUtils;

public final class ParseErrorMessage implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final Exception error;

    public ParseErrorMessage(Exception exc, int i) {
        this.variant = i;
        this.error = exc;
    }

    @Override
    public final Object invoke() {
        // Variant 0 labels a version fetch and 1 a profile tabs parse; any other value gets the
        // generic JSON prefix. A null message appears as the text null.
        switch (this.variant) {
            case 0:
                return "fetchOnlineVersion:: error=" + this.error.getMessage();
            case 1:
                return "extractProfileTabsData JSON 解析失败: " + this.error.getMessage();
            default:
                return "JSON 解析失败: " + this.error.getMessage();
        }
    }
}
