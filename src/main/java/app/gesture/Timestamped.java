/*
 * Pairs a fixed Long value with a mutable time field that starts at 0.
 */
package app.gesture;

public final class Timestamped {
   public final Long value;
   public long time;

   public Timestamped(Long value) {
      this.value = value;
   }
}
