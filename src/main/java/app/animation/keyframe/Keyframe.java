/*
 * Models one animation keyframe: a start and end value, the frame range they span, and either one
 * interpolator or separate x and y interpolators. getStartProgress and getEndProgress map that
 * frame range onto the 0 to 1 range of the owning Composition, and cache each result in a field
 * that starts at Float.MIN_VALUE. A keyframe made without a composition always reports 0 to 1. One
 * with no interpolator of any kind counts as static.
 */
package app.animation.keyframe;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;

import app.animation.Composition;
import app.animation.value.FrameValue;

public class Keyframe {
  public PointF cp1;
  public PointF cp2;
  public final Composition composition;
  public Float endFrame;
  /**
   * startProgress and endProgress hold cached results. Every constructor resets them to
   * Float.MIN_VALUE, which the getters read as not yet computed.
   */
  public float endProgress;
  public float endValueCache = -3987645.8F;
  public Object endValue;
  public final BaseInterpolator interpolator;
  public final float startFrame;
  public float startProgress;
  public float startValueCache = -3987645.8F;
  public final Object startValue;
  public int unsetValue = 784923401;

  public int unsetValue2 = 784923401;

  public final BaseInterpolator xInterpolator;

  public final BaseInterpolator yInterpolator;

  /**
   * Single-interpolator keyframe. endFrame may be null, which makes getEndProgress return 1.0 when
   * a composition is set.
   */
  public Keyframe(Composition composition,
           Object startValue, Object endValue,
           BaseInterpolator interpolator,
           float startFrame,
           Float endFrame) {
    this.startProgress = Float.MIN_VALUE;
    this.endProgress = Float.MIN_VALUE;
    this.cp1 = null;
    this.cp2 = null;
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Keyframe with separate x and y interpolators and no end frame, so its end progress is 1.0
   * whenever a composition is set.
   */
  public Keyframe(Composition composition,
           Object startValue, Object endValue,
           BaseInterpolator xInterpolator,
           BaseInterpolator yInterpolator,
           float startFrame) {
    this.startProgress = Float.MIN_VALUE;
    this.endProgress = Float.MIN_VALUE;
    this.cp1 = null;
    this.cp2 = null;
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = null;
  }

  public Keyframe(Composition composition,
           Object startValue, Object endValue,
           BaseInterpolator interpolator,
           BaseInterpolator xInterpolator,
           BaseInterpolator yInterpolator,
           float startFrame,
           Float endFrame) {
    this.startProgress = Float.MIN_VALUE;
    this.endProgress = Float.MIN_VALUE;
    this.cp1 = null;
    this.cp2 = null;
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Constant keyframe: the same value at both ends, with no composition and no interpolator, so
   * progress spans 0 to 1 and isStatic is true.
   */
  public Keyframe(Object value) {
    this.startProgress = Float.MIN_VALUE;
    this.endProgress = Float.MIN_VALUE;
    this.cp1 = null;
    this.cp2 = null;
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * Like the constant form, but with distinct FrameValue ends. It still has no composition and no
   * interpolator.
   */
  public Keyframe(FrameValue startValue, FrameValue endValue) {
    this.startProgress = Float.MIN_VALUE;
    this.endProgress = Float.MIN_VALUE;
    this.cp1 = null;
    this.cp2 = null;
    this.composition = null;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * Example: a composition spanning frames 0 to 100, with startFrame 25 and endFrame 75, gives
   * start progress 0.25, span 50 / 100 = 0.5, and end progress 0.75. A composition whose end and
   * start frames are equal divides by zero here and yields infinity or NaN.
   */
  public final float getEndProgress() {
    if (this.composition == null)
      return 1.0F;
    if (this.endProgress == Float.MIN_VALUE) {
      if (this.endFrame == null) {
        this.endProgress = 1.0F;
      } else {
        float f = getStartProgress();
        float f1 = this.endFrame.floatValue() - this.startFrame;
        Composition composition = this.composition;
        float f2 = composition.endFrame - composition.startFrame;
        this.endProgress = f1 / f2 + f;
      }
    }
    return this.endProgress;
  }

  /**
   * Example: composition frames 10 to 110 and startFrame 60 give (60 - 10) / 100 = 0.5. The value
   * is computed once and then reused.
   */
  public final float getStartProgress() {
    Composition composition = this.composition;
    if (composition == null)
      return 0.0F;
    if (this.startProgress == Float.MIN_VALUE) {
      float f = this.startFrame;
      float f1 = composition.startFrame;
      this.startProgress = (f - f1) / (composition.endFrame - f1);
    }
    return this.startProgress;
  }

  /**
   * True only when all three interpolator fields are null, as with the two value-only
   * constructors.
   */
  public final boolean isStatic() {
    return (this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null);
  }

  @Override
  public final String toString() {
    return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
  }
}
