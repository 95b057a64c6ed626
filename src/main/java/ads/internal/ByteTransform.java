/*
 * Single-method interface that maps an input byte array to new bytes, given two int arguments.
 */
package ads.internal;

public interface ByteTransform {
  byte[] transformBytes(int targetCrc, int initialCrc, byte[] input);
}
