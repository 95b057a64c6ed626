/*
 * Bundles six string resource ids, named for the app name, a short name, guide texts and a repost
 * menu label, into one immutable value. DEFAULT points all six at one placeholder string. equals,
 * hashCode and toString cover the six ids in constructor order, in the same pattern DrawableRes
 * uses.
 */
package app.config;

import app.animation.BooleanHashUtils;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

public final class StringRes {
    public final int appName;
    public final int appSimpleName;
    public final int downloadGuideSubTitle;
    public final int downloadGuideTitle;
    public final int guideShareClickMore;
    public final int repostMenuText;

    /**
     * Passes the same id for all six parameters, so DEFAULT's slots cannot be told apart from one
     * another.
     */
    public static final StringRes DEFAULT = new StringRes(R.string.empty_placeholder,
            R.string.empty_placeholder,
            R.string.empty_placeholder,
            R.string.empty_placeholder,
            R.string.empty_placeholder,
            R.string.empty_placeholder);

    /**
     * The constructor order is appName, appSimpleName, guideShareClickMore, repostMenuText,
     * downloadGuideTitle, downloadGuideSubTitle. It differs from declaration order and is the
     * order equals, hashCode and toString use.
     */
    public StringRes(int appName, int appSimpleName, int guideShareClickMore, int repostMenuText,
                     int downloadGuideTitle, int downloadGuideSubTitle) {
        this.appName = appName;
        this.appSimpleName = appSimpleName;
        this.guideShareClickMore = guideShareClickMore;
        this.repostMenuText = repostMenuText;
        this.downloadGuideTitle = downloadGuideTitle;
        this.downloadGuideSubTitle = downloadGuideSubTitle;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StringRes) {
                StringRes res = (StringRes) other;
                if (this.appName != res.appName ||
                        this.appSimpleName != res.appSimpleName ||
                        this.guideShareClickMore != res.guideShareClickMore ||
                        this.repostMenuText != res.repostMenuText ||
                        this.downloadGuideTitle != res.downloadGuideTitle ||
                        this.downloadGuideSubTitle != res.downloadGuideSubTitle) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Read it from the inside out: appName times 31 seeds the chain, mixInt folds in the next
        // four ids, and downloadGuideSubTitle is added last without a factor. Integer.hashCode is
        // simply the id itself.
        return Integer.hashCode(this.downloadGuideSubTitle) +
                BooleanHashUtils.mixInt(this.downloadGuideTitle,
                        BooleanHashUtils.mixInt(this.repostMenuText,
                                BooleanHashUtils.mixInt(this.guideShareClickMore,
                                        BooleanHashUtils.mixInt(this.appSimpleName,
                                                Integer.hashCode(this.appName) * 31,
                                                31),
                                        31),
                                31),
                        31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("StringRes(appName=");
        builder.append(this.appName);
        builder.append(", appSimpleName=");
        builder.append(this.appSimpleName);
        builder.append(", guideShareClickMore=");
        builder.append(this.guideShareClickMore);
        builder.append(", repostMenuText=");
        builder.append(this.repostMenuText);
        builder.append(", downloadGuideTitle=");
        builder.append(this.downloadGuideTitle);
        builder.append(", downloadGuideSubTitle=");
        // downloadGuideSubTitle and the closing parenthesis go through BooleanHashUtils.finishWithInt.
        return BooleanHashUtils.finishWithInt(builder, this.downloadGuideSubTitle, ")");
    }
}
