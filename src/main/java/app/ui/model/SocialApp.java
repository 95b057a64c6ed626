/*
 * Names three social apps and pairs each with its Android package name. The constants are kept as
 * cached entries.
 */
package app.ui.model;

import app.ui.helpers2.PurchaseUiHelpers;

import kotlin.enums.EnumEntries;

public enum SocialApp {
    WHATSAPP("com.whatsapp"),
    INSTAGRAM("com.instagram.android"),
    FACEBOOK("com.facebook.katana");

    /**
     * Built once when the class loads, so getEntries returns this same object on every call.
     */
    private static final EnumEntries<SocialApp> ENTRIES = PurchaseUiHelpers.enumEntriesOf(values());

    public static final Companion Companion = new Companion();
    private final String packageName;

    public static EnumEntries<SocialApp> getEntries() {
        return ENTRIES;
    }

    SocialApp(String str) {
        this.packageName = str;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    /**
     * This class is empty and serves only as the type of the Companion field.
     */
    public static final class Companion {
    }
}
