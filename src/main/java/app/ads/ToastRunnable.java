/*
 * Runs one of six UI jobs chosen by type, each reading target and value. The jobs are: updating a
 * seconds countdown on an n view, passing a position to a holder's listener, smooth-scrolling an
 * l_2 or a PagerRecyclerView, notifying copied InitCallbacks of an init result, or building and
 * showing a toast whose text is target. Three constructors fix the type for the toast, pager and
 * callback jobs, while the general constructor takes value before type.
 */
package app.ads;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.v0_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.init.InitCallback;
import app.listener.PositionListener;
import app.pager.PagerRecyclerView;
import app.preconditions.Checks;
import app.scheduling.AppUtils;
import app.toast.BaseToast;
import app.toast.SystemToast;
import app.toast.ToastSettings;
import app.toast.WindowToast;
import app.ui.adapter.TypedHolder;
import app.ui.common.ViewUtilsBase;

import futures.StateHolder;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

public final class ToastRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final int value;

    public ToastRunnable(Object obj, int i, int i2) {
        this.type = i2;
        this.target = obj;
        this.value = i;
    }

    public ToastRunnable(CharSequence charSequence, int i) {
        this(charSequence, i, 5);
    }

    public ToastRunnable(int i, PagerRecyclerView viewPager2) {
        this((Object) viewPager2, i, 3);
    }

    /**
     * The list is copied, so later changes to the caller's list do not change which callbacks are
     * notified.
     */
    public ToastRunnable(List list, int i, Throwable th) {
        this.type = 4;
        Checks.checkNotNull(list, "initCallbacks cannot be null");
        this.target = new ArrayList<>(list);
        this.value = i;
    }

    public final void run() {
        int i;
        switch (this.type) {
            case 0:
                com.tp.adx.sdk.ui.n countdownView = (com.tp.adx.sdk.ui.n) this.target;
                // Integer division of the time left until t + 1 seconds. With t = 5 and value =
                // 2500 ms, (6000 − 2500) / 1000 = 3, which shows "3s". A value of 5500 gives 0, so
                // the label is removed even with half a second left.
                int remaining = (((countdownView.t + 1) * 1000) - this.value) / 1000;
                // When v is set, h is shown first, even on the last run, where it is hidden again
                // just below.
                if (countdownView.v) {
                    countdownView.h.setVisibility(0);
                }
                if (remaining > 0) {
                    TextView textView = countdownView.g;
                    StringBuilder sb = new StringBuilder();
                    sb.append(remaining);
                    sb.append("s");
                    textView.setText(sb.toString());
                    return;
                }
                // Zero or negative time left hides g and h and shows i instead.
                countdownView.g.setVisibility(8);
                countdownView.h.setVisibility(8);
                countdownView.i.setVisibility(0);
                return;
            case 1:
                // A null listener is skipped, and the run then does nothing.
                PositionListener listener = (PositionListener) ((TypedHolder) this.target).listener;
                if (listener != null) {
                    listener.onPosition(this.value);
                    return;
                }
                return;
            case 2:
                ((com.google.android.material.datepicker.l_2) this.target).h.smoothScrollToPosition(this.value);
                return;
            case 3:
                ((PagerRecyclerView) this.target).smoothScrollToPosition(this.value);
                return;
            case 4:
                ArrayList arrayList2 = (ArrayList) this.target;
                int size = arrayList2.size();
                // Only value 1 counts as success: it calls onInitialized on each callback in list
                // order, and any other value calls onFailed on each. An empty list notifies no
                // one.
                if (this.value != 1) {
                    for (i = 0; i < size; i++) {
                        ((InitCallback) arrayList2.get(i)).onFailed();
                    }
                    return;
                }
                for (i = 0; i < size; i++) {
                    ((InitCallback) arrayList2.get(i)).onInitialized();
                }
                return;
            default:
                ViewUtilsBase.runOnMainThread(new StateHolder(3));
                ToastSettings settings = ToastSettings.DEFAULT;
                BaseToast toast;
                // Chooses the toast kind. Notifications enabled without overlay permission gives a
                // SystemToast. Overlay permission gives a kind-1 WindowToast with its own
                // WindowManager and params of type 2038 (TYPE_APPLICATION_OVERLAY). Notifications
                // disabled without overlay permission gives a kind-0 WindowToast.
                if (!new v0_2(AppUtils.getApplication()).b.areNotificationsEnabled() || Settings.canDrawOverlays(AppUtils.getApplication())) {
                    if (Settings.canDrawOverlays(AppUtils.getApplication())) {
                        WindowToast windowToast = new WindowToast(settings, 1);
                        toast = windowToast;
                        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                        windowToast.layoutParams = layoutParams;
                        windowToast.windowManager = (WindowManager) AppUtils.getApplication().getSystemService("window");
                        layoutParams.type = 2038;
                    } else {
                        toast = new WindowToast(settings, 0);
                    }
                } else {
                    toast = new SystemToast(settings);
                }
                // The toast is held weakly, so this record does not keep it alive.
                ToastSettings.currentToast = new WeakReference<>(toast);
                ToastSettings config = toast.settings;
                View currentView = null;
                // Because "dark".equals(null) and "light".equals(null) are false, the
                // utils_toast_view layout is inflated only when one of the four icon slots in
                // settings is set. The slots map to the left, top, right and bottom icon views.
                if ("dark".equals(null) || "light".equals(null) || config.icons[0] != null || config.icons[1] != null || config.icons[2] != null || config.icons[3] != null) {
                    currentView = ((LayoutInflater) AppUtils.getApplication().getSystemService("layout_inflater")).inflate(R.layout.utils_toast_view, null);
                    TextView messageView = currentView.findViewById(android.R.id.message);
                    if ("dark".equals(null)) {
                        ((GradientDrawable) currentView.getBackground().mutate()).setColor(Color.parseColor("#BB000000"));
                        messageView.setTextColor(-1);
                    }
                    messageView.setText((CharSequence) this.target);
                    if (config.icons[0] != null) {
                        View iconView = currentView.findViewById(R.id.utvLeftIconView);
                        Drawable drawable = config.icons[0];
                        iconView.setBackground(drawable);
                        iconView.setVisibility(0);
                    }
                    if (config.icons[1] != null) {
                        View iconView = currentView.findViewById(R.id.utvTopIconView);
                        Drawable drawable = config.icons[1];
                        iconView.setBackground(drawable);
                        iconView.setVisibility(0);
                    }
                    if (config.icons[2] != null) {
                        View iconView = currentView.findViewById(R.id.utvRightIconView);
                        Drawable drawable = config.icons[2];
                        iconView.setBackground(drawable);
                        iconView.setVisibility(0);
                    }
                    if (config.icons[3] != null) {
                        View iconView = currentView.findViewById(R.id.utvBottomIconView);
                        Drawable drawable = config.icons[3];
                        iconView.setBackground(drawable);
                        iconView.setVisibility(0);
                    }
                }
                // A custom view replaces the native toast's view before prepareView. Otherwise the
                // native default view is reused, and only its text, colour and background are
                // adjusted.
                if (currentView != null) {
                    toast.view = currentView;
                    toast.nativeToast.setView(currentView);
                    toast.prepareView();
                } else {
                    toast.view = toast.nativeToast.getView();
                    View view2 = toast.view;
                    // The default view is replaced by the inflated layout when it is missing or
                    // has no android.R.id.message view.
                    if (view2 == null || view2.findViewById(android.R.id.message) == null) {
                        toast.view = ((LayoutInflater) AppUtils.getApplication().getSystemService("layout_inflater")).inflate(R.layout.utils_toast_view, null);
                        toast.nativeToast.setView(toast.view);
                    }
                    TextView messageText = (TextView) toast.view.findViewById(android.R.id.message);
                    messageText.setText((CharSequence) this.target);
                    // A value of -16777217 leaves the text colour as the view provides it, and -1
                    // leaves the background as it is. A new background resource also clears the
                    // message view's own background to transparent (0), so the new background
                    // shows through.
                    if (config.textColor != -16777217) {
                        messageText.setTextColor(config.textColor);
                    }
                    if (config.backgroundResource != -1) {
                        toast.view.setBackgroundResource(config.backgroundResource);
                        messageText.setBackgroundColor(0);
                    }
                    toast.prepareView();
                }
                // value is passed to show unchanged.
                toast.show(this.value);
                return;
        }
    }
}
