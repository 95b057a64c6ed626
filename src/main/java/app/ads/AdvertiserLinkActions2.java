/*
 * Carries out the two advertiser-link menu actions for a media video ad: copying the advertiser
 * link to the clipboard and showing a confirmation toast, or opening it with a VIEW intent. The
 * link is read through mediaVideoMgr on each call. The activity is held weakly, so both actions do
 * nothing once it is collected or finishing.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.tp.adx.sdk.InnerMediaVideoMgr;

import java.lang.ref.WeakReference;

import st.ClipboardUtils;

public final class AdvertiserLinkActions2 implements AdvertiserLinkListener {

    public final InnerMediaVideoMgr mediaVideoMgr;
    /**
     * Raw reference whose referent is cast to Activity, so it must hold an Activity or the casts
     * throw ClassCastException.
     */
    public final WeakReference activityRef;

    public AdvertiserLinkActions2(InnerMediaVideoMgr mediaVideoMgr, WeakReference activityRef) {

        this.mediaVideoMgr = mediaVideoMgr;
        this.activityRef = activityRef;
    }

    @Override
    public final void onCopy() {
        if (activityRef.get() != null && !Activity.class.cast(activityRef.get()).isFinishing()) {
            ClipboardUtils.copyToClipboard((Context) activityRef.get(), mediaVideoMgr.j.getExt().getAboutAdvertiserLink());
            Toast.makeText((Context) activityRef.get(), "Copy to clipboard successful!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onOpen() {
        if (activityRef.get() != null && !Activity.class.cast(activityRef.get()).isFinishing()) {
            Context context = (Context) activityRef.get();
            String aboutAdvertiserLink = mediaVideoMgr.j.getExt().getAboutAdvertiserLink();
            // Errors from parsing or startActivity, such as no app able to handle the link, end in
            // the catch below.
            try {
                if (!TextUtils.isEmpty(aboutAdvertiserLink)) {
                    Uri uri = Uri.parse(aboutAdvertiserLink);
                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                    intent.setData(uri);
                    intent.setFlags(268435456);
                    context.startActivity(intent);
                }
            } catch (Throwable e) {
                // failures to open the link are ignored
            }
        }
    }
}
