/*
 * A title descriptor with no fields. Every TitleInfo equals every other, its hash is built from a
 * fixed string resource id and the number 17, and toString returns fixed text, so all instances
 * are interchangeable.
 */
package app.callback;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

public final class TitleInfo {
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TitleInfo) {
                ((TitleInfo) obj).getClass();
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(R.string.notification_request_per_title) * 31;
        return result + Integer.hashCode(17);
    }

    @Override
    public final String toString() {
        return "TitleInfo(title=2131952354, size=17)";
    }
}
