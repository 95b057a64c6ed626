/*
 * Three connection states: Idle, Wait and Updated. getEntries returns them in declaration order as
 * a cached EnumEntries list.
 */
package app.billing;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ConnectionState {
  Idle,
  Wait,
  Updated;

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
