/*
 * Builds a log message lazily, so the text is produced only when invoke is called. kind picks both
 * the label and the type that the payload is cast to.
 */
package app.download8;

import app.batch.CachedProfile;
import app.batch.VideoData;
import app.batch.VideoPage;
import web.RequestUrl;

public final class DebugMessage implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object payload;

    public DebugMessage(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Kinds 0, 1 and 2 expect a VideoData, a VideoPage and a RequestUrl. Any other kind treats
        // the payload as a CachedProfile, and a payload of the wrong type makes the cast throw.
        switch (this.kind) {
            case 0:
                return "video data: " + (VideoData) this.payload;
            case 1:
                return "video page items: " + (VideoPage) this.payload;
            case 2:
                return " final request user info url: " + (RequestUrl) this.payload;
            default:
                return " current tabInfo:" + (CachedProfile) this.payload;
        }
    }
}
