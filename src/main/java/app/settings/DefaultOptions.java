package app.settings;

import x1.b_2;

public abstract class DefaultOptions {
    public static final b_2 options;

    static {
        VipSettingsCard content = VipSettingsCard.INSTANCE;
        // Built once when the class loads, and shared by every reader of options.
        options = new b_2(344039177, content, false);
    }
}
