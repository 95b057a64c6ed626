/*
 * Defines two banner variants, Normal and MREC, and exposes them as a cached EnumEntries list.
 */
package app.ads8;

import kotlin.enums.EnumEntries;

public enum BannerType {
   Normal,
   MREC;

   private static final EnumEntries<BannerType> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   public static EnumEntries<BannerType> getEntries() {
      return $ENTRIES;
   }
}
