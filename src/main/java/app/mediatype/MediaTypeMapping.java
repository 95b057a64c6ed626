/*
 * Static table that maps MediaType ordinals to case numbers 1 through 4 for switch statements.
 * Ordinals of any other constants map to 0.
 */
package app.mediatype;

import com.synerix.android.downloader.downloading.data.MediaType;

/** Switch table mapping {@link MediaType} ordinals to case numbers. */
public abstract class MediaTypeMapping {
  public static final int[] $SwitchMap$com$synerix$android$downloader$downloading$data$MediaType;

  static {
      int[] map = new int[MediaType.values().length];
      // Each entry is guarded, so a constant missing at run time leaves its slot at 0 instead of
      // failing class initialization.
      try {
          map[MediaType.VIDEO.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
          map[MediaType.AUDIO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
          map[MediaType.IMAGE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
          map[MediaType.UNKNOWN.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$synerix$android$downloader$downloading$data$MediaType = map;
  }
}
