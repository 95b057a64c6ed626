/*
 * Interface that exposes one int length through getLength and nothing else.
 */
package ads.internal;

public interface LengthProvider {
  int getLength();
}
