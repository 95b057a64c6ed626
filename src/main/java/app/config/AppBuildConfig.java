/*
 * Holds one immutable set of build-time settings: app identity and version, install channel, a run
 * of web addresses, a save path, a key string and four feature flags. Other code reads the public
 * final fields directly, and EMPTY gives a ready default instance. equals compares only the stored
 * fields. hashCode and toString also fold in a fixed debug flag, ten fixed flags and an empty
 * feedback link that have no field, all in one shared sequence. Any added or moved field therefore
 * has to be changed in the constructor, equals, hashCode and toString together.
 */
package app.config;

import app.animation.BooleanHashUtils;

public final class AppBuildConfig {
    /**
     * Declaration order differs from constructor order; the constructor, equals, hashCode and
     * toString all follow constructor order, so use that order when reading or extending them.
     */
    public final String appPackage;
    /**
     * The only numeric setting; equals compares it with != and hashCode folds it in through mixInt
     * rather than mixString.
     */
    public final int appVersionCode;
    public final String appVersionName;
    public final String vendorServiceSecretKey;
    public final String cookiePolicyUrl;
    public final String failedLinkReportUrl;
    public final String feedbackSubmitUrl;
    public final String installChannel;
    /**
     * The four stored flags; equals compares each one, while hashCode and toString place them
     * after all the fixed flags.
     */
    public final boolean mockReleaseProductExpiration;
    public final boolean needBatchCard;
    public final String parseResultReportUrl;
    public final String privacyUrl;
    public final String saveRelativePath;
    public final boolean showCustomService;
    public final boolean showInfluenceItem;
    public final String targetAppHomepageSite;
    public final String targetAppLoginUrl;
    public final String targetAppName;
    public final String targetAppPackage;
    public final String termsOfUseUrl;
    public final String appName;
    public final String projectName;
    public final String appShareLink;

