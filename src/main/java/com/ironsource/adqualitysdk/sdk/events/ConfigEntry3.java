/*
 * Holds one configuration entry for a network and a key. It reads a label, an enabled flag, a list
 * of names, a list of BridgeAction items, a map of entries and a map of types from a JSON object,
 * each under a key returned by decode. Once construction completes, no collection field is null:
 * both lists pass through orEmpty, and a null map from JsonUtils.toMap is replaced by a new
 * HashMap. The network string is stored on the NamedJsonObjectFactory before the types object is
 * mapped, so every type built from it can see the network. decode substitutes character pairs
 * through a 4x4 table and holds PairCipherState.lock while it runs.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class ConfigEntry3 {
   // Scrambled call counters.
   public static int seqA;
   public static int seqB = 1;
   public static final char[] table = {};
   public final String sourceKey;
   public final String label;
   public final boolean enabled;
   public final List names;
   public final List items;
   public final Map entries;
   public final Map types;

   public ConfigEntry3(String network, String key, JSONObject config) {
      // Only the caller-supplied key is stored directly; every other field comes from config.
      this.sourceKey = StringHelper.intern(key);
      int labelLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 5;
      this.label = StringHelper.intern(config.optString(decode("",
            (byte)(111 - View.MeasureSpec.makeMeasureSpec(0, 0)), labelLength).intern()));
      int enabledLength = 8 - (ViewConfiguration.getWindowTouchSlop() >> 8);
      // optBoolean returns false when the key is absent or not a boolean, so a missing flag means
      // disabled.
      this.enabled = config.optBoolean(decode("",
            (byte)(27 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), enabledLength).intern());
      int namesLength = 7 - KeyEvent.keyCodeFromString("");
      // Names are converted element by element with StringValueMapper. orEmpty then turns a null
      // result into an empty list.
      this.names = orEmpty(JsonUtils.toList(config.optJSONArray(decode("",
            (byte)(View.getDefaultSize(0, 0) + 96), namesLength).intern()), new StringValueMapper()));
      int itemsLength = MotionEvent.axisFromString("") + 6;
      long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
      // Each array element becomes an item through JsonArrayItemFactory; these are the objects
      // getItems exposes as BridgeAction.
      this.items = orEmpty(JsonUtils.toList(config.optJSONArray(decode("",
            (byte)((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 103), itemsLength).intern()),
            new JsonArrayItemFactory()));
      int entriesLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 6;
      Map entries = JsonUtils.toMap(config.optJSONObject(decode("",
            (byte)(Gravity.getAbsoluteGravity(0, 0) + 29), entriesLength).intern()), new JsonObjectParser());
      // The counter update runs on both branches. seqA advances again only when the map is
      // non-null.
      int entriesCounter = (seqA + 75) % 128;
      seqB = entriesCounter;
      if(entries != null) {
         entriesCounter += 73;
         seqA = entriesCounter % 128;
      } else {
         // A fresh HashMap stands in for a missing or unconvertible entries object, so getEntries
         // never returns null.
         entries = new HashMap<>();
      }

      this.entries = entries;
      int typesLength = KeyEvent.normalizeMetaState(0) + 7;
      JSONObject typesJson = config.optJSONObject(decode("",
            (byte)((android.os.Process.getThreadPriority(0) + 20 >> 6) + 87), typesLength).intern());
      // The network must be set on the factory before toMap runs, because toMap uses this factory
      // for each value.
      NamedJsonObjectFactory factory = new NamedJsonObjectFactory();
      factory.network = network;
      Map types = JsonUtils.toMap(typesJson, factory);
      int typesCounter = (seqA + 75) % 128;
      seqB = typesCounter;
      if(types != null) {
         typesCounter += 73;
         seqA = typesCounter % 128;
      } else {
         // As with entries, a null types map becomes an empty HashMap.
         types = new HashMap<>();
      }

      this.types = types;
   }

   public static List orEmpty(List list) {
      int next = seqA + 53;
      seqB = next % 128;
      if(next % 2 == 0) {
         throw null;
      }

      // A non-null list is returned as the same instance, not a copy.
      if(list != null) {
         return list;
      }

      // Each null input gets its own new ArrayList, so callers can modify the result without
      // affecting other fields.
      ArrayList empty = new ArrayList<>();
      int second = seqA + 117;
      seqB = second % 128;
      if(second % 2 == 0) {
         int trap = 6 / 0;
      }

      return empty;
   }

   // Decodes an obfuscated string by substituting character pairs through a 4x4 table.
   public static String decode(String source, byte key, int length) {
      // The caller-supplied length controls the loop and must not exceed the source length.
      char[] chars = source.toCharArray();
      String result;
      synchronized(PairCipherState.lock) {
         char[] table = ConfigEntry3.table;
         char[] decoded = new char[length];
         // With an odd length, the last character is decoded alone by subtracting key. Length then
         // drops by one so the pair loop covers only whole pairs. For example, length 5 decodes
         // index 4 alone, then pairs (0,1) and (2,3).
         if(length % 2 != 0) {
            length--;
            decoded[length] = (char)(chars[length] - key);
         }

         if(length > 1) {
            PairCipherState.index = 0;

            while(true) {
               int index = PairCipherState.index;
               if(index >= length) {
                  break;
               }

               char first = chars[index];
               PairCipherState.first = first;
               int nextIndex = index + 1;
               char second = chars[nextIndex];
               PairCipherState.second = second;
               // A pair of equal characters skips the table and is only shifted down by key.
               if(first == second) {
                  decoded[index] = (char)(first - key);
                  decoded[nextIndex] = (char)(second - key);
               } else {
                  // A character value v maps to row v/4 and column v%4, so its table position
                  // row*4 + column equals v. For example, 9 is row 2, column 1.
                  int firstRow = first / 4;
                  PairCipherState.firstRow = firstRow;
                  int firstColumn = first % 4;
                  PairCipherState.firstColumn = firstColumn;
                  int secondRow = second / 4;
                  PairCipherState.secondRow = secondRow;
                  int secondColumn = second % 4;
                  PairCipherState.secondColumn = secondColumn;
                  // When both characters share a column, each row moves by 3 mod 4, one row up
                  // with wraparound; row 0 becomes 3 and row 2 becomes 1.
                  if(firstColumn == secondColumn) {
                     firstRow += 3;
                     int shiftedFirstRow = PairCipherState.firstRow = firstRow % 4;
                     secondRow += 3;
                     int shiftedSecondRow = PairCipherState.secondRow = secondRow % 4;
                     decoded[index] = table[shiftedFirstRow * 4 + firstColumn];
                     decoded[nextIndex] = table[shiftedSecondRow * 4 + secondColumn];
                  } else if(firstRow == secondRow) {
                     firstColumn += 3;
                     int shiftedFirstColumn = PairCipherState.firstColumn = firstColumn % 4;
                     secondColumn += 3;
                     int shiftedSecondColumn = PairCipherState.secondColumn = secondColumn % 4;
                     decoded[index] = table[firstRow * 4 + shiftedFirstColumn];
                     decoded[nextIndex] = table[secondRow * 4 + shiftedSecondColumn];
                  } else {
                     decoded[index] = table[firstRow * 4 + secondColumn];
                     decoded[nextIndex] = table[secondRow * 4 + firstColumn];
                  }
               }

               // The index advances by two because each step consumes a pair. key applies only to
               // the odd tail and to equal pairs.
               index += 2;
               PairCipherState.index = index;
            }
         }

         result = new String(decoded);
      }

      return result;
   }

   public final List<BridgeAction> getItems() {
      int next = seqA + 41;
      seqB = next % 128;
      if(next % 2 == 0) {
         throw null;
      }

      return this.items;
   }

   public final Map<String, EntryConfig> getEntries() {
      int next = seqB + 81;
      seqA = next % 128;
      if(next % 2 != 0) {
         throw null;
      }

      return this.entries;
   }

   public final boolean isEnabled() {
      int next = seqB + 125;
      seqA = next % 128;
      int parity = next % 2;
      boolean enabled = this.enabled;
      if(parity != 0) {
         int trap = 11 / 0;
      }

      return enabled;
   }

   public final List<String> getNames() {
      int next = seqB + 1;
      int counter = next % 128;
      seqA = counter;
      if(next % 2 != 0) {
         int trap = 35 / 0;
      }

      counter += 9;
      seqB = counter % 128;
      if(counter % 2 == 0) {
         throw null;
      }

      return this.names;
   }

   public final Map<String, TypeConfig> getTypes() {
      // Both counters move in one statement; seqB = 1 gives seqA = 88 and seqB = 91.
      seqB = ((seqA = (seqB + 87) % 128) + 3) % 128;
      return this.types;
   }

   public final String getKey() {
      // seqA is assigned twice. The final value is (old seqB + 85) mod 128.
      int counter = seqB;
      int next = counter + 117;
      seqA = next % 128;
      if(next % 2 != 0) {
         throw null;
      }

      counter += 85;
      seqA = counter % 128;
      return this.sourceKey;
   }

   public final String getLabel() {
      // seqB is derived from seqA, then seqA from the new seqB; seqA = 0 gives seqB = 71 and seqA
      // = 10.
      seqA = ((seqB = (seqA + 71) % 128) + 67) % 128;
      return this.label;
   }
}
