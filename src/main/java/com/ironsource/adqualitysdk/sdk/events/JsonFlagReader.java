/*
 * Reads flags, counts and string lists from two inherited sources: a JSON object from getConfig
 * and a ConfigReader from getReader. The boolean getters decode a key with decode and read it with
 * optBoolean, getLimit and getCount forward to the reader, and the list getters pass the reader's
 * data, a key decoded by ConfigReader and one of the reader's lists to JsonUtils.getStringList.
 * The constructor stores the reader through setReader, which every reader-based getter relies on.
 * decode undoes a pair substitution over a 2-by-2 table while holding CharCipherState.lock, the
 * same lock StringLookup.decode uses.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class JsonFlagReader extends JsonConfigBase {
   public static int counter;
   public static int seed = 1;
   public static final char[] table = {};

   public JsonFlagReader(ConfigReader reader) {
      setReader(reader);
   }

   // Decodes a pair-substituted string using a 2x2 character table.
   public static String decode(String str, byte key, int length) {
      char[] chars = str.toCharArray();
      String result;
      synchronized (CharCipherState.lock) {
         char[] table = JsonFlagReader.table;
         // Output size comes from the length argument, not from the input, so the input must hold
         // at least length chars.
         char[] decoded = new char[length];
         // An odd length leaves a final char with no partner; it is only shifted down by key and
         // the pair loop covers the even prefix, e.g. length 5 decodes index 4 alone, then pairs
         // 0-1 and 2-3.
         if (length % 2 != 0) {
            length--;
            decoded[length] = (char) (chars[length] - key);
         }
         if (length > 1) {
            CharCipherState.index = 0;
            while (true) {
               int position = CharCipherState.index;
               if (position >= length) {
                  break;
               }
               char first = chars[position];
               CharCipherState.first = first;
               int next = position + 1;
               char second = chars[next];
               CharCipherState.second = second;
               // Two equal chars skip the table and are each shifted down by key.
               if (first == second) {
                  decoded[position] = (char) (first - key);
                  decoded[next] = (char) (second - key);
               } else {
                  // Each char names a table cell by row c / 2 and column c % 2; for example char 3
                  // is row 1, column 1 and char 2 is row 1, column 0.
                  int firstRow = first / 2;
                  CharCipherState.firstRow = firstRow;
                  int firstColumn = first % 2;
                  CharCipherState.firstColumn = firstColumn;
                  int secondRow = second / 2;
                  CharCipherState.secondRow = secondRow;
                  int secondColumn = second % 2;
                  CharCipherState.secondColumn = secondColumn;
                  // Same column: each char moves one row down with wrap-around, so row 1 becomes
                  // row 0.
                  if (firstColumn == secondColumn) {
                     firstRow++;
                     int shiftedFirst = CharCipherState.firstRow = firstRow % 2;
                     secondRow++;
                     int shiftedSecond = CharCipherState.secondRow = secondRow % 2;
                     decoded[position] = table[shiftedFirst * 2 + firstColumn];
                     decoded[next] = table[shiftedSecond * 2 + secondColumn];
                  } else if (firstRow == secondRow) {
                     firstColumn++;
                     int shiftedFirst = CharCipherState.firstColumn = firstColumn % 2;
                     secondColumn++;
                     int shiftedSecond = CharCipherState.secondColumn = secondColumn % 2;
                     decoded[position] = table[firstRow * 2 + shiftedFirst];
                     decoded[next] = table[secondRow * 2 + shiftedSecond];
                  } else {
                     decoded[position] = table[firstRow * 2 + secondColumn];
                     decoded[next] = table[secondRow * 2 + firstColumn];
                  }
               }
               position += 2;
               CharCipherState.index = position;
            }
         }
         result = new String(decoded);
      }
      return result;
   }

   public final boolean getBooleanFlag() {
      counter = (seed + 21) % 128;
      JSONObject flags = getConfig();
      int length = 4 - ExpandableListView.getPackedPositionGroup(0L);
      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
      // With a default of true, a key missing from the config reads as true.
      boolean flag = flags.optBoolean(decode("",
              (byte) (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), length).intern(), true);
      int next = seed + 35;
      counter = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return flag;
   }

   public final int getLimit() {
      int next = counter + 55;
      seed = next % 128;
      if (next % 2 == 0) {
         // Both branches ask the reader for its limit; the count comes straight from ConfigReader.
         getReader().getLimit();
         throw null;
      }
      return getReader().getLimit();
   }

   public final boolean isEnabledInConfig() {
      seed = (counter + 53) % 128;
      JSONObject flags = getConfig();
      int length = KeyEvent.getDeadChar(0, 0) + 4;
      // Missing key reads as true, the same default as getBooleanFlag, but with a different
      // decoded key.
      boolean flag = flags.optBoolean(decode("", (byte) (TextUtils.lastIndexOf("", '0') + 109),
              length).intern(), true);
      int next = seed + 45;
      counter = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return flag;
   }

   public final List<String> getBlockedList() {
      seed = (counter + 39) % 128;
      ConfigReader reader = getReader();
      // Advances ConfigReader's own static counter and seed, and the parity of the new value picks
      // which long-press-timeout expression feeds the key decode.
      int next = ConfigReader.counter + 29;
      ConfigReader.seed = next % 128;
      int parity = next % 2;
      List entries = reader.entries;
      // Reads a string list from the reader's data under the decoded key, passing reader.entries
      // as the third argument.
      List<String> list = JsonUtils.getStringList(reader.data,
              ConfigReader.decodeKey("",
              (parity == 0 ? ViewConfiguration.getLongPressTimeout() / 102 : ViewConfiguration.getLongPressTimeout() >> 16)
              + 49523).intern(), entries);
      int last = counter + 49;
      seed = last % 128;
      if (last % 2 == 0) {
         throw null;
      }
      return list;
   }

   public final int getCount() {
      int next = seed + 7;
      counter = next % 128;
      int count;
      // Both branches take the count from the reader.
      if (next % 2 != 0) {
         count = getReader().getCount();
         int unused = 57 / 0;
      } else {
         count = getReader().getCount();
      }
      int last = seed + 85;
      counter = last % 128;
      if (last % 2 != 0) {
         throw null;
      }
      return count;
   }

   public final List<String> getAllowedList() {
      seed = (counter + 109) % 128;
      ConfigReader reader = getReader();
      int next = ConfigReader.seed + 101;
      ConfigReader.counter = next % 128;
      int parity = next % 2;
      ArrayList keyNames = reader.keyNames;
      JSONObject data = reader.data;
      int length;
      int key;
      // The parity chooses both the decode length and the key byte, so the key name read from the
      // data depends on shared static state.
      if (parity != 0) {
         length = 2 - TextUtils.getOffsetAfter("", 0);
         key = 121 >>> android.os.Process.myTid() + 1;
      } else {
         length = TextUtils.getOffsetAfter("", 0) + 3;
         key = (android.os.Process.myTid() >> 22) + 47;
      }
      // Same pattern as getBlockedList, but with ConfigReader.decodeName and the reader's keyNames
      // list.
      List<String> list = JsonUtils.getStringList(data, ConfigReader.decodeName("", (byte) key, length).intern(), keyNames);
      seed = (counter + 51) % 128;
      return list;
   }
}
