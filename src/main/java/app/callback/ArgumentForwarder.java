/*
 * Holds a ModifierHolder and, when invoked with a Composer as the first argument, forwards it to
 * one of three composable helpers chosen by id; the second invoke argument is never read.
 */
package app.callback;

import content.ModifierHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import scaffold.ScaffoldUtils;
import app.shared2.SharedHelpers;
import text.StringDecoder;

public final class ArgumentForwarder implements Function2 {
    // Selects the composable that invoke() forwards to.
    public final int id;
    public final ModifierHolder content;

    public ArgumentForwarder(ModifierHolder content, int mask, int id) {
        this.id = id;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Every branch gets its changed value from the fixed constant 7, not from any stored
        // flags.
        int changed = ComposerUtils.changed(7);
        switch (this.id) {
            case 0:
                SharedHelpers.ThemedContainer(this.content, composer, changed);
                return Unit.INSTANCE;
            case 1:
                StringDecoder.decodeAt(this.content, composer, changed);
                return Unit.INSTANCE;
            // Any id other than 0 or 1, negative values included, falls through to
            // ScaffoldContainer.
            default:
                ScaffoldUtils.ScaffoldContainer(this.content, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
