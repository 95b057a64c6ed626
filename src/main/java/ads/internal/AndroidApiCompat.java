/*
 * Static one-line wrappers around Android framework calls: SDK extension versions, a package's
 * install source, window insets, process exit history, and window decor and system bar appearance.
 * Nothing is stored; each method forwards to the object passed in and returns, or throws, whatever
 * the framework does.
 */
package ads.internal;

import android.app.ActivityManager;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import java.util.List;

public abstract class AndroidApiCompat {

  public static int getExtensionVersion33() {
    return SdkExtensions.getExtensionVersion(33);
  }

  public static InstallSourceInfo getInstallSource(String packageName, PackageManager pm)
      throws PackageManager.NameNotFoundException {
    return pm.getInstallSourceInfo(packageName);
  }

  public static Insets getAllInsets(WindowInsets windowInsetsCompat) {
    return windowInsetsCompat.getInsets(647);
  }

  /**
   * Passing pid 0 asks for records from any process of the package, and maxNum 1 keeps only the
   * most recent record.
   */
  public static List getExitReasons(ActivityManager activityManager, String packageName) {
    return activityManager.getHistoricalProcessExitReasons(packageName, 0, 1);
  }

  /**
   * Same query with a cap chosen by the caller; the framework treats a cap of 0 as no limit.
   */
  public static List getExitReasonsLimited(ActivityManager activityManager, String packageName, int maxNum) {
    return activityManager.getHistoricalProcessExitReasons(packageName, 0, maxNum);
  }

  public static void disableFitsSystemWindows(Window window) {
    window.setDecorFitsSystemWindows(false);
  }

  /**
   * The mask covers both light-bar flags, so the bits of type set or clear those two flags and
   * leave every other appearance bit unchanged.
   */
  public static void setSystemBarsAppearanceMasked(WindowInsetsController insetsController, int type) {
    insetsController.setSystemBarsAppearance(
        type,
        WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
  }

  public static int getExtensionVersion31() {
    return SdkExtensions.getExtensionVersion(31);
  }

  public static int getExtensionVersionAdServices() {
    return SdkExtensions.getExtensionVersion(1000000);
  }

  public static Insets getDisplayCutoutInsets(WindowInsets insets) {
    return insets.getInsets(128);
  }
}
