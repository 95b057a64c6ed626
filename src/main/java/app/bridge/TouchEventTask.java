/*
 * Handles one MotionEvent as a SafeTask. It rounds the raw screen coordinates, and when
 * AppLifecycle.isInsideApp accepts them it stores a ConnectionInfo with x, y and two Clock
 * readings on the ViewOverlayManager through setState. Points outside are logged quietly with
 * their coordinates, and any Throwable goes to ErrorReporter instead of leaving execute. The
 * static decode helper produces the log and error texts and serializes on XorDecoderState.lock,
 * because the decoder's index and offset are shared static fields.
 */
package app.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.events.AdQualityLog;
import com.ironsource.adqualitysdk.sdk.events.AppLifecycle;
import com.ironsource.adqualitysdk.sdk.events.Clock;
import com.ironsource.adqualitysdk.sdk.events.ConnectionInfo;
import com.ironsource.adqualitysdk.sdk.events.ErrorReporter;
import com.ironsource.adqualitysdk.sdk.events.SafeTask;
import com.ironsource.adqualitysdk.sdk.events.ViewOverlayManager;
import com.ironsource.adqualitysdk.sdk.events.XorDecoderState;

public final class TouchEventTask extends SafeTask {
    public final MotionEvent event;
    public final ViewOverlayManager target;

    public TouchEventTask(ViewOverlayManager touchManager, MotionEvent motionEvent) {
        this.target = touchManager;
        this.event = motionEvent;
    }

    // Decodes an obfuscated string using the shared XOR decoder state.
    public static String decode(String s, int i) {
        char[] chars = s.toCharArray();
        // The lock covers the whole loop because index and offset live in XorDecoderState and a
        // concurrent call would overwrite them.
        synchronized (XorDecoderState.lock) {
            char[] decoded = XorDecoderState.expand(-5355248558936774018L, chars, i);
            // Work starts at position 4: the first four chars of the expanded array serve as a
            // repeating key for the rest.
            XorDecoderState.index = 4;
            while (true) {
                int index = XorDecoderState.index;
                if (index >= decoded.length) {
                    // The four leading chars are cut off, so an expanded array of length n yields
                    // n - 4 chars.
                    return new String(decoded, 4, decoded.length - 4);
                }
                int offset = XorDecoderState.offset = index - 4;
                // Each char is mixed with one of the four leading chars, chosen by index % 4, and
                // with its zero-based position times the fixed constant, then truncated to a char.
                decoded[index] = (char) (decoded[index] ^ decoded[index % 4] ^ offset * -5355248558936774018L);
                index++;
                XorDecoderState.index = index;
            }
        }
    }

    @Override
    public final void execute() {
        try {
            // getRawX and getRawY give screen coordinates as floats; rounding them yields the ints
            // that isInsideApp and ConnectionInfo take.
            int x = Math.round(this.event.getRawX());
            int y = Math.round(this.event.getRawY());
            if (AppLifecycle.isInsideApp(x, y)) {
                ConnectionInfo touch = new ConnectionInfo(x, y, Clock.currentTime(), Clock.uptime());
                int next = ViewOverlayManager.stateA + 29;
                ViewOverlayManager.stateB = next % 128;
                if (next % 2 != 0) {
                    target.setState(touch);
                    int i = 59 / 0;
                    return;
                }
                target.setState(touch);
            } else {
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                // Out-of-app points are only logged; setState is not called, so the manager keeps
                // its previous touch.
                AdQualityLog.logErrorQuiet(decode("", (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1).intern(), new StringBuilder().append(decode("", Color.argb(0, 0, 0, 0)).intern()).append(x).append(decode("", ViewConfiguration.getPressedStateDuration() >> 16).intern()).append(y).append(decode("", -16777216 - Color.rgb(0, 0, 0)).intern()).toString());
            }
        } catch (Throwable th) {
            // Catching Throwable keeps any failure, including one from the event or from setState,
            // inside this task.
            ErrorReporter.report(decode("", ViewConfiguration.getJumpTapTimeout() >> 16).intern(), decode("", -1 - ImageFormat.getBitsPerPixel(0)).intern(), th, false);
        }
    }
}
