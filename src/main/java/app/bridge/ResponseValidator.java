/*
 * Resolves an argument list by passing it to the dr_2 delegate's ﾒ method and checking the kind of
 * eb node that comes back. An en_2 or dw_2 node is returned after the static counter moves on. Any
 * other kind is appended to a decoded message prefix, and the text is handed to the delegate's m
 * method.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.dr_2;
import com.ironsource.adqualitysdk.sdk.events.dw_2;
import com.ironsource.adqualitysdk.sdk.events.eb;
import com.ironsource.adqualitysdk.sdk.events.en_2;
import com.ironsource.adqualitysdk.sdk.events.f_2;

import java.util.List;

// resolves arguments through the delegate and reports results of an unexpected kind
public final class ResponseValidator implements ListResolver {
  
  /**
   * Each successful return adds 53 and then 67, modulo 128; for example, 1 becomes 54 and then
   * 121.
   */
  public static int counter = 1;
  public dr_2 delegate;

  @Override
  public Object resolve(List args) {
    eb node;
    if ((counter + 57) % 2 != 0) {
      node = this.delegate.ﾒ(args);
      boolean matched = node instanceof en_2;
      int quotient = 44 / 0;
      if (matched) {
        counter = ((counter + 53) % 128 + 67) % 128;
        return node;
      }
    } else {
      node = this.delegate.ﾒ(args);
      if (node instanceof en_2) {
        counter = ((counter + 53) % 128 + 67) % 128;
        return node;
      }
    }
    if (!(node instanceof dw_2)) {
      dr_2 parser = this.delegate;
      StringBuilder builder = new StringBuilder();
      // Thread priorities from -20 to 19 become 0 to 39 after adding 20, and shifting right by 6
      // turns those into 0, so the key comes out as 64223.
      int key = 64223 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
      char[] encoded = ""
          .toCharArray();
      String message;
      // decodes the message prefix
      synchronized (f_2.ｋ) {
        // The key and the loop index live in shared f_2 fields, so they are only touched while the
        // f_2.ｋ lock is held.
        f_2.ﾒ = key;
        char[] decoded = new char[encoded.length];
        f_2.ﾇ = 0;
        while (true) {
          int index = f_2.ﾇ;
          if (index >= encoded.length) {
            break;
          }
          // Each char is XORed with the key times its index and with a fixed 64-bit constant, then
          // narrowed, so only the low 16 bits of that mix are kept.
          decoded[index] = (char) (int) (encoded[index] ^ f_2.ﾒ * index
              ^ 0xaa288894f9683044L);
          index++;
          f_2.ﾇ = index;
        }
        message = new String(decoded);
      }
      String text = builder.append(message.intern()).append(node).toString();
      int step = dr_2.h + 119;
      dr_2.i = step % 128;
      int parity = step % 2;
      parser.m(text);
      throw null;
    }
    counter = ((counter + 53) % 128 + 67) % 128;
    return node;
  }
}
