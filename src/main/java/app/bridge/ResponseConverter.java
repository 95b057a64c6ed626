/*
 * Wraps a dr_2 parser as a ListResolver. resolve passes the argument list to execute, which asks
 * the parser to interpret it through f. A result of type dv_2 or en_2 is returned as it is. Any
 * other result is built into a message, a prefix made from CHAR_TABLE followed by the result, and
 * handed to the parser's m method, after which execute does not return normally. The static
 * counters nextIndex and callCount are shared by all instances and are rewritten modulo 128 on
 * every call.
 */
package app.bridge;

import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.events.dr_2;
import com.ironsource.adqualitysdk.sdk.events.dv_2;
import com.ironsource.adqualitysdk.sdk.events.eb;
import com.ironsource.adqualitysdk.sdk.events.en_2;

import java.util.List;

public final class ResponseConverter implements ListResolver {
  private static final int OFFSET_A = 51;
  private static final int OFFSET_B = 23;
  private static final int OFFSET_C = 91;
  private static final int OFFSET_D = 119;
  /**
   * Lookup table that the prefix loop indexes by byte value plus shift.
   */
  public static final char[] CHAR_TABLE = "".toCharArray();
  /**
   * Every update adds a positive constant and takes % 128, so both counters stay within 0..127.
   */
  public static int nextIndex = 1;
  public static int callCount;
  /**
   * No constructor assigns the parser, so it must be set before resolve or execute is called.
   */
  public dr_2 source;

  public final eb execute(List args) {
    try {
      int nextIdx = callCount + OFFSET_A;
      nextIndex = nextIdx % 128;
      eb result;
      resolved: {
        if (nextIdx % 2 == 0) {
          dr_2 parser = this.source;
          int phase = dr_2.h + 57;
          dr_2.i = phase % 128;
          if (phase % 2 == 0) {
            parser.f(args);
            throw null;
          }
          // The same f call appears in both parity branches, so the result handling does not
          // depend on the counters.
          result = parser.f(args);
          boolean isMatch = result instanceof dv_2;
          int rem = 83 / 0;
          if (isMatch) {
            break resolved;
          }
        } else {
          dr_2 parser = this.source;
          int phase = dr_2.h + 57;
          dr_2.i = phase % 128;
          if (phase % 2 == 0) {
            parser.f(args);
            throw null;
          }
          result = parser.f(args);
          if (result instanceof dv_2) {
            break resolved;
          }
        }
        nextIndex = (callCount + OFFSET_B) % 128;
        // Results of any other type are handed to the parser as an error message.
        if (!(result instanceof en_2)) {
          dr_2 parser = this.source;
          StringBuilder builder = new StringBuilder();
          int shift = ExpandableListView.getPackedPositionChild(0L) + 128;
          byte[] bytes = "".getBytes("ISO-8859-1");
          String prefix;
          // Decodes the message prefix through CHAR_TABLE.
          synchronized (com.ironsource.adqualitysdk.sdk.i.m.ﻛ) {
            char[] table = CHAR_TABLE;
            char[] chars = new char[com.ironsource.adqualitysdk.sdk.i.m.ﻐ = bytes.length];
            com.ironsource.adqualitysdk.sdk.i.m.ﾒ = 0;
            while (true) {
              int pos = com.ironsource.adqualitysdk.sdk.i.m.ﾒ;
              int end = com.ironsource.adqualitysdk.sdk.i.m.ﻐ;
              if (pos >= end) {
                break;
              }
              end--;
              // The bytes are read back to front: end is reloaded and decremented on each pass, so
              // with three bytes chars[0], chars[1] and chars[2] come from bytes[2], bytes[1] and
              // bytes[0].
              chars[pos] = (char) (table[bytes[end - pos] + shift] - 40);
              pos++;
              com.ironsource.adqualitysdk.sdk.i.m.ﾒ = pos;
            }
            prefix = new String(chars);
          }
          // The result is appended through its string form, so a null result shows up as "null" in
          // the message.
          String message = builder.append(prefix.intern()).append(result).toString();
          int phase2 = dr_2.h + OFFSET_D;
          dr_2.i = phase2 % 128;
          int rem = phase2 % 2;
          parser.m(message);
          throw null;
        }
      }
      int phase3 = nextIndex + OFFSET_C;
      callCount = phase3 % 128;
      if (phase3 % 2 != 0) {
        throw null;
      }
      return result;
    } catch (Throwable thrown) {
      // Every throwable, checked or not, leaves execute unchanged, with no wrapping.
      throw rethrow(thrown);
    }
  }

  @Override
  public final Object resolve(List args) {
    // resolve advances callCount from nextIndex before delegating, so execute sees the updated
    // counter.
    int nextIdx = nextIndex + 21;
    callCount = nextIdx % 128;
    int mod = nextIdx % 2;
    eb result = execute(args);
    if (mod != 0) {
      int rem = 21 / 0;
    }
    return result;
  }

  /**
   * T is inferred as an unchecked type at the call site, so the compiler accepts throwing any
   * Throwable as it is. The return type exists only so callers can write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
