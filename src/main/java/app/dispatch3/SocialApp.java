/*
 * Lists the supported social apps and pairs each AppType with a package name string. ENTRIES is
 * built once from values() and handed out by getEntries.
 */
package app.dispatch3;

import com.synerix.android.downloader.scaffold.common.socialapp.AppType;

import app.ui.helpers2.PurchaseUiHelpers;

import kotlin.enums.EnumEntries;

public enum SocialApp {

    /**
     * The order of these constants fixes ordinal() and the order of values() and ENTRIES, so
     * reordering them changes any code that relies on position.
     */
    INS(AppType.INSTAGRAM, "instagram.video.downloader.story.saver.ig"),
    TTD(AppType.TIKTOK, "tiktok.video.downloader.nowatermark.tiktokdownload"),
    FBD(AppType.FACEBOOK, "facebook.video.downloader.savefrom.fb.saver.fast"),
    TWD(AppType.X, "twittervideodownloader.twitter.videoindir.savegif.twdown"),
    PTD(AppType.PINTEREST, "pin.pinterest.video.downloader.forpinterest.pinsaver"),
    WAT(AppType.WHATS_APP, "statussaver.videodownloader.downloadstatus.savestatus.storysaver");

    private static final EnumEntries ENTRIES = PurchaseUiHelpers.enumEntriesOf(values());
    private final AppType appType;
    private final String packageName;

    SocialApp(AppType appType, String str) {
        this.appType = appType;
        this.packageName = str;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final AppType getAppType() {
        return this.appType;
    }

    public final String getPackageName() {
        return this.packageName;
    }
}
