/*
 * Contract for producing futures.AdView2 instances in four ways, from no arguments up to a
 * context, ad unit id, anchor view and activity, alongside an input-event hook and a string
 * identifier.
 */
package ads.internal;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

public interface AdViewFactory {
    void handleInputEvent(InputEvent inputEvent);

    String getIdentifier();

    futures.AdView2 createBannerFor(Context context);

    futures.AdView2 createOverlay(Context context, String adUnitId, View anchorView, Activity activity);

    futures.AdView2 createBannerInFlow(Context context, String adUnitId, View anchorView, Activity activity);

    futures.AdView2 createBanner();

}
