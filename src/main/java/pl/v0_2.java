package pl;

import coil3.util.Collections_jvmCommonKt;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/** Library statics merged into this class (lazy, buildSerialDescriptor, colorResource), under their shrunk names. */
public final class v0_2 {
    private v0_2() {
    }

    /** lazy(initializer) */
    public static <T> Lazy<T> w(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    /** buildSerialDescriptor(serialName, kind, typeParameters, builder) */
    public static SerialDescriptor j(String serialName, SerialKind kind, SerialDescriptor[] typeParameters, Function1 builder) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind, typeParameters, builder);
    }

    /** coil's List.toImmutableList() */
    public static <T> List<T> E(List<? extends T> list) {
        return Collections_jvmCommonKt.toImmutableList(list);
    }
}
