/*
 * Bridge helpers that find methods through a ClassFilter. Argument 0 is a Class or any object, and
 * argument 1 is the filter. Both are handed to ClassScope.findMethod or findMethods. newBuilder
 * supplies a fresh ClassFilter.Handler2 for building filters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.lang.reflect.Method;
import java.util.List;

public final class ReflectionFunctions extends BridgeBase {

    public static Method findMethod(final List<Object> objects) {
        ClassFilter filter = getArg(objects, 1, ClassFilter.class);
        // A Class argument is searched itself. Passing String.class searches String, not Class,
        // while any other object is searched by its runtime class.
        if (objects.get(0) instanceof Class<?>) {
            return ClassScope.findMethod(getArg(objects, 0, Class.class), filter);
        } else {
            return ClassScope.findMethod(getArg(objects, 0, Object.class).getClass(), filter);
        }
    }

    public static List<Method> findMethods(final List<Object> objects) {
        ClassFilter filter = getArg(objects, 1, ClassFilter.class);
        if (objects.get(0) instanceof Class<?>) {
            return ClassScope.findMethods(getArg(objects, 0, Class.class), filter);
        } else {
            return ClassScope.findMethods(getArg(objects, 0, Object.class).getClass(), filter);
        }
    }

    public static ClassFilter.Handler2 newBuilder() {
        return new ClassFilter.Handler2();
    }
}
