/*
 * A value type with no fields, so any two instances compare equal; hashCode combines six constant
 * resource identifiers, and toString returns a fixed text.
 */
package app.callback;

import app.animation.BooleanHashUtils;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

public final class EnergeticInfo {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other EnergeticInfo is equal, since there are no fields to compare.
        if (!(obj instanceof EnergeticInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The innermost term is the close icon id times 31, each mixInt layer folds in one more id
        // with factor 31, and the cancel icon id is added outermost.
        return Integer.hashCode(R.drawable.ic_energetic_cancel) + BooleanHashUtils.mixInt(R.string.rate_energetic_dialog_cancel_expand, BooleanHashUtils.mixInt(R.drawable.ic_energetic_confirm, BooleanHashUtils.mixInt(R.string.rate_energetic_dialog_confirm, BooleanHashUtils.mixInt(R.string.rate_energetic_dialog_title_last_new, Integer.hashCode(R.drawable.ic_star_close) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // A fixed literal; it is not built from the R constants that hashCode reads.
        return "EnergeticInfo(iconClose=2131231260, title=2131952430, confirmTxt=2131952428, confirmIcon=2131231176, cancelTxt=2131952427, cancelIcon=2131231175)";
    }
}
