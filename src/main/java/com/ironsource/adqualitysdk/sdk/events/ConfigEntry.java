/*
 * Holds one mutable configuration record: a label, enabled, paused and ready flags, a URL, a
 * device ID type, a token and a string parameter map. The constructor fills every field except the
 * device ID type with defaults, decoding the default token from an encoded char array while
 * holding XorDecoderState.lock. Callers then read and change fields through plain getters and
 * setters, and markReady is the only method that sets the ready flag. Every accessor also rewrites
 * the static counter and seed fields, which all instances share, so those two carry no
 * per-instance state.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.util.HashMap;
import java.util.Map;

public final class ConfigEntry {
   /**
    * Shared by all instances; each accessor sets one or both to a value in 0..127 taken modulo 128
    * from the other, so neither grows past 127.
    */
   public static int counter;
   public static int seed = 1;
   public String label;
   public boolean enabled;
   public String url;
   public ISAdQualityDeviceIdType deviceIdType;
   public String token;
   public boolean ready;
   public boolean paused;
   /**
    * Raw map reference; setParams stores the caller's map itself and getParams hands back that
    * same object, so changes made through either reference are seen by both.
    */
   public Map params;

   public ConfigEntry() {
      this.label = "";
      int offset = View.MeasureSpec.makeMeasureSpec(0, 0);
      char[] encoded = "".toCharArray();
      String decoded;
      // Decodes the default token; the first four chars serve as the key.
      synchronized (XorDecoderState.lock) {
         // The working array is built by XorDecoderState.prepare from the constant, the encoded
         // chars and offset; index and step are static fields, so the lock stops two constructors
         // from interleaving their loops.
         char[] chars = XorDecoderState.prepare(8906481465441162910L, encoded, offset);
         XorDecoderState.index = 4;
         while (true) {
            int position = XorDecoderState.index;
            if (position >= chars.length) {
               break;
            }
            int step = XorDecoderState.step = position - 4;
            // Each payload char is XORed with the key char at position % 4 and with its distance
            // from the first payload char times the constant; for example index 5 uses key char 1
            // and step 1, index 8 uses key char 0 and step 4.
            chars[position] = (char) (chars[position] ^ chars[position % 4] ^ step * 8906481465441162910L);
            position++;
            XorDecoderState.index = position;
         }
         // Starts at offset 4 so the key chars are dropped and only the payload becomes the token.
         decoded = new String(chars, 4, chars.length - 4);
      }
      // Interning makes equal decoded tokens share one String instance.
      this.token = decoded.intern();
      this.enabled = true;
      // The URL and label start empty rather than null, and the entry starts enabled, not paused
      // and not ready.
      this.url = "";
      this.paused = false;
      this.params = new HashMap<>();
      this.ready = false;
   }

   public final Map<String, String> getParams() {
      int step = seed = (counter + 27) % 128;
      Map params = this.params;
      counter = (step + 125) % 128;
      return params;
   }

   public final void setLabel(String labe) {
      int next = seed + 35;
      counter = next % 128;
      int parity = next % 2;
      label = labe;
      if (parity != 0) {
         throw null;
      }
   }

   public final String getLabel() {
      int next = counter + 107;
      int step = next % 128;
      seed = step;
      if (next % 2 == 0) {
         throw null;
      }
      String label = this.label;
      step += 39;
      counter = step % 128;
      if (step % 2 != 0) {
         int unused = 56 / 0;
      }
      return label;
   }

   public final void setEnabled(boolean ena) {
      int current = counter;
      int next = current + 13;
      seed = next % 128;
      int parity = next % 2;
      enabled = ena;
      if (parity == 0) {
         int unused = 21 / 0;
      }
      current += 91;
      seed = current % 128;
      if (current % 2 == 0) {
         throw null;
      }
   }

   public final boolean isEnabled() {
      int current = seed;
      boolean enabled = this.enabled;
      counter = (current + 71) % 128;
      return enabled;
   }

   public final void setUrl(String ur) {
      int step = seed = (counter + 123) % 128;
      url = ur;
      int next = step + 111;
      counter = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
   }

   public final String getUrl() {
      int next = counter + 85;
      seed = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      return url;
   }

   public final void setParams(Map<String, String> para) {
      int next = counter + 5;
      seed = next % 128;
      int parity = next % 2;
      params = para;
      if (parity == 0) {
         int unused = 94 / 0;
      }
   }

   public final boolean isPaused() {
      int step = seed = (counter + 53) % 128;
      boolean paused = this.paused;
      counter = (step + 87) % 128;
      return paused;
   }

   public final void setPaused(boolean pause) {
      int current = seed;
      paused = pause;
      int next = current + 117;
      counter = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
   }

   /**
    * The constructor never assigns deviceIdType, so this returns null until setDeviceIdType has
    * run.
    */
   public final ISAdQualityDeviceIdType getDeviceIdType() {
      int next = seed + 29;
      counter = next % 128;
      if (next % 2 != 0) {
         ISAdQualityDeviceIdType deviceIdType = this.deviceIdType;
         int unused = 39 / 0;
         return deviceIdType;
      }
      return this.deviceIdType;
   }

   /**
    * Stores whatever is passed, including null, without checking it.
    */
   public final void setDeviceIdType(ISAdQualityDeviceIdType deviceId) {
      int current = seed;
      deviceIdType = deviceId;
      counter = (current + 81) % 128;
   }

   /**
    * setToken and getToken both lock on the instance, so a token written on one thread is visible
    * to a later getToken on another; no other field has this guard.
    */
   public final synchronized void setToken(String toke) {
      int step = seed = (counter + 69) % 128;
      token = toke;
      int next = step + 117;
      counter = next % 128;
      if (next % 2 == 0) {
         return;
      }
      throw null;
   }

   public final synchronized String getToken() {
      int next = counter + 89;
      seed = next % 128;
      if (next % 2 != 0) {
         return token;
      }
      throw null;
   }

   /**
    * Sets ready to true; nothing in this class sets it back to false.
    */
   public final void markReady() {
      int next = seed + 69;
      int step = counter = next % 128;
      int parity = next % 2;
      ready = true;
      seed = (step + 109) % 128;
   }

   public final boolean isReady() {
      int current = counter;
      int next = current + 29;
      seed = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
      boolean ready = this.ready;
      current += 11;
      seed = current % 128;
      if (current % 2 == 0) {
         throw null;
      }
      return ready;
   }
}
