/*
 * Groups fourteen drawable resource ids, named for navigation buttons, guide screens, the splash,
 * logos, push icons and a purchase icon, into one immutable value. DEFAULT points every slot at
 * the same download notification drawable. equals, hashCode and toString treat the value as a
 * record over all fourteen ids and always work in constructor order, which is not the declaration
 * order.
 */
package app.config;

import app.animation.BooleanHashUtils;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

public final class DrawableRes {
    /**
     * Ids are plain ints compared by value, so two separately built instances that name the same
     * drawables are equal.
     */
    public final int homeLogo;
    public final int icBtnNavTargetApp;
    public final int icBtnNavTargetAppWhiteBg;
    public final int icTopBarNavTargetApp;
    public final int guideCopyLink;
    public final int guideDialogStep1;
    public final int guideDialogStep2;
    public final int guideOpenThisApp;
    public final int guideOpenTargetApp;
    /**
     * Declared large before small, but the constructor and every method handle pushSmallIconResId
     * before pushLargeIconResId.
     */
    public final int pushLargeIconResId;
    public final int pushSmallIconResId;
    public final int purchaseVipSuccessIconResId;
    public final int shareAppLogo;
    public final int splash;

    /**
     * Passes one drawable for all fourteen parameters, so no slot differs from another. With every
     * parameter an int, a misordered call elsewhere still compiles.
     */
    public static final DrawableRes DEFAULT = new DrawableRes(R.drawable.download_notification_icon,
            R.drawable.download_notification_icon,
            R.drawable.download_notification_icon,
            R.drawable.download_notification_icon,
            R.drawable.download_notification_icon,
            R.drawable.download_notification_icon,
            R.drawable.download_notification_icon,
            R.drawable.download_notification_icon,
            R.drawable.download_notification_icon,
            R.drawable.download_notification_icon,
            R.drawable.download_notification_icon,
            R.drawable.download_notification_icon,
            R.drawable.download_notification_icon,
            R.drawable.download_notification_icon);

    /**
     * Fourteen ints in a row: the compiler accepts any order of arguments, so callers must match
     * this exact sequence, which equals, hashCode and toString also follow. Ids are stored as
     * given, without any range check.
     */
    public DrawableRes(int icBtnNavTargetApp, int icBtnNavTargetAppWhiteBg, int guideCopyLink, int guideOpenTargetApp,
                       int guideOpenThisApp, int guideDialogStep1, int guideDialogStep2, int splash, int homeLogo, int shareAppLogo,
                       int icTopBarNavTargetApp, int pushSmallIconResId, int pushLargeIconResId, int purchaseVipSuccessIconResId) {
        this.icBtnNavTargetApp = icBtnNavTargetApp;
        this.icBtnNavTargetAppWhiteBg = icBtnNavTargetAppWhiteBg;
        this.guideCopyLink = guideCopyLink;
        this.guideOpenTargetApp = guideOpenTargetApp;
        this.guideOpenThisApp = guideOpenThisApp;
        this.guideDialogStep1 = guideDialogStep1;
        this.guideDialogStep2 = guideDialogStep2;
        this.splash = splash;
        this.homeLogo = homeLogo;
        this.shareAppLogo = shareAppLogo;
        this.icTopBarNavTargetApp = icTopBarNavTargetApp;
        this.pushSmallIconResId = pushSmallIconResId;
        this.pushLargeIconResId = pushLargeIconResId;
        this.purchaseVipSuccessIconResId = purchaseVipSuccessIconResId;
    }

