/*
 * Forwards an index and a flags value to one of two composables. Mode 0, the value set by the
 * two-argument constructor, renders BatchUiUtils.EmptyBatchState; any other mode calls
 * com.bumptech.glide.c_2.a.
 */
package app.compose;

import app.batch.ui.BatchUiUtils;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import kotlin.Unit;

public final class IndexedAction implements Function2 {

    public final int mode;
    public final int index;
    public final int flags;

    public IndexedAction(int index, int flags) {
        this.mode = 0;
        this.index = index;
        this.flags = flags;
    }

    public IndexedAction(int index, int flags, int changed, int mode) {
        this.mode = mode;
        this.index = index;
        this.flags = flags;
    }


    @Override
    public Object invoke(Object viewFactory, Object changed) {
        switch (this.mode) {
            case 0: {
                // Calling getClass on the second argument throws NullPointerException when it is
                // null, so mode 0 rejects a null argument without unboxing it.
                changed.getClass();
                Composer composer = (Composer)viewFactory;
                // flags is ORed with 1 first, so flags 2 gives computeKey(3). EmptyBatchState
                // takes the key before the composer.
                int key = ComposerUtils.computeKey(this.flags | 1);
                BatchUiUtils.EmptyBatchState(this.index, key, (Composer) composer);

                return Unit.INSTANCE;
            }

            case 1: {
                Composer composer = (Composer)viewFactory;
                int intValue = ((Integer)changed);
                int dirty = ComposerUtils.computeKey(1);
                com.bumptech.glide.c_2.a(this.index, this.flags, composer, dirty);
                return Unit.INSTANCE;
            }

            // Modes other than 0 and 1 fall through to here and make the same call as mode 1.
            default: {
                Composer composer = (Composer)viewFactory;
                int intValue = ((Integer)changed);
                int dirty = ComposerUtils.computeKey(1);
                com.bumptech.glide.c_2.a(this.index, this.flags, composer, dirty);
                return Unit.INSTANCE;
            }
        }
    }



}
