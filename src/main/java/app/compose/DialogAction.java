/*
 * Wraps two different composables as Compose lambdas behind one class. The first constructor
 * stores a String, a SelectionMode and a mode chosen by the caller for UserIdProvider.show. The
 * second fixes mode 2 and stores a MainViewModel and a PostDownloadResource for
 * ComposeHelpers.MediaItemCard. invoke switches on mode and casts the Object fields back to the
 * types its branch expects.
 */
package app.compose;

import app.author.PostDownloadResource;
import app.download.ui.ComposeHelpers;
import app.main.MainViewModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import kotlin.Unit;
import user.UserIdProvider;

public final class DialogAction implements Function2 {

    public final int mode;
    public final boolean enabled;
    /**
     * target and payload are typed Object so both constructors can share them; only mode tells
     * which real type they hold.
     */
    public final Object target;
    public final int size;
    public final Object payload;
    public final Function1 block;
    public final Function0 callback;

    /**
     * mode must be 0 or 1 here. Any other value reaches the default branch, whose casts to
     * MainViewModel and PostDownloadResource throw ClassCastException on a String and a
     * SelectionMode.
     */
    public DialogAction(boolean enabled, String target, int size, SelectionMode payload, Function1 block, Function0 callback, int flags, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.target = target;
        this.size = size;
        this.payload = payload;
        this.block = block;
        this.callback = callback;
    }

    public DialogAction(MainViewModel target, PostDownloadResource payload, boolean enabled, Function0 callback, Function1 block, int size) {
        this.mode = 2;
        this.target = target;
        this.payload = payload;
        this.enabled = enabled;
        this.callback = callback;
        this.block = block;
        this.size = size;
    }



    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer)composerObject;
        switch (this.mode) {
            case 0: {
                int intValue = ((Integer)changed);
                int key = ComposerUtils.computeKey(1);
                Function0 callback = this.callback;
                Function1 block = this.block;
                UserIdProvider.show(this.enabled, (String) (String)this.target, this.size,
                        (SelectionMode) (SelectionMode)this.payload, block, callback,
                        (Composer) composer, key);

                return Unit.INSTANCE;
            }
            // Mode 1 makes the same show call as mode 0; only the order in which the two callbacks
            // are read into locals differs.
            case 1: {
                int intValue = ((Integer)changed);
                int key = ComposerUtils.computeKey(1);
                Function1 block = this.block;
                Function0 callback = this.callback;
                UserIdProvider.show(this.enabled, (String) (String)this.target, this.size,
                        (SelectionMode) (SelectionMode)this.payload, block, callback,
                        (Composer) composer, key);

                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer)composerObject;
                int dirty = ((Integer)changed);
                // size is ORed with 1 before computeKey, so size 4 gives computeKey(5) and size 0
                // gives computeKey(1).
                int key = ComposerUtils.computeKey(this.size | 1);
                ComposeHelpers.MediaItemCard((MainViewModel) this.target, (PostDownloadResource) this.payload,
                        this.enabled, this.callback, this.block, composer2, key);
                return Unit.INSTANCE;
            }
        }
    }



}
