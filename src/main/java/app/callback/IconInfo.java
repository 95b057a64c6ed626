/*
 * Value holder for an icon Size whose equality, hash and text depend on that size alone. The icon
 * part is a fixed drawable resource, the same for every instance.
 */
package app.callback;

import android.util.Size;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

public final class IconInfo {
   public final Size size;

   public IconInfo(Size size) {
      this.size = size;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         matched: {
            if (other instanceof IconInfo) {
               IconInfo info = (IconInfo)other;
               if (this.size.equals(info.size)) {
                  break matched;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      // The resource id is identical for every instance, so the hash varies only with size: that
      // constant times 31, plus the size's hash.
      int iconHash = Integer.hashCode(R.drawable.ic_dialog_notification);
      return this.size.hashCode() + iconHash * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("IconInfo(icon=2131231152, size=");
      builder.append(this.size);
      builder.append(')');
      return builder.toString();
   }
}
