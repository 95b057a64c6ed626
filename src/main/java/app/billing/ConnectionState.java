package app.billing;

import app.ui.helpers2.PurchaseUiHelpers;

import kotlin.enums.EnumEntries;

public enum ConnectionState {
  Idle,
  Wait,
  Updated;

  /**
   * Built once, so getEntries avoids the array copy values() makes.
   */
  private static final EnumEntries $ENTRIES = PurchaseUiHelpers.enumEntriesOf(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
