package app.analytics2;

import app.core3.ValueFactory;

import app.ui.theme.ColorSchemeState;

public abstract class CacheHolder {
   public static final ColorSchemeState cacheValue;

   static {
      // Built once when the class initializes and shared by every reader.
      ValueFactory factory = new ValueFactory(26);
      cacheValue = new ColorSchemeState(factory);
   }
}