    /**
     * Arguments are positional in constructor order: every string is empty and appVersionCode is
     * 0, then mockReleaseProductExpiration is false while showInfluenceItem, showCustomService and
     * needBatchCard are true, so EMPTY is not an all-false configuration.
     */
    public static final AppBuildConfig EMPTY = new AppBuildConfig("", "", "", 0, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", false, true, true, true);

    /**
     * Nineteen String parameters sit side by side, so swapping two of them still compiles and
     * silently moves values between fields; callers such as EMPTY depend on this exact order.
     * Nothing is checked here, and a null String is stored as given, but this instance's equals
     * then throws NullPointerException once its comparison reaches that field.
     */
    public AppBuildConfig(String appPackage, String installChannel, String appVersionName, int appVersionCode, String feedbackSubmitUrl,
                          String targetAppName, String appName, String projectName, String appShareLink,
                          String targetAppPackage, String targetAppHomepageSite, String saveRelativePath, String failedLinkReportUrl,
                          String targetAppLoginUrl, String privacyUrl, String termsOfUseUrl, String cookiePolicyUrl, String vendorServiceSecretKey,
                          String parseResultReportUrl,
                          boolean mockReleaseProductExpiration, boolean showInfluenceItem, boolean showCustomService, boolean needBatchCard) {
        this.appPackage = appPackage;
        this.installChannel = installChannel;
        this.appVersionName = appVersionName;
        this.appVersionCode = appVersionCode;
        this.feedbackSubmitUrl = feedbackSubmitUrl;
        this.targetAppName = targetAppName;
        this.appName = appName;
        this.projectName = projectName;
        this.appShareLink = appShareLink;
        this.targetAppPackage = targetAppPackage;
        this.targetAppHomepageSite = targetAppHomepageSite;
        this.saveRelativePath = saveRelativePath;
        this.failedLinkReportUrl = failedLinkReportUrl;
        this.targetAppLoginUrl = targetAppLoginUrl;
        this.privacyUrl = privacyUrl;
        this.termsOfUseUrl = termsOfUseUrl;
        this.cookiePolicyUrl = cookiePolicyUrl;
        this.vendorServiceSecretKey = vendorServiceSecretKey;
        this.parseResultReportUrl = parseResultReportUrl;
        this.mockReleaseProductExpiration = mockReleaseProductExpiration;
        this.showInfluenceItem = showInfluenceItem;
        this.showCustomService = showCustomService;
        this.needBatchCard = needBatchCard;
    }

    /**
     * Compares all 23 stored fields: strings through String.equals, the version code and the flags
     * by value. The fixed values that hashCode mixes in are the same for every instance, so
     * leaving them out here still gives equal objects equal hashes.
     */
    @Override
    public boolean equals(Object other) {
        // The same reference skips every field read and falls through to the final true.
        if (this != other) {
            // instanceof is false for null, so equals(null) returns false without touching any
            // field.
            if (other instanceof AppBuildConfig) {
                AppBuildConfig appBuildConfig = (AppBuildConfig) other;
                // Any single mismatch returns false; the order of the chain only decides how early
                // it stops.
                if (!this.appPackage.equals(appBuildConfig.appPackage) ||
                        !this.installChannel.equals(appBuildConfig.installChannel) ||
                        !this.appVersionName.equals(appBuildConfig.appVersionName) ||
                        this.appVersionCode != appBuildConfig.appVersionCode ||
                        !this.feedbackSubmitUrl.equals(appBuildConfig.feedbackSubmitUrl) ||
                        !this.targetAppName.equals(appBuildConfig.targetAppName) ||
                        !this.appName.equals(appBuildConfig.appName) ||
                        !this.projectName.equals(appBuildConfig.projectName) ||
                        !this.appShareLink.equals(appBuildConfig.appShareLink) ||
                        !this.targetAppPackage.equals(appBuildConfig.targetAppPackage) ||
                        !this.targetAppHomepageSite.equals(appBuildConfig.targetAppHomepageSite) ||
                        !this.saveRelativePath.equals(appBuildConfig.saveRelativePath) ||
                        !this.failedLinkReportUrl.equals(appBuildConfig.failedLinkReportUrl) ||
                        !this.targetAppLoginUrl.equals(appBuildConfig.targetAppLoginUrl) ||
                        !this.privacyUrl.equals(appBuildConfig.privacyUrl) ||
                        !this.termsOfUseUrl.equals(appBuildConfig.termsOfUseUrl) ||
                        !this.cookiePolicyUrl.equals(appBuildConfig.cookiePolicyUrl) ||
                        !this.vendorServiceSecretKey.equals(appBuildConfig.vendorServiceSecretKey) ||
                        !this.parseResultReportUrl.equals(appBuildConfig.parseResultReportUrl) ||
                        this.mockReleaseProductExpiration != appBuildConfig.mockReleaseProductExpiration ||
                        this.showInfluenceItem != appBuildConfig.showInfluenceItem ||
                        this.showCustomService != appBuildConfig.showCustomService ||
                        this.needBatchCard != appBuildConfig.needBatchCard) {
                    return false;
                }
                return true;
            }
            return false;
        }

        return true;
    }

    /**
     * The chain follows toString's layout, not the field list: a seed from the fixed debug flag,
     * then the stored strings and version code, then fixed flags placed where toString prints its
     * fixed entries, and finally the stored flags.
     */
    @Override
    public int hashCode() {
        // Seeded with the hash of the constant debug flag.
        int result = BooleanHashUtils.mixString(BooleanHashUtils.mixString(BooleanHashUtils.mixString(Boolean.hashCode(false) * 31, 31, this.appPackage), 31, this.installChannel), 31, this.appVersionName);
        // At this point result already holds the seed 1237 * 31 = 38347 (Boolean.hashCode(false)
        // is 1237) folded with the first three strings. mixInt takes the value first and the
        // running result second, the reverse of mixString and mixBoolean.
        result = BooleanHashUtils.mixInt(this.appVersionCode, result, 31);
        result = BooleanHashUtils.mixString(result, 31, this.feedbackSubmitUrl);
        result = BooleanHashUtils.mixString(result, 31, this.targetAppName);
        result = BooleanHashUtils.mixString(result, 31, this.appName);
        result = BooleanHashUtils.mixString(result, 31, this.projectName);
        result = BooleanHashUtils.mixString(result, 31, this.appShareLink);
        result = BooleanHashUtils.mixString(result, 31, this.targetAppPackage);
        result = BooleanHashUtils.mixString(result, 31, this.targetAppHomepageSite);
        result = BooleanHashUtils.mixString(result, 31, this.saveRelativePath);
        result = BooleanHashUtils.mixString(result, 31, this.failedLinkReportUrl);
        result = BooleanHashUtils.mixString(result, 31, this.targetAppLoginUrl);
        result = BooleanHashUtils.mixString(result, 31, this.privacyUrl);
        result = BooleanHashUtils.mixString(result, 31, this.termsOfUseUrl);
        result = BooleanHashUtils.mixString(result, 31, this.cookiePolicyUrl);
        result = BooleanHashUtils.mixString(result, 31, this.vendorServiceSecretKey);
        // These four fixed false values line up with showGifVideoMenu, enablePrivateFolder,
        // enableRepost and enableWebLogin in toString; being the same for every instance, they
        // never tell two instances apart.
        result = BooleanHashUtils.mixBoolean(result, 31, false);
        result = BooleanHashUtils.mixBoolean(result, 31, false);
        result = BooleanHashUtils.mixBoolean(result, 31, false);
        result = BooleanHashUtils.mixBoolean(result, 31, false);
        result = BooleanHashUtils.mixString(result, 31, this.parseResultReportUrl);
        // Five fixed false values and then one fixed true, matching showAudioDownload through
        // showMultiShareRepost and then enableUploadLog in toString.
        result = BooleanHashUtils.mixBoolean(result, 31, false);
        result = BooleanHashUtils.mixBoolean(result, 31, false);
        result = BooleanHashUtils.mixBoolean(result, 31, false);
        result = BooleanHashUtils.mixBoolean(result, 31, false);
        result = BooleanHashUtils.mixBoolean(result, 31, false);
        result = BooleanHashUtils.mixBoolean(result, 31, true);
        // 961 = 31 * 31 also covers the empty socialMediaFeedbackLink.
        result = BooleanHashUtils.mixBoolean(result, 961, this.mockReleaseProductExpiration);
        result = BooleanHashUtils.mixBoolean(result, 31, this.showInfluenceItem);
        result = BooleanHashUtils.mixBoolean(result, 31, this.showCustomService);
        // needBatchCard is added without a further factor as the last step, so it adds only 1231
        // for true or 1237 for false.
        return Boolean.hashCode(this.needBatchCard) + result;
    }

    /**
     * Prints the fields in constructor order with fixed entries spliced in: debug=false first,
     * four false flags after vendorServiceSecretKey, five more false flags and
     * enableUploadLog=true after parseResultReportUrl, and an empty socialMediaFeedbackLink before
     * showInfluenceItem.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AppBuildConfig(debug=");
        builder.append(false);
        builder.append(", appPackage=");
        builder.append(this.appPackage);
        builder.append(", installChannel=");
        builder.append(this.installChannel);
        builder.append(", appVersionName=");
        builder.append(this.appVersionName);
        builder.append(", appVersionCode=");
        builder.append(this.appVersionCode);
        builder.append(", feedbackSubmitUrl=");
        builder.append(this.feedbackSubmitUrl);
        builder.append(", targetAppName=");
        builder.append(this.targetAppName);
        builder.append(", appName=");
        builder.append(this.appName);
        builder.append(", projectName=");
        builder.append(this.projectName);
        builder.append(", appShareLink=");
        builder.append(this.appShareLink);
        builder.append(", targetAppPackage=");
        builder.append(this.targetAppPackage);
        builder.append(", targetAppHomepageSite=");
        builder.append(this.targetAppHomepageSite);
        builder.append(", saveRelativePath=");
        builder.append(this.saveRelativePath);
        builder.append(", failedLinkReportUrl=");
        builder.append(this.failedLinkReportUrl);
        builder.append(", targetAppLoginUrl=");
        builder.append(this.targetAppLoginUrl);
        builder.append(", privacyUrl=");
        builder.append(this.privacyUrl);
        builder.append(", termsOfUseUrl=");
        builder.append(this.termsOfUseUrl);
        builder.append(", cookiePolicyUrl=");
        builder.append(this.cookiePolicyUrl);
        builder.append(", vendorServiceSecretKey=");
        builder.append(this.vendorServiceSecretKey);
        // The fixed entries begin here; they print the same text for every instance and read no
        // field.
        builder.append(", showGifVideoMenu=");
        builder.append(false);
        builder.append(", enablePrivateFolder=");
        builder.append(false);
        builder.append(", enableRepost=");
        builder.append(false);
        builder.append(", enableWebLogin=");
        builder.append(false);
        builder.append(", parseResultReportUrl=");
        builder.append(this.parseResultReportUrl);
        builder.append(", showAudioDownload=");
        builder.append(false);
        builder.append(", showDownloadGridCheckBox=");
        builder.append(false);
        builder.append(", showDownloadErrorTip=");
        builder.append(false);
        builder.append(", enableWebBrowser=");
        builder.append(false);
        builder.append(", showMultiShareRepost=");
        builder.append(false);
        // The only fixed flag that prints true; hashCode mirrors it with its single
        // mixBoolean(result, 31, true).
        builder.append(", enableUploadLog=");
        builder.append(true);
        builder.append(", mockReleaseProductExpiration=");
        builder.append(this.mockReleaseProductExpiration);
        // Always printed empty; hashCode accounts for this slot through the 961 factor on the next
        // step.
        builder.append(", socialMediaFeedbackLink=");
        builder.append("");
        builder.append(", showInfluenceItem=");
        builder.append(this.showInfluenceItem);
        builder.append(", showCustomService=");
        builder.append(this.showCustomService);
        builder.append(", needBatchCard=");
        // needBatchCard and the closing parenthesis are appended through
        // BooleanHashUtils.finishWithBoolean.
        return BooleanHashUtils.finishWithBoolean(builder, this.needBatchCard, ")");
    }
}
