/*
 * Immutable value holding an app's secret key, name, version name and version code, with equality,
 * hashing and a text form built from all four fields.
 */
package account;


public final class AppConfig {
   public final String secretKey;
   public final String appName;
   public final String appVersionName;
   public final int appVersionCode;

   public AppConfig(int appVersionCode, String secretKey, String appName, String appVersionName) {
      this.secretKey = secretKey;
      this.appName = appName;
      this.appVersionName = appVersionName;
      this.appVersionCode = appVersionCode;
   }

   public final boolean equals(Object other) {
      // Equal when both are the same instance, or when the other AppConfig matches on all four
      // fields; the strings are compared with equals and the code with ==.
      if (this != other) {
         if (!(other instanceof AppConfig)) {
            return false;
         } else {
            AppConfig config = (AppConfig)other;
            String otherKey = config.secretKey;
            if (!this.secretKey.equals(otherKey) || !this.appName.equals(config.appName) || !this.appVersionName.equals(config.appVersionName) || this.appVersionCode != config.appVersionCode) {
               return false;
            }
         }
      }

      return true;
   }

   public final int hashCode() {
      int hash = this.secretKey.hashCode();
      // Folds the three string hashes with factor 31 and adds the code last. With every string
      // hashing to 1 and code 2, this gives ((31+1)*31+1)*31+2 = 30785, and the sum wraps on int
      // overflow.
      return Integer.hashCode(this.appVersionCode) + ((hash * 31 + this.appName.hashCode()) * 31 + this.appVersionName.hashCode()) * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("Config(secretKey=");
      String key = this.secretKey;
      builder.append(key);
      builder.append(", appName=");
      builder.append(this.appName);
      builder.append(", appVersionName=");
      builder.append(this.appVersionName);
      builder.append(", appVersionCode=");
      return builder.append(this.appVersionCode).append(")").toString();
   }
}
