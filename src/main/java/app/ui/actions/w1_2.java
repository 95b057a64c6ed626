package app.ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function2;

/** compose-ui CompositionLocalsKt under its shrunk name. */
public final class w1_2 {
    /** LocalDensity */
    public static final ProvidableCompositionLocal<Density> h = CompositionLocalsKt.getLocalDensity();

    private w1_2() {
    }

    /** ProvideCommonCompositionLocals(owner, uriHandler, content); Owner is internal to compose-ui, so it is taken as Object */
    public static void a(Object owner, UriHandler uriHandler, Function2 content, Composer composer, int changed) {
        CompositionLocalsKt.ProvideCommonCompositionLocals((Owner) owner, uriHandler, content, composer, changed);
    }
}
