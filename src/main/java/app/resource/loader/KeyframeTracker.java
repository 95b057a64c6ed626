/*
 * Tracks which keyframe of a list covers a progress value, and reports whether that choice or the
 * progress has changed since the last check. The list constructor stores the frames and picks the
 * frame for progress 0 as current. The context constructor reuses the same fields for a context,
 * an activity manager and another object. Every other method casts the stored keyframes to a List
 * of frames, so it needs the list form with at least one frame.
 */
package app.resource.loader;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * The Class KeyframeTracker.
 */
public final class KeyframeTracker implements k9.b_2 {
    
    /** The previous. */
    public Object previous;
    
    /** The current. */
    public Object current;
    
    /** The keyframes. */
    public final Object keyframes;
    
    /** The progress. */
    public float progress = -1.0f;

    /**
     * Instantiates a new keyframe tracker.
     *
     * @param keyframes the keyframes
     */
    public KeyframeTracker(List keyframes) {
        this.keyframes = keyframes;
        current = findKeyframe(0f);
    }

    /**
     * Instantiates a new keyframe tracker.
     *
     * @param context the context
     */
    public KeyframeTracker(Context context) {
        progress = 1.0f;
        this.keyframes = context;
        ActivityManager activityManager = (ActivityManager)
                context.getSystemService(Context.ACTIVITY_SERVICE);
        this.current = activityManager;
        this.previous = new f5.e_2(
                context.getResources().getDisplayMetrics(),
                        2);
        boolean lowRam = activityManager.isLowRamDevice();
        if (lowRam) {
            progress = 0.0f;
        }
    }

    /**
     * Find keyframe.
     *
     * @param progress the progress
     * @return the keyframe
     */
    public v9.a_2 findKeyframe(float progress) {
        // Returns the last frame once progress reaches its b() value. Otherwise it scans down from
        // the second-to-last frame to the second and takes the first frame, other than current,
        // whose b() is at or below progress and whose a() is above it; if none matches, it returns
        // the first frame. With b() and a() pairs of 0 and 0.3, 0.3 and 0.6, and 0.6 and 1, a
        // progress of 0.4 stops the scan at the middle frame.
        v9.a_2 currentFrame;
        List frames = (List) keyframes;
        v9.a_2 frame = (v9.a_2) frames.get(frames.size() - 1);
        float start = frame.b();
        boolean matches;
        if (!(progress >= start)) {
            for (int i = frames.size() - 2; i >= 1; i += -1) {
                frame = (v9.a_2) frames.get(i);
                currentFrame = (v9.a_2) current;
                if (currentFrame != frame
                        && progress >= frame.b()
                        && progress < frame.a()) {
                    matches = true;
                } else {
                    matches = false;
                }
                if (matches) {
                    return frame;
                }
            }
            return (v9.a_2) frames.get(0);
        } else {
            return frame;
        }
    }

    @Override
    public float i() {
        return ((v9.a_2) ((List) keyframes).get(0)).b();
    }

    @Override
    public float n() {
        List frames = (List) keyframes;
        v9.a_2 last = (v9.a_2) frames.get(frames.size() - 1);
        return last.a();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    /**
     * Returns true when current is replaced because progress left its range; inside that range it
     * returns the negation of the frame's c() value.
     */
    @Override 
    public boolean g(float progress) {
        v9.a_2 currentFrame = (v9.a_2) current;
        float start = currentFrame.b();
        boolean inRange;
        if (progress >= start) {
            float end = currentFrame.a();
            if (progress < end) {
                inRange = true;
            } else {
                inRange = false;
            }
        } else {
            inRange = false;
        }
        if (inRange) {
            return !((v9.a_2) current).c();
        }

        v9.a_2 found = findKeyframe(progress);
        current = found;
        return true;
    }

    /**
     * Uses exact float comparison: repeating the same frame and progress returns true, and any
     * change is stored and returns false.
     */
    @Override
    public boolean e(float progress) {
        v9.a_2 previous = (v9.a_2) this.previous;
        v9.a_2 currentFrame = (v9.a_2) current;
        if (previous == currentFrame && this.progress == progress) {
            return true;
        } else {
            this.previous = currentFrame;
            this.progress = progress;
            return false;
        }
    }

    @Override
    public v9.a_2 f() {
        return (v9.a_2) current;
    }
}
