package app.mediaList;

import app.download7.SortField;

/** Switch table mapping {@link SortField} ordinals to case numbers. */
public abstract class SortTypeMapping {
  public static final int[] $SwitchMap$app$download7$SortField;

  static {
      int[] map = new int[SortField.values().length];
      try {
          map[SortField.DownloadTime.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$app$download7$SortField = map;
  }
}
