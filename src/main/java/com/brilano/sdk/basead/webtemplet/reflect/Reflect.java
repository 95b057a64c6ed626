/*
 * Wraps java.lang.reflect lookups of classes, fields, methods and constructors in small holder
 * objects. Each holder makes its member accessible once and keeps it for later calls. Every lookup
 * failure goes through checkHandled, which throws it as the checked ReflectException unless a
 * static ExceptionHandler reports isHandled() true; in that case the holder is built with a null
 * member and work continues. A ReflectClass from of, ofName or ofLoader is the entry point. Its
 * factory methods create field, method and constructor holders bound to that class, and a null
 * class yields holders whose member is null.
 */
package com.brilano.sdk.basead.webtemplet.reflect;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * 反射调用工具类
 */
public final class Reflect {

    /**
     * Public entry to the same policy: rethrows the given exception unless a handler is installed
     * and reports it as handled.
     */
    public static void handleException(ReflectErrors.ReflectException exception) throws ReflectErrors.ReflectException {
        checkHandled(exception);
    }

    private Reflect() {

    }

    private static <T> ReflectClass<T> of(Class<T> clazz) {
        return new ReflectClass<>(clazz);
    }

    /**
     * Class.forName resolves the name with the caller's loader and initializes the class. A
     * missing class becomes a ReflectException; if that is handled, the result wraps null and
     * every later member lookup on it yields a null member.
     */
    @SuppressWarnings("unchecked")
    private static <T> ReflectClass<T> ofName(String name) throws ReflectErrors.ReflectException {
        try {
            return new ReflectClass<>((Class<T>) Class.forName(name));
        } catch (ClassNotFoundException e) {
            checkHandled(new ReflectErrors.ReflectException(e));
            return new ReflectClass<>(null);
        }
    }

    /**
     * Catches every Exception, not just ClassNotFoundException, so a null loader
     * (NullPointerException) is reported the same way as a missing class. loadClass does not run
     * static initializers.
     */
    @SuppressWarnings("unchecked")
    public static <T> ReflectClass<T> ofLoader(ClassLoader loader, String name) throws ReflectErrors.ReflectException {
        try {
            return new ReflectClass<>((Class<T>) loader.loadClass(name));
        } catch (Exception e) {
            checkHandled(new ReflectErrors.ReflectException(e));
            return new ReflectClass<>(null);
        }
    }

    /**
     * Process-wide policy shared by every lookup; while it is null, every failure is thrown.
     */
    private static ExceptionHandler handler;

    /**
     * 设置异常处理器
     *
     * @param handler the handler to set
     */
    private static void setHandler(ExceptionHandler handler) {
        Reflect.handler = handler;
    }

    /**
     * The caller may carry on with a fallback only when a handler is set and returns true. If
     * there is no handler, or the handler returns false, e is thrown.
     */
    private static void checkHandled(ReflectErrors.ReflectException e) throws ReflectErrors.ReflectException {
        ExceptionHandler handler = Reflect.handler;
        if (handler == null || !handler.isHandled()) {
            throw e;
        }
    }

    /**
     * 异常处理器
     */
    public interface ExceptionHandler {
        /**
         * 是否处理
         *
         * @return true:不抛出异常
         */
        boolean isHandled();
    }

    /**
     * Holds one declared field of C and the instance to read it on. target starts as null, which
     * addresses a static field until setTarget supplies an instance.
     */
    @SuppressWarnings("unused")
    public static final class ReflectField<C, T> {
        private final Field field;
        private Object target;

        /**
         * Checks that the field's declared type can be assigned to clazz. For example, a String
         * field passes for Object.class, but an Object field fails for String.class. No value is
         * converted: the same holder comes back under a new type argument, and a null field skips
         * the check.
         */
        @SuppressWarnings("unchecked")
        private <T2> ReflectField<C, T2> ofType(Class<?> clazz)
                throws ReflectErrors.ReflectException {

            if (field != null &&
                    !clazz.isAssignableFrom(field.getType())) {

                checkHandled(new ReflectErrors.ReflectException(
                        new ClassCastException(
                                field + " is not of type " + clazz)));
            }

            return (ReflectField<C, T2>) this;
        }


        /**
         * Same check as ofType, but the new type argument is tied to the Class passed in.
         */
        @SuppressWarnings("unchecked")
        private <T2> ReflectField<C, T2> asType(Class<T2> type) throws ReflectErrors.ReflectException {
            if (field != null &&
                    !type.isAssignableFrom(field.getType())) {

                checkHandled(new ReflectErrors.ReflectException(
                        new ClassCastException(
                                field + " is not of type " + type)));
            }

            return (ReflectField<C, T2>) this;
        }


