package app.config;

import composition.ColorSchemeState;

public abstract class ConfigHolder {
    /**
     * One shared instance, created when this class is first loaded.
     */
    public static final ColorSchemeState config = new ColorSchemeState(new ConfigProvider(0));
}
