/*
 * Packages one target object and a flag into a no-argument function whose meaning is chosen by
 * kind. Some kinds run or emit a side effect only when the flag is true, several build a log
 * message string, and kind 5 builds a pool-timeout report and raises an SQLException. The return
 * value is therefore Unit for the action kinds and a String for the message kinds, so callers must
 * know which kind they created.
 */
package app.callback;

import app.main.MainViewModel;
import app.ui.helpers.LogTags;
import app.download8.ContentDownloader;
import app.experiment.ExperimentKey;
import app.util.AppUtils;
import channels.ChannelProvider;
import com.synerix.android.downloader.scaffold.windowcontrol.WindowShowStatus;
import kotlin.Unit;
import database.ConnectionPool;
import flow.Emitter;
import flow.Receiver;
import kotlin.jvm.functions.Function0;

import android.database.SQLException;

import java.util.ArrayList;

public final class DeferredActionWrapper implements Function0 {
   public final boolean flag;
   public final int kind;
   public final Object target;

   public DeferredActionWrapper(Object target, boolean flag, final int kind) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
   }

   /**
    * The two constructors differ only in argument order. Both leave kind free, so the target's
    * type must suit the chosen branch.
    */
   public DeferredActionWrapper(boolean flag, Object target, final int kind) {
      this.kind = kind;
      this.flag = flag;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // Kind 0 is a conditional call: with flag false the wrapped Function0 does not run,
            // and Unit is still returned.
            if (this.flag) {
               ((Function0)this.target).invoke();
            }
            return Unit.INSTANCE;
         case 1:
            return "currentIsNotVip: " + ((MainViewModel)this.target).currentIsNotVip + " vip: " + this.flag;
         case 2:
            // The value returned by a_2.r is extended with the flag and the list's toString, so
            // for a true flag the text ends with "hasEntitlement=true, validEntitlements=[...]".
            return com.tradplus.ads.applovin.carouselui.adapter.a_2.r(LogTags.TAG,
                    ":: onEntitlementChanged: hasEntitlement=").append(this.flag).append(", validEntitlements=")
                    .append((ArrayList)this.target).toString();
         case 3:
            return ((ExperimentKey)this.target).getKey() + " can show:" + this.flag;
         case 4:
            return ((WindowShowStatus)this.target).getWindowType() + " checkEnable:" + this.flag;
         case 5: {
            ConnectionPool pool = (ConnectionPool)this.target;
            // A true flag reports a timed-out reader connection and false a writer. The message
            // names that role, then dumps the writer pool before the reader pool into the same
            // builder.
            String role = this.flag ? "reader" : "writer";
            StringBuilder builder = new StringBuilder();
            builder.append("Timed out attempting to acquire a " + role + " connection.");
            builder.append("\n\nWriter pool:\n");
            pool.writerPool.dumpState(builder);
            builder.append("Reader pool:");
            builder.append('\n');
            pool.readerPool.dumpState(builder);
            String message = builder.toString();
            // The SQLException's stack trace is printed here and the exception is then rethrown,
            // so the timeout reaches the caller.
            try {
               AppUtils.throwSqlException(5, message);
               throw null;
            } catch (SQLException e) {
               e.printStackTrace();
               throw e;
            }
         }
         case 6: {
            Unit unit = Unit.INSTANCE;
            // Kind 6 emits Unit to the Emitter only when flag is set, and returns Unit either way.
            if (this.flag) {
               ((Emitter)this.target).emit(unit);
            }
            return unit;
         }
         case 7: {
            Unit unit = Unit.INSTANCE;
            if (this.flag) {
               // Kind 7 asks the provider for its current emitter on each call and silently skips
               // a null emitter. A non-null emitter is cast to Receiver so that accept can be
               // called on it.
               Emitter emitter = ((ChannelProvider)this.target).getEmitter();
               if (emitter != null) {
                  ((Receiver)emitter).accept(unit);
               }
            }
            return unit;
         }
         default: {
            // The default branch (kind 8 and any unlisted value) reports the flag together with
            // selectedList's value as read at call time.
            Object value = ((ContentDownloader)this.target).selectedList.getValue();
            return " all selected: " + this.flag + " \n current selected list: " + value;
         }
      }
   }
}
