/*
 * Shows a popup menu of advertiser-link actions beside an anchor view. The constructor swaps in
 * the layout found by name and wires its advertiser, copy and close rows to PopupClickListener
 * types 0, 1 and 2. It also measures the content at once, so showNearView can use the popup's
 * height before the popup is first shown.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.tp.adx.sdk.util.ResourceUtils;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

public final class MoreMenuPopup extends PopupWindow {
    public static final int DEFAULT_TYPE = 0;
    public final Activity activity;
    
    public final AdvertiserLinkListener listener;

    /**
     * Set to 1920 pixels when no activity is given, and read only by showNearView's choice between
     * above and below.
     */
    public int screenHeight;


    public MoreMenuPopup(Activity activity, View contentView, AdvertiserLinkListener listener, String msg) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        this.activity = activity;
        this.listener = listener;

        View view = LayoutInflater.from(activity).inflate(ResourceUtils.getLayoutIdByName(activity, "tp_inner_popup_more"), null);
        setContentView(view);

        setTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A set background together with outside touch and focus lets a tap outside the popup, or
        // the back key, dismiss it.
        setOutsideTouchable(true);
        setFocusable(true);
        setOnDismissListener(new PopupDismissListener(DEFAULT_TYPE));
        getContentView().findViewById(R.id.tp_ll_advertiser).setOnClickListener(new PopupClickListener(this, 0));
        getContentView().findViewById(R.id.tp_ll_copy).setOnClickListener(new PopupClickListener(this, 1));
        getContentView().findViewById(R.id.tp_img_close).setOnClickListener(new PopupClickListener(this, 2));

        if (!TextUtils.isEmpty(msg)) {
            TextView textView = getContentView().findViewById(R.id.tp_tv_content);
            textView.setText(msg);
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        screenHeight = 1920;
        if (activity != null) {
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            screenHeight = displayMetrics.heightPixels;
        }
        // Both sizes are WRAP_CONTENT from the super call, so each spec is UNSPECIFIED and the
        // content measures to its natural size.
        getContentView().measure(View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(getWidth()), getWidth() == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(getHeight()), getHeight() == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY));
    }


    public void showNearView(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // If the anchor's top is in the upper half, the popup drops below the anchor. Otherwise it
        // is lifted by the anchor height plus the popup height, so it ends at the anchor's top.
        // Example: an anchor at y 1500 that is 100 high, with a popup 300 high, gives yoff -400,
        // so the popup spans 1200 to 1500.
        if (location[1] < screenHeight / 2) {
            showAsDropDown(view);
        } else {
            int popupHeight = getContentView().getMeasuredHeight();
            showAsDropDown(view, 0, -(view.getHeight() + popupHeight));
        }
    }

}
