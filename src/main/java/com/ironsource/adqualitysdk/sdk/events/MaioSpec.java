/*
 * An adapter specification for the Maio SDK, built like the FiveAd one: decodeWords runs the same
 * 16-round Feistel decode over CipherState, and the name it produces feeds a MaioAdapter.
 * getTargetClass returns MaioAds.class with no branch. The nextCursor/lastCursor pair starts at 0
 * and 1 and is moved modulo 128 by each override.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.view.View;

import jp.maio.sdk.android.MaioAds;

public final class MaioSpec extends AdapterBase {
  public static int nextCursor;
  public static int lastCursor = 1;
  /**
   * Cloned on every decode; the loop reads indices 0 through 0x11 of the copy.
   */
  public static final int[] keyWords = {};

  // Decodes a string packed as pairs of 32-bit words through a 16-round Feistel network.
  public static String decodeWords(int finalLength, int[] encodedWords) {
    synchronized (CipherState.lock) {
      final int rounds = 16;

      char[] cbuf = new char[4];
      char[] out = new char[encodedWords.length << 1];
      final int[] k = keyWords.clone();

      // cursor is reset here and advanced by 2 at the end of each pass, so the loop body always
      // sees an even index.
      CipherState.cursor = 0;
      while (CipherState.cursor < encodedWords.length) {
        cbuf[0] = (char) (encodedWords[CipherState.cursor] >> 16);
        cbuf[1] = (char) encodedWords[CipherState.cursor];
        cbuf[2] = (char) (encodedWords[CipherState.cursor + 1] >> 16);
        cbuf[3] = (char) encodedWords[CipherState.cursor + 1];

        CipherState.left = (cbuf[0] << 16) + cbuf[1];
        CipherState.right = (cbuf[2] << 16) + cbuf[3];

        CipherState.scramble(k);

        for (int i = 0; i < rounds; i++) {
          CipherState.left ^= k[i];
          CipherState.right ^= CipherState.round(CipherState.left);

          int tmp = CipherState.left;
          CipherState.left = CipherState.right;
          CipherState.right = tmp;
        }

        int swap = CipherState.left;
        CipherState.left = CipherState.right;
        CipherState.right = swap;

        CipherState.right ^= k[0x10];
        CipherState.left ^= k[0x11];

        cbuf[0] = (char) (CipherState.left >>> 16);
        cbuf[1] = (char) CipherState.left;
        cbuf[2] = (char) (CipherState.right >>> 16);
        cbuf[3] = (char) CipherState.right;

        CipherState.scramble(k);

        out[CipherState.cursor << 1] = cbuf[0];
        out[(CipherState.cursor << 1) + 1] = cbuf[1];
        out[(CipherState.cursor << 1) + 2] = cbuf[2];
        out[(CipherState.cursor << 1) + 3] = cbuf[3];
        // The advance comes after the four writes, which index from the pre-advance cursor.
        CipherState.cursor += 2;
      }

      // finalLength must stay within the 2 * encodedWords.length chars that were produced.
      return new String(out, 0, finalLength);
    }
  }

  @Override
  public final AdClassRegistryBase createLoader() {
    MaioAdapter maioAdapter = new MaioAdapter(getClassName());
    // getClassName has already changed both cursors; from the start values (0, 1) it sets
    // lastCursor to 27 and nextCursor to 10, so here step = 116, nextCursor = 116 and the even
    // branch returns the adapter.
    int step = lastCursor + 89;
    nextCursor = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return maioAdapter;
  }

  @Override
  public final String getAltName() {
    nextCursor = (lastCursor + 61) % 128;
    String altClassName = decodeWords(
            27 - Color.blue(0),
            new int[]{}
    ).intern();

    // Only this assignment survives, so with lastCursor 1 the method leaves nextCursor at 72.
    nextCursor = (lastCursor + 71) % 128;
    return altClassName;
  }

  @Override
  public final String getClassName() {
    int step = nextCursor + 27;
    lastCursor = step % 128;
    String resultClass;
    if (step % 2 == 0) {
      // Two words decode to four chars, and that caps the length either branch can request.
      int[] dataClass = { -1361955612, 2088273226 };
      resultClass = decodeWords(View.MeasureSpec.makeMeasureSpec(1, 1) + 3, dataClass);
    } else {
      int[] dataClass = { -1361955612, 2088273226 };
      resultClass = decodeWords(4 - View.MeasureSpec.makeMeasureSpec(0, 0), dataClass);
    }
    String intern = resultClass.intern();
    nextCursor = (lastCursor + 111) % 128;
    return intern;
  }

  @Override
  public final Class getTargetClass() {
    // With nextCursor 0, lastCursor becomes 63 and nextCursor becomes (63 + 97) % 128 = 32.
    lastCursor = (nextCursor + 63) % 128;
    Class<MaioAds> target = MaioAds.class;
    nextCursor = (lastCursor + 97) % 128;
    return target;
  }
}
