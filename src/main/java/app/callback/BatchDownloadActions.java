/*
 * A no-argument callback whose behaviour is set by the kind code given at construction. It either
 * hands the boxed media type number to onResult, or hands one of three fixed action objects to
 * onResult and then records an event through the logger returned by BatchSupport.getLogEvent. Each
 * logged event carries one "type" entry derived from mediaType, so the record shows which media
 * list the action came from.
 */
package app.callback;

import android.os.BaseBundle;
import android.os.Bundle;
import app.batch2.BatchSupport;
import app.compose.BatchCancel;
import app.compose.ItemClick;
import app.compose.SelectAll;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BatchDownloadActions implements Function0 {
    public final int kind;
    public final Function1 onResult;
    public final int mediaType;

    public BatchDownloadActions(Function1 onResult, int mediaType, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.mediaType = mediaType;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 and 4, and any value not listed, only forward the media type. Kinds 1 to 3 send
        // a marker object and then log an event.
        switch (this.kind) {
            case 0:
                this.onResult.invoke(Integer.valueOf(this.mediaType));
                return Unit.INSTANCE;
            case 1: {
                // onResult runs before the event is logged, so an exception thrown inside it means
                // the event is never logged.
                this.onResult.invoke(BatchCancel.INSTANCE);
                Function2 logEvent = BatchSupport.getLogEvent();
                BaseBundle bundle = new Bundle();
                // A mediaType of 0 is labelled "video", and every other value, for example 1 or 7,
                // is labelled "photo".
                bundle.putString("type", this.mediaType == 0 ? "video" : "photo");
                logEvent.invoke("batch_download_cancel", bundle);
                return Unit.INSTANCE;
            }
            case 2: {
                this.onResult.invoke(SelectAll.INSTANCE);
                Function2 logEvent = BatchSupport.getLogEvent();
                BaseBundle bundle = new Bundle();
                bundle.putString("type", this.mediaType == 0 ? "video" : "photo");
                logEvent.invoke("batch_download_select_all", bundle);
                return Unit.INSTANCE;
            }
            case 3: {
                this.onResult.invoke(ItemClick.INSTANCE);
                Function2 logEvent = BatchSupport.getLogEvent();
                BaseBundle bundle = new Bundle();
                bundle.putString("type", this.mediaType == 0 ? "video" : "photo");
                logEvent.invoke("batch_download_click", bundle);
                return Unit.INSTANCE;
            }
            case 4:
                this.onResult.invoke(Integer.valueOf(this.mediaType));
                return Unit.INSTANCE;
            default:
                this.onResult.invoke(Integer.valueOf(this.mediaType));
                return Unit.INSTANCE;
        }
    }
}
