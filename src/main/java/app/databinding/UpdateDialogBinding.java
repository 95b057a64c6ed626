/*
 * View binding for the update dialog that adds a dirty-flag word on top of the base class, which
 * holds the eight views. The static table gives each view id a fixed index. Both flag methods lock
 * on this instance, so a reset and a check from different threads can't interleave.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

public final class UpdateDialogBinding extends UpdateDialogBindingBase {
    /**
     * Bit set of pending changes, where zero means nothing is left to rebind; it is only read or
     * written while holding this object's monitor.
     */
    public long dirtyFlags;
    /**
     * Maps each view resource id to its index, 1 through 8, in the order the views are listed
     * below.
     */
    public static final SparseIntArray idViews;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        idViews = sparseIntArray;
        sparseIntArray.put(R.id.llContent, 1);
        sparseIntArray.put(R.id.ivClose, 2);
        sparseIntArray.put(R.id.scrollView, 3);
        sparseIntArray.put(R.id.ivImage, 4);
        sparseIntArray.put(R.id.tvConfirm, 5);
        sparseIntArray.put(R.id.llUpdate, 6);
        sparseIntArray.put(R.id.tvUpdateTitle, 7);
        sparseIntArray.put(R.id.tvUpdateDesc, 8);
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasDirtyFlags() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public UpdateDialogBinding(View root, AppCompatImageView ivClose, AppCompatImageView ivImage, LinearLayout llContent, LinearLayout llUpdate, NestedScrollView scrollView, TextView tvConfirm, TextView tvUpdateDesc, TextView tvUpdateTitle) {
        super(root, ivClose, ivImage, llContent, llUpdate, scrollView, tvConfirm, tvUpdateDesc, tvUpdateTitle);
    }
}
