/*
 * Static wrappers around platform calls: a child-first class loader for a dex path, disabling text
 * classification on a jw0 web view, grabbing a scaled video frame, and letting an activity appear
 * above the lock screen; reset does nothing.
 */
package ads.internal;

import dramerex.jw0;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.textclassifier.TextClassifier;

import androidx.activity.ComponentActivity;

import com.inmobi.ads.rendering.InMobiAdActivity;

import dalvik.system.DelegateLastClassLoader;

abstract public class WindowUtils {

    public static DelegateLastClassLoader createClassLoader(ClassLoader loader, String dexPath) {
        // DelegateLastClassLoader searches dexPath before the parent loader, so its classes take
        // precedence over the parent's.
        return  new DelegateLastClassLoader(dexPath, loader);
    }


    public static void disableTextClassifier(jw0 webView) {
        webView.setTextClassifier(TextClassifier.NO_OP);
    }

    public static Bitmap getFrameAt(MediaMetadataRetriever mediaMetadataRetriever, int width, int height) {
       // Option 2 is OPTION_CLOSEST_SYNC, so this returns the sync frame nearest time 0, scaled to
       // width by height.
       return  mediaMetadataRetriever.getScaledFrameAtTime(0L, 2, width, height);
    }

    public static void showOverLockScreen(ComponentActivity activity) {
         // Lets the activity's window appear above the keyguard; requires API level 27.
         activity.setShowWhenLocked(true);
    }

    public static void showOverLockScreenInMobi(InMobiAdActivity activity) {
        activity.setShowWhenLocked(true);
    }

    public static void reset() {

    }
}
