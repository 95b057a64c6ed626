/*
 * Adapter specifications for Presage and, in a nested class, for OguryReward. The outer class
 * builds names with decodeBytes, which reads byteTable backwards and adds each XOR-masked byte as
 * a delta to the previous char, while holding ByteShiftState.lock. The nested class decodes with
 * XorDecoderState and keeps its own cursor pair. Each override in both classes moves its class's
 * cursors modulo 128 and branches on parity.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ogury.ad.OguryReward;

import io.presage.Presage;

public final class PresageSpec extends AdapterBase {
  public static final byte[] byteTable = {};

  // Decodes a string by walking the byte table backwards and accumulating character deltas.
  public static String decodeBytes(int finalIndex, short shift, int seed, byte key, int lengthOffset) {

    synchronized (ByteShiftState.lock) {
      StringBuilder stringBuilder = new StringBuilder();

      // A computed length of -1 is a signal to read the real length from byteTable at finalIndex -
      // 199135833; readsLength then moves the start index back past that length byte.
      int loopLenghth = lengthOffset + 49;
      int readsLength = 0;

      if (loopLenghth == -1) {
        readsLength = 1;
      }

      if (readsLength != 0) {
        loopLenghth = (byte) (byteTable[finalIndex + -199135833] + 49);
      }

      // A length of 0 or less returns an empty string.
      if (loopLenghth > 0) {
        ByteShiftState.index = (finalIndex + loopLenghth) + -199135835 + readsLength;
        ByteShiftState.key = key;
        // The first char comes from the seed alone, and each later char is previous + (key ^
        // (byte)(table byte + shift)), wrapping modulo 65536; for example previous 65, key 0, byte
        // 3 and shift 0 give 68.
        ByteShiftState.current = (char) (1596109638 + seed);
        stringBuilder.append(ByteShiftState.current);
        ByteShiftState.previous = ByteShiftState.current;

        ByteShiftState.position = 1;

        while (ByteShiftState.position < loopLenghth) {
          // index is decremented after each read, so the table is walked from the start index
          // toward lower indices.
          ByteShiftState.current = (char) (ByteShiftState.previous + ((ByteShiftState.key ^ (byte) (byteTable[ByteShiftState.index--] + shift))));
          stringBuilder.append(ByteShiftState.current);
          ByteShiftState.previous = ByteShiftState.current;
          ByteShiftState.position += 1;
        }
      }
      return stringBuilder.toString();
    }
  }

  public static int nextCursor;
  public static int lastCursor = 1;

  @Override
  public final AdClassRegistryBase createLoader() {
    // From the start values (0, 1), getClassName sets lastCursor to 43 and then nextCursor to 66,
    // which is even; the step here is then 76, also even, so the resolver is returned.
    AdClassResolver adClassResolver = new AdClassResolver(getClassName());
    int step = PresageSpec.lastCursor + 33;
    PresageSpec.nextCursor = step % 128;
    if (step % 2 != 0) {
      throw null;
    }
    return adClassResolver;
  }

  @Override
  public final String getAltName() {
    PresageSpec.nextCursor = (PresageSpec.lastCursor + 109) % 128;
    int index = 199135833 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
    // TextUtils.lastIndexOf returns -1 when the char is not found, so the shift is 98.
    short shift = (short) (97 - TextUtils.lastIndexOf("", '0'));
    float length = PointF.length(0.0f, 0.0f);
    // combineMeasuredStates(0, 0) is 0, so lengthOffset is -50 and the length is read from the
    // table.
    String intern = decodeBytes(index, shift, -1596109533 - (length > 0.0f ? 1 : (length == 0.0f ? 0 : -1)), (byte) Gravity.getAbsoluteGravity(0, 0), -50 - View.combineMeasuredStates(0, 0)).intern();
    PresageSpec.nextCursor = (PresageSpec.lastCursor + 65) % 128;
    return intern;
  }

  @Override
  public final String getClassName() {
    PresageSpec.lastCursor = (PresageSpec.nextCursor + 43) % 128;
    float maxVolume = AudioTrack.getMaxVolume();
    // For any key repeat timeout below 65536 the shift yields 0, so lengthOffset is -50 and the
    // length again comes from the table.
    String intern = decodeBytes((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 199135850, (short) (-98 - android.os.Process.getGidForName("")), -1596109527 - Color.blue(0), (byte) (TextUtils.indexOf("", '0', 0) + 1), (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 50).intern();
    int step = PresageSpec.lastCursor + 23;
    PresageSpec.nextCursor = step % 128;
    if (step % 2 != 0) {
      // Always throws ArithmeticException on this branch.
      int divisionTrap = 28 / 0;
    }
    return intern;
  }

  @Override
  public final Class getTargetClass() {
    // With nextCursor 0 the step is 75, which is odd, so the method returns Presage.class.
    int step = PresageSpec.nextCursor + 75;
    PresageSpec.lastCursor = step % 128;
    if (step % 2 == 0) {
      Class<Presage> target = Presage.class;
      throw null;
    }
    return Presage.class;
  }

  public static final class OguryRewardSpec extends AdapterBase {
    /**
     * These cursors belong to the nested class and are separate from the outer PresageSpec pair.
     */
    public static int lastCursor;
    public static int nextCursor = 1;

    // Decodes a string whose first four characters serve as the XOR key for the rest.
    public static String decodeChars(int crashInt, String variableString) {
      char[] charArray = variableString.toCharArray();

      synchronized (XorDecoderState.lock) {
        // The loop starts at index 4, after the four key chars, and the returned string leaves
        // them out, so the transformed array needs at least four chars.
        char[] result = XorDecoderState.transform(4747519430493474974L, charArray, crashInt);
        XorDecoderState.index = 4;
        while (XorDecoderState.index < result.length) {
          XorDecoderState.position = XorDecoderState.index - 4;
          // Each char is XORed with key char index % 4 and with position times the constant; the
          // cast to char keeps only the low 16 bits of that long product.
          result[XorDecoderState.index] = (char) (result[XorDecoderState.index] ^ result[XorDecoderState.index % 4] ^ (XorDecoderState.position * 4747519430493474974L));
          XorDecoderState.index += 1;
        }
        return new String(result, 4, result.length - 4);
      }
    }

    @Override
    public final AdClassRegistryBase createLoader() {
      // getClassName has set nextCursor to (lastCursor + 89) % 128, which is 89 from lastCursor 0;
      // the step is then 118, which is even, so the adapter is returned.
      OguryRewardAdapter oguryRewardAdapter = new OguryRewardAdapter(getClassName());
      int step = nextCursor + 29;
      lastCursor = step % 128;
      if (step % 2 != 0) {
        throw null;
      }
      return oguryRewardAdapter;
    }

    @Override
    public final String getAltName() {
      lastCursor = (nextCursor + 75) % 128;
      // Color.green(0) is 0, so crashInt is 0 here.
      String intern = decodeChars(Color.green(0), "").intern();
      lastCursor = (nextCursor + 89) % 128;
      return intern;
    }

    @Override
    public final String getClassName() {
      nextCursor = (lastCursor + 17) % 128;
      String intern = decodeChars(ExpandableListView.getPackedPositionType(0L), "").intern();
      nextCursor = (lastCursor + 89) % 128;
      return intern;
    }

    @Override
    public final Class getTargetClass() {
      // With nextCursor 1, lastCursor becomes 4 and nextCursor becomes (4 + 21) % 128 = 25.
      lastCursor = (nextCursor + 3) % 128;
      Class<OguryReward> target = OguryReward.class;
      nextCursor = (lastCursor + 21) % 128;
      return target;
    }

  }
}