        private ReflectField<C, T> setTarget(C target) {
            this.target = target;
            return this;
        }

        /**
         * Resolves typeName with Class.forName, then runs the same assignability check. An unknown
         * type name is reported through checkHandled rather than thrown directly.
         */
        private ReflectField<C, T> checkTypeName(String typeName) throws
                ReflectErrors.ReflectException {
            try {
                @SuppressWarnings("unchecked")
                Class<T> type = (Class<T>) Class.forName(typeName);
                if (field != null &&
                        !type.isAssignableFrom(field.getType())) {

                    checkHandled(new ReflectErrors.ReflectException(
                            new ClassCastException(
                                    field + " is not of type " + type)));
                }
            } catch (ClassNotFoundException e) {
                checkHandled(new ReflectErrors.ReflectException(e));
            }

            return this;
        }

        private Field getField() {
            return field;
        }

        /**
         * Reads the field from target. Needs a non-null field. An access failure is printed and
         * gives null, so null can mean a null value or a failed read.
         */
        private T get() {
            T v = null;
            try {
                //noinspection unchecked
                v = (T) field.get(target);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            return v;
        }

        /**
         * Writes v into target's field; an IllegalAccessException is printed and swallowed, so the
         * caller is not told that the write failed.
         */
        private void set(Object v) {
            try {
                field.set(target, v);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        /**
         * getDeclaredField sees only fields declared on clazz itself, not inherited ones, unlike
         * ReflectMethod, which walks superclasses.
         */
        public ReflectField(Class<C> clazz, String name, int modifiers) throws ReflectErrors.ReflectException {
            Field f = null;
            if (clazz == null) {
                field = null;
                return;
            }
            try {
                target = null;
                f = clazz.getDeclaredField(name);
                // 0 means no check; otherwise every requested bit must be set. For example,
                // Modifier.STATIC (8) against private static final (26): 26 & 8 = 8, so it passes.
                // A private instance field (2) gives 0 and fails.
                if (modifiers > 0) {
                    if ((f.getModifiers() & modifiers) != modifiers) {
                        checkHandled(new ReflectErrors.ReflectException(f
                                + " does not match modifiers: " + modifiers));
                    }
                }
                // Also runs after a handled modifier mismatch, so a mismatched field is still
                // usable.
                f.setAccessible(true);
            } catch (NoSuchFieldException e) {
                ReflectErrors.ReflectException exception = new ReflectErrors.ReflectException(e);
                exception.setClass(clazz);
                exception.setFieldName(name);
                checkHandled(exception);
            } finally {
                // Assigning in finally gives the final field exactly one value on every path;
                // after a handled NoSuchFieldException it is null.
                field = f;
            }
        }
    }

    /**
     * Holds one resolved Method, or null when the class was null or no declaration was found.
     */
    @SuppressWarnings("unused")
    public static final class ReflectMethod {
        protected final Method method;

        /**
         * Passes target and args straight to Method.invoke; target is ignored for static methods.
         * A missing method, or any exception (including one thrown by the method itself), returns
         * null, the same result as a method that returns null or void.
         */
        public final Object invoke(Object target, Object... args) {
            if (method == null) {
                return null;
            }
            try {
                return method.invoke(target, args);
            } catch (Exception e) {
                e.getMessage();
            }
            return null;
        }

        public final Method getMethod() {
            return method;
        }


        public ReflectMethod(Class<?> targetClass, String name,
                             Class<?>[] parameterTypes, int modifiers) throws ReflectErrors.ReflectException {
            Method m = null;
            if (targetClass == null) {
                method = null;
                return;
            }
            try {
                // Searches targetClass and then each superclass, stopping before Object, so
                // methods declared only on Object are not found. A SecurityException on one class
                // also moves the search on to its superclass.
                while (targetClass != Object.class && targetClass != null) {
                    try {
                        m = targetClass.getDeclaredMethod(name, parameterTypes);
                        break;
                    } catch (NoSuchMethodException | SecurityException e) {
                        targetClass = targetClass.getSuperclass();
                    }
                }
                // If nothing matched, m stays null and no ReflectException is raised, so callers
                // learn of the miss only from a null getMethod().
                if (m != null) {
                    if (modifiers > 0) {
                        if ((m.getModifiers() & modifiers) != modifiers) {
                            checkHandled(new ReflectErrors.ReflectException(m
                                    + " does not match modifiers: " + modifiers));
                        }
                    }
                    m.setAccessible(true);
                }
            } catch (Exception e) {
                ReflectErrors.ReflectException exception = new ReflectErrors.ReflectException(e);
                // targetClass may have moved up during the search, so the recorded class is the
                // last one examined, not necessarily the one passed in.
                exception.setClass(targetClass);
                exception.setMemberName(name);
                checkHandled(exception);
            } finally {
                // Gives the final field one value on every path, including the null left by an
                // empty search or a handled failure.
                method = m;
            }
        }
    }

    /**
     * Holds a declared constructor, which stays null when clazz is null or when a lookup failure
     * was handled.
     */
    public static final class ReflectConstructor {

        protected Constructor<?> constructor;

        /**
         * Needs a non-null constructor and reapplies setAccessible on each call. Failures,
         * including exceptions from the constructor body, are printed and give null.
         */
        private Object newInstance(Object... args) {
            constructor.setAccessible(true);
            try {
                return constructor.newInstance(args);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * getDeclaredConstructor needs the exact parameter types and does not see superclass
         * constructors.
         */
        public ReflectConstructor(Class<?> clazz, Class<?>[] args)
                throws ReflectErrors.ReflectException {
            if (clazz == null) {
                return;
            }
            try {
                constructor = clazz.getDeclaredConstructor(args);
            } catch (NoSuchMethodException e) {
                ReflectErrors.ReflectException exception = new ReflectErrors.ReflectException(e);
                exception.setClass(clazz);
                checkHandled(exception);
            }
        }
    }

    /**
     * Factory for member holders of one class. clazz may be null after a handled lookup failure,
     * and every holder built from it then holds a null member.
     */
    @SuppressWarnings("unused")
    public static final class ReflectClass<C> {

        protected Class<C> clazz;

        /**
         * Passes 0, so the field may have any modifiers.
         */
        private ReflectField<C, Object> field(String name)
                throws ReflectErrors.ReflectException {
            return new ReflectField<>(clazz, name, 0);
        }

        /**
         * Requires the STATIC bit, so an instance field of the same name is reported as a modifier
         * mismatch.
         */
        private ReflectField<C, Object> staticField(String name)
                throws ReflectErrors.ReflectException {
            return new ReflectField<>(clazz, name,
                    Modifier.STATIC);
        }

        private ReflectMethod staticMethod(String name, Class<?>... args)
                throws ReflectErrors.ReflectException {

            return new ReflectMethod(clazz, name, args,
                    Modifier.STATIC);
        }

        /**
         * The only public member lookup. Passes 0, so any method with this name and exact
         * parameter types matches, whether declared in this class or a superclass below Object.
         */
        public final ReflectMethod method(String name, Class<?>... args)
                throws ReflectErrors.ReflectException {
            return new ReflectMethod(clazz, name, args, 0);
        }

        private ReflectConstructor constructor(Class<?>... args)
                throws ReflectErrors.ReflectException {
            return new ReflectConstructor(clazz, args);
        }

        private Class<C> getClazz() {
            return clazz;
        }

        public ReflectClass(Class<C> refClass) {
            clazz = refClass;
        }
    }

    public abstract static class ReflectErrors {

        /**
         * Extends Throwable directly, so it is a checked exception that catch (Exception) blocks
         * do not intercept. fieldName, memberName and clazz record where a lookup failed.
         */
        public static final class ReflectException extends Throwable {
            private static final long serialVersionUID = 1L;

            private String fieldName;
            private String memberName;
            private Class<?> clazz;

            private String getFieldName() {
                return fieldName;
            }

            private String getMemberName() {
                return memberName;
            }

            private Class<?> getClazz() {
                return clazz;
            }

            public ReflectException(String msg) {
                super(msg);
            }

            public ReflectException(Exception e) {
                super(e);
            }

            public final void setFieldName(String fieldName) {
                this.fieldName = fieldName;
            }

            public final void setClass(Class<?> clazz) {
                this.clazz = clazz;
            }

            public final void setMemberName(String memberName) {
                this.memberName = memberName;
            }

            /**
             * With a cause, this gives the class's binary name followed by the cause, for example
             * "...Reflect$ReflectErrors$ReflectException: java.lang.ClassNotFoundException: x".
             * The message-only constructor sets no cause, so it falls back to Throwable's class
             * name plus message.
             */
            @Override
            public final String toString() {
                if (getCause() != null) {
                    return ReflectException.class.getName() + ": " + getCause();
                }
                return super.toString();
            }

        }
    }
}
