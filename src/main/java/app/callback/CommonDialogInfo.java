/*
 * Holds dialog content by pairing an icon description with a title description. The subtitle,
 * confirm text and cancel text are fixed string resource ids shared by every instance. Equality
 * and hashing therefore depend only on iconInfo and titleInfo. The fixed parts add the same amount
 * to every hash and never tell two instances apart.
 */
package app.callback;

import app.animation.BooleanHashUtils;
import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

public final class CommonDialogInfo {
    public final IconInfo iconInfo;
    public final TitleInfo titleInfo;

    public CommonDialogInfo(IconInfo iconInfo, TitleInfo titleInfo) {
        this.iconInfo = iconInfo;
        this.titleInfo = titleInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CommonDialogInfo) {
                CommonDialogInfo other = (CommonDialogInfo) obj;
                // Both fields are dereferenced here, so a null iconInfo or titleInfo throws a
                // NullPointerException instead of comparing unequal.
                if (this.iconInfo.equals(other.iconInfo) && this.titleInfo.equals(other.titleInfo)
                        && Integer.valueOf(R.string.notification_request_per_sub_title).equals(Integer.valueOf(R.string.notification_request_per_sub_title))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier mixing. It starts from iconInfo, then folds in titleInfo,
        // then the fixed resource ids, and finally a false flag, all combined through
        // BooleanHashUtils.
        int result = this.iconInfo.hashCode() * 31;
        int result2 = (this.titleInfo.hashCode() + result) * 31;
        return BooleanHashUtils.mixBoolean(BooleanHashUtils.mixInt(R.string.notification_request_cancel,
                BooleanHashUtils.mixInt(R.string.notification_request_confirm,
                        (Integer.valueOf(R.string.notification_request_per_sub_title).hashCode() + result2) * 31, 31), 31), 31,
                false);
    }

    @Override
    public final String toString() {
        // The confirm text, cancel text, close-icon flag and close icon are written as literal
        // text rather than read from fields.
        return "CommonDialogInfo(iconInfo=" + this.iconInfo + ", titleInfo=" + this.titleInfo + ", subTitle=" + String.valueOf(Integer.valueOf(R.string.notification_request_per_sub_title)) + ", confirmTxt=2131952352, cancelTxt=2131952351, needUseCloseIcon=false, closeIcon=null" + ')';
    }
}
