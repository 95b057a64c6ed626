package app.action2;

public abstract class Defaults {
    /**
     * Built once when the class loads, so every reader shares this same instance.
     */
    public static final x1.b_2 settings =
            new x1.b_2(-1086920002, GuideImageTextContent.INSTANCE, false);
}
