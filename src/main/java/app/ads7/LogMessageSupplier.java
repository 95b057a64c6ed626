/*
 * Builds a log message on demand from a list, with id choosing the label and how the list is
 * rendered.
 */
package app.ads7;

import app.ui.common.UiItem;

import ads.internal.HashUtils;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier implements Function0 {
   public final int id;
   public final ArrayList items;

   public LogMessageSupplier(ArrayList items, int id) {
      this.id = id;
      this.items = items;
   }

   public final Object invoke() {
      int type = this.id;
      ArrayList list;
      StringBuilder builder;
      switch(type) {
      case 0:
         // Ids 0, 1, 2 and the default all append the list's full string form after a fixed label.
         list = this.items;
         builder = new StringBuilder("initViewFlipper: adInfoList.size: ");
         builder.append(list);
         return builder.toString();
      case 1:
         list = this.items;
         builder = new StringBuilder("sortAdInfoList: sameList: ");
         builder.append(list);
         return builder.toString();
      case 2:
         list = this.items;
         builder = new StringBuilder("sortAdInfoList: newList: ");
         builder.append(list);
         return builder.toString();
      case 3:
         list = this.items;
         // Only the element count is used here; it is passed with the label to
         // HashUtils.joinNumber.
         return HashUtils.joinNumber(list.size(), "getProductBeans: ");
      case 4:
         // Reads the first element, so an empty list throws IndexOutOfBoundsException; that
         // element's describe() text is the whole message.
         return ((UiItem)this.items.get(0)).describe();
      default:
         list = this.items;
         builder = new StringBuilder("activatePurchaseAccounts: ");
         builder.append(list);
         return builder.toString();
      }
   }
}
