/*
 * Interface for reading single bytes and sub-ranges of wl3 values, and for duplicating itself.
 */
package ads.internal;

import dramerex.wl3;

public interface ByteSequence {
  wl3 subSequence(wl3 other, int offset, int len);
  byte getByteAt(wl3 self, int offset);

  ByteSequence duplicate();
}
