/*
 * Lazily built configuration values back a set of static checks. Each value comes from an
 * AdConfigSupplier given its own integer selector. The checks gate features by build project name,
 * first startup day, whether the country is known, and whether the current country code is in a
 * configured list. The static block runs once at class initialisation, so every Lazy wrapper
 * exists before any check runs, though each value is built only on its first getValue. The checks
 * cast that value to List, so the id suppliers read here must yield a List.
 */
package app.ads9;

import java.util.List;

import app.ad.config.AdConfigSupplier;
import app.analytics2.StartupTimes;
import app.core.utils.AppHelpers;
import app.core3.AppHelper;
import app.core3.AppState;
import app.services.AppServices;

import kotlin.Lazy;

public abstract class AdFeatureFlags {
    public static final Lazy configListA = AppHelpers.unsafeLazy(new AdConfigSupplier(12));
    public static final Lazy showConfig = AppHelpers.unsafeLazy(new AdConfigSupplier(25));
    public static final Lazy fullScreenAdConfig = AppHelpers.unsafeLazy(new AdConfigSupplier(26));
    public static final Lazy configListD;
    public static final Lazy configListE;
    public static final Lazy allowedIds;
    public static final Lazy configListG;
    public static final Lazy fbd2Ids;
    public static final Lazy configListI;
    public static final Lazy ptdIds;
    public static final Lazy xdIds;
    public static final Lazy xdAltIds;
    public static final Lazy configListM;

    static {
        AppHelpers.unsafeLazy(new AdConfigSupplier(27));
        AppHelpers.unsafeLazy(new AdConfigSupplier(13));
        configListD = AppHelpers.unsafeLazy(new AdConfigSupplier(14));
        AppHelpers.unsafeLazy(new AdConfigSupplier(15));
        configListE = AppHelpers.unsafeLazy(new AdConfigSupplier(16));
        allowedIds = AppHelpers.unsafeLazy(new AdConfigSupplier(17));
        configListG = AppHelpers.unsafeLazy(new AdConfigSupplier(18));
        fbd2Ids = AppHelpers.unsafeLazy(new AdConfigSupplier(19));
        configListI = AppHelpers.unsafeLazy(new AdConfigSupplier(20));
        ptdIds = AppHelpers.unsafeLazy(new AdConfigSupplier(21));
        xdIds = AppHelpers.unsafeLazy(new AdConfigSupplier(22));
        xdAltIds = AppHelpers.unsafeLazy(new AdConfigSupplier(23));
        configListM = AppHelpers.unsafeLazy(new AdConfigSupplier(24));
    }

    /**
     * Every condition must hold, and && short-circuits, so the id list is read only after the
     * earlier checks pass. The build config's projectName must be non-null, or equals throws.
     */
    public static boolean isFbd2Enabled() {
        return AppServices.getSettingsManager().getBuildConfig().projectName.equals("fbd2") && StartupTimes.isFirstStartupDay() && !AppState.INSTANCE.isCountryKnown() && ((List) fbd2Ids.getValue()).contains(AppHelper.getCountryCode());
    }

    /**
     * Same four conditions as isFbd2Enabled, but for the xd project and the xdIds list.
     */
    public static boolean isXdEnabled() {
        return AppServices.getSettingsManager().getBuildConfig().projectName.equals("xd") && StartupTimes.isFirstStartupDay() && !AppState.INSTANCE.isCountryKnown() && ((List) xdIds.getValue()).contains(AppHelper.getCountryCode());
    }

    /**
     * Unlike isXdEnabled this skips the country-known check, so on an xd build's first startup day
     * both can be true at once when the code is in both lists.
     */
    public static boolean isXdAltEnabled() {
        return AppServices.getSettingsManager().getBuildConfig().projectName.equals("xd") && StartupTimes.isFirstStartupDay() && ((List) xdAltIds.getValue()).contains(AppHelper.getCountryCode());
    }

    /**
     * No project or startup-day condition: it holds for any build while the country is not known
     * and the current code is in allowedIds.
     */
    public static boolean isAllowedRegion() {
        return !AppState.INSTANCE.isCountryKnown() && ((List) allowedIds.getValue()).contains(AppHelper.getCountryCode());
    }

    /**
     * Mirrors isXdAltEnabled for the ptd project, again without the country-known check.
     */
    public static boolean isPtdEnabled() {
        return AppServices.getSettingsManager().getBuildConfig().projectName.equals("ptd") && StartupTimes.isFirstStartupDay() && ((List) ptdIds.getValue()).contains(AppHelper.getCountryCode());
    }
}
