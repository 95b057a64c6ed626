package node;

import a3.j_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Renamed alias of a3.j_2 (ComposeUiNode.Companion constants); forwards to it. */
public final class NodeSetters {
    public static final Function0 FACTORY = j_2.b;
    public static final Function2 SET_MODIFIER = j_2.d;
    public static final Function2 SET_LOCALS = j_2.e;
    public static final Function2 SET_MEASURE_POLICY = j_2.f;
    public static final Function2 SET_KEY_HASH = j_2.g;

    private NodeSetters() {
    }
}
