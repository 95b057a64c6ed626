/*
 * Fourteen ordered states: thirteen numbered parsing steps followed by STATUS_FINISH. The entries
 * are built once from values() and returned by getEntries.
 */
package app.download.dialog;

import app.ui.helpers2.PurchaseUiHelpers;

import kotlin.enums.EnumEntries;

public enum ParsingStatus {
   PARSING_1,
   PARSING_2,
   PARSING_3,
   PARSING_4,
   PARSING_5,
   PARSING_6,
   PARSING_7,
   PARSING_8,
   PARSING_9,
   PARSING_10,
   PARSING_11,
   PARSING_12,
   PARSING_13,
   STATUS_FINISH;

   private static final EnumEntries $ENTRIES = PurchaseUiHelpers.enumEntriesOf(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
