/*
 * Handles one option's checkbox change in a multi-select list capped at three picks. The shared
 * SnapshotStateList stores the list indexes of ticked options: checking adds the index when room
 * is left, unchecking removes it, and every change ends by writing to the MutableState whether the
 * option whose second value is text_other is currently ticked.
 */
package app.actions;

import android.content.Context;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Iterator;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import androidx.compose.runtime.MutableState;
import pin.pinterest.video.downloader.forpinterest.pinsaver.R;
import kotlin.Pair;
import kotlin.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class SelectionToggleHandler implements Function1 {
    public final Context context;
    public final SnapshotStateList selection;
    public final ArrayList selected;
    public final MutableState state;
    public final Pair option;

    public SelectionToggleHandler(ArrayList selected, Pair option, SnapshotStateList selection, Context context, MutableState state) {
        this.selected = selected;
        this.option = option;
        this.selection = selection;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object object) {
        final boolean booleanValue = ((Boolean)object).booleanValue();
        // The lookup uses equals, so the first equal Pair's index is used, and an option not in
        // the list gives -1.
        final int index = this.selected.indexOf(this.option);
        if (booleanValue) {
            final int size = this.selection.size();
            // With 3 indexes already stored, or with this index already present, nothing is added
            // and the toast shows instead; ticking a fourth option leaves, for example, [0, 2, 5]
            // as it is.
            if (size < 3 && !this.selection.contains(Integer.valueOf(index))) {
                this.selection.add(Integer.valueOf(index));
            } else {
                // The message is the select_up_options string formatted with the cap of 3.
                final String f = this.context.getString(R.string.select_up_options, new Object[]{3});
                // These settings write to the shared default maker, so they stay in place for
                // later toasts that use it.
                ToastUtils.getDefaultMaker().setBgResource(R.drawable.bg_custom_toast);
                ToastUtils.getDefaultMaker().setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.toast_text_color));
                final int n = SizeUtils.dp2px(100.0f);
                // 80 is the value of Gravity.BOTTOM, and the y offset of 100 dp lifts the toast
                // above the bottom edge.
                ToastUtils.getDefaultMaker().setGravity(80, 0, n);
                ToastUtils.getDefaultMaker().show(f);
            }
        } else {
            // remove gets an Integer, so it removes that value from the list rather than the
            // element at that position.
            this.selection.remove(Integer.valueOf(index));
        }
        // Find the "other" option, if present, and mirror its selection state
        final Iterator iterator = this.selected.iterator();
        Pair other;
        // When no option has text_other as its second value, the loop ends with other set to null,
        // and the state then tests the index -1.
        do {
            if (!iterator.hasNext()) {
                other = null;
                break;
            }
            other = (Pair) iterator.next();
        } while (((Number) other.getSecond()).intValue() != R.string.text_other);
        final int indexOf = this.selected.indexOf(other);
        this.state.setValue(Boolean.valueOf(this.selection.contains(indexOf)));
        return Unit.INSTANCE;
    }
}
