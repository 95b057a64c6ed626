/*
 * Handles two actions on the about-advertiser link of the ad shown in InnerActivity: copying the
 * link to the clipboard with a confirmation toast, or opening it through a VIEW intent. Both
 * actions read the link from b_4's ext data at call time. Both do nothing once the weakly held
 * activity has been collected or is finishing.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import app.clipboard.ClipboardHelper;

import com.tp.adx.sdk.ui.InnerActivity;

import java.lang.ref.WeakReference;

public final class AdvertiserLinkActions implements AdvertiserLinkListener {
    public final InnerActivity activity;
    public final WeakReference activityRef;

    public AdvertiserLinkActions(InnerActivity innerActivity, WeakReference weakReference) {
        this.activity = innerActivity;
        this.activityRef = weakReference;
    }

    public final void onCopy() {
        if (this.activityRef.get() != null && !((Activity) this.activityRef.get()).isFinishing()) {
            ClipboardHelper.copyText((Context) this.activityRef.get(), this.activity.b_4.getExt().getAboutAdvertiserLink());
            Toast.makeText((Context) this.activityRef.get(), "Copy to clipboard successful!", 0).show();
        }
    }

    public final void onOpen() {
        if (this.activityRef.get() != null && !((Activity) this.activityRef.get()).isFinishing()) {
            Context context = (Context) this.activityRef.get();
            String aboutAdvertiserLink = this.activity.b_4.getExt().getAboutAdvertiserLink();
            try {
                // An empty or null link opens nothing. Any failure to start the intent, such as no
                // app handling the URI, is swallowed.
                if (!TextUtils.isEmpty(aboutAdvertiserLink)) {
                    Uri parse = Uri.parse(aboutAdvertiserLink);
                    Intent intent = new Intent("android.intent.action.VIEW", parse);
                    intent.setData(parse);
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(268435456);
                    context.startActivity(intent);
                }
            } catch (Throwable unused) {
            }
        }
    }
}
