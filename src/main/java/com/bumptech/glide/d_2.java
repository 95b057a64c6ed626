package com.bumptech.glide;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Merged class: the library statics among its members (the app's own members are not here). */
public final class d_2 {
    private d_2() {
    }

    /** Class.kotlin */
    public static <T> KClass<T> L(Class<T> jClass) {
        return JvmClassMappingKt.getKotlinClass(jClass);
    }
}