    /**
     * Stops at the first differing id. The same reference returns true, and null or another type
     * returns false.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DrawableRes) {
                DrawableRes res = (DrawableRes) other;
                if (this.icBtnNavTargetApp != res.icBtnNavTargetApp ||
                        this.icBtnNavTargetAppWhiteBg != res.icBtnNavTargetAppWhiteBg ||
                        this.guideCopyLink != res.guideCopyLink ||
                        this.guideOpenTargetApp != res.guideOpenTargetApp ||
                        this.guideOpenThisApp != res.guideOpenThisApp ||
                        this.guideDialogStep1 != res.guideDialogStep1 ||
                        this.guideDialogStep2 != res.guideDialogStep2 ||
                        this.splash != res.splash ||
                        this.homeLogo != res.homeLogo ||
                        this.shareAppLogo != res.shareAppLogo ||
                        this.icTopBarNavTargetApp != res.icTopBarNavTargetApp ||
                        this.pushSmallIconResId != res.pushSmallIconResId ||
                        this.pushLargeIconResId != res.pushLargeIconResId ||
                        this.purchaseVipSuccessIconResId != res.purchaseVipSuccessIconResId) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Built from the inside out: the innermost term is icBtnNavTargetApp times 31, each enclosing
     * mixInt folds in the next id in constructor order, and purchaseVipSuccessIconResId is added
     * last with no factor. Integer.hashCode returns the int itself, so for DEFAULT the chain
     * starts from the notification drawable's id times 31.
     */
    @Override
    public int hashCode() {
        return Integer.hashCode(this.purchaseVipSuccessIconResId) +
                BooleanHashUtils.mixInt(this.pushLargeIconResId,
                        BooleanHashUtils.mixInt(this.pushSmallIconResId,
                                BooleanHashUtils.mixInt(this.icTopBarNavTargetApp,
                                        BooleanHashUtils.mixInt(this.shareAppLogo,
                                                BooleanHashUtils.mixInt(this.homeLogo,
                                                        BooleanHashUtils.mixInt(this.splash,
                                                                BooleanHashUtils.mixInt(this.guideDialogStep2,
                                                                        BooleanHashUtils.mixInt(this.guideDialogStep1,
                                                                                BooleanHashUtils.mixInt(this.guideOpenThisApp,
                                                                                        BooleanHashUtils.mixInt(this.guideOpenTargetApp,
                                                                                                BooleanHashUtils.mixInt(this.guideCopyLink,
                                                                                                        BooleanHashUtils.mixInt(this.icBtnNavTargetAppWhiteBg,
                                                                                                                Integer.hashCode(this.icBtnNavTargetApp) * 31,
                                                                                                                31),
                                                                                                        31),
                                                                                                31),
                                                                                        31),
                                                                                31),
                                                                        31),
                                                                31),
                                                        31),
                                                31),
                                        31),
                                31),
                        31);
    }

    @Override
    public String toString() {
        // Fields print in constructor order; the last id and the closing parenthesis go through
        // BooleanHashUtils.finishWithInt.
        StringBuilder builder = new StringBuilder("DrawableRes(icBtnNavTargetApp=");
        // Ids print as raw integers, not as resource names, so reading the output means mapping
        // the numbers back through R.
        builder.append(this.icBtnNavTargetApp);
        builder.append(", icBtnNavTargetAppWhiteBg=");
        builder.append(this.icBtnNavTargetAppWhiteBg);
        builder.append(", guideCopyLink=");
        builder.append(this.guideCopyLink);
        builder.append(", guideOpenTargetApp=");
        builder.append(this.guideOpenTargetApp);
        builder.append(", guideOpenThisApp=");
        builder.append(this.guideOpenThisApp);
        builder.append(", guideDialogStep1=");
        builder.append(this.guideDialogStep1);
        builder.append(", guideDialogStep2=");
        builder.append(this.guideDialogStep2);
        builder.append(", splash=");
        builder.append(this.splash);
        builder.append(", homeLogo=");
        builder.append(this.homeLogo);
        builder.append(", shareAppLogo=");
        builder.append(this.shareAppLogo);
        builder.append(", icTopBarNavTargetApp=");
        builder.append(this.icTopBarNavTargetApp);
        builder.append(", pushSmallIconResId=");
        builder.append(this.pushSmallIconResId);
        builder.append(", pushLargeIconResId=");
        builder.append(this.pushLargeIconResId);
        builder.append(", purchaseVipSuccessIconResId=");
        return BooleanHashUtils.finishWithInt(builder, this.purchaseVipSuccessIconResId, ")");
    }
}
