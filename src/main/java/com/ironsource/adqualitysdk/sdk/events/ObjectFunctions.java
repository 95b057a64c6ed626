/*
 * Gives bridge calls reflection lookups: each method unpacks its argument list by position and
 * type, then delegates to the FieldRegistry cache of the Reflector singleton. callMethod and
 * resolveArgs work out target class, instance and query from two to four inputs, and callMethod
 * also takes a fallback value. queryOne and queryList wrap the session, scope, sink and trailing
 * arguments in a callback object. BridgeSession.create turns that object into a RequestConfig, and
 * the cache returns the first matching field accessor or all of them. queryValue and queryValues
 * read values from those accessors. getString picks one of three lookupString overloads from the
 * type of its second input.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class ObjectFunctions extends BridgeBase {

    /**
     * 根据参数数量解析目标类、目标对象、ReflectionQuery与默认值，并执行查询。
     * 支持的参数组合包括(targetClass, reflectionQuery)、(targetInstance, reflectionQuery) 等。
     *
     * @param inputs 输入参数列表
     * @return 查询结果
     */
    public static Object callMethod(final List<Object> inputs) {
        Object target = null;
        Class<?> targetClass = null;
        ReflectionQuery query = null;
        Object defaultReturnValue = null;

        // Positions come from count and types. Two inputs are (class or instance, query). Three
        // are (class, query, default), (class, instance, query) or (instance, query, default).
        // Four are (class, instance, query, default). Any other count leaves all four null, and
        // buildQuery is still called.
        switch (inputs.size()) {
            case 2: {
                if (inputs.get(0) instanceof Class<?>) {
                    targetClass = getArg(inputs, 0, Class.class);
                } else {
                    target = getArg(inputs, 0, Object.class);
                    // A null instance in the two-input form leaves the class null as well.
                    if (target != null) {
                        targetClass = target.getClass();
                    }
                }
                query = getArg(inputs, 1, ReflectionQuery.class);
                break;
            }
            case 3: {
                if (inputs.get(0) instanceof Class<?>) {
                    targetClass = getArg(inputs, 0, Class.class);
                    // With a Class first, index 1 decides the form: a ReflectionQuery makes index
                    // 2 the default; anything else makes index 1 the instance and index 2 the
                    // query.
                    if (inputs.get(1) instanceof ReflectionQuery) {
                        query = getArg(inputs, 1, ReflectionQuery.class);
                        defaultReturnValue = getArg(inputs, 2, Object.class);
                    } else {
                        target = getArg(inputs, 1, Object.class);
                        query = getArg(inputs, 2, ReflectionQuery.class);
                    }
                } else {
                    target = getArg(inputs, 0, Object.class);
                    targetClass = target.getClass();
                    query = getArg(inputs, 1, ReflectionQuery.class);
                    defaultReturnValue = getArg(inputs, 2, Object.class);
                }
                break;
            }
            case 4: {
                // Four inputs are taken strictly by position, and the class is given outright
                // rather than read from the instance.
                targetClass = getArg(inputs, 0, Class.class);
                target = getArg(inputs, 1, Object.class);
                query = getArg(inputs, 2, ReflectionQuery.class);
                defaultReturnValue = getArg(inputs, 3, Object.class);
                break;
            }
            default:
                // 其他参数数量时全部保持为 null
                break;
        }

        // The cache is fetched from the Reflector singleton on every call rather than kept in a
        // field.
        FieldRegistry cache = Reflector.getInstance().getCache();
        return cache.buildQuery(targetClass, target, query, defaultReturnValue);
    }

    /**
     * 查询字段列表
     *
     * @param environment 环境数据
     * @param requestSink 请求下沉
     * @param inputs      参数列表
     * @return 查询到的字段列表
     */
    public final List<FieldAccessor> queryList(final VariableScope environment, final MessageBridge requestSink, final List<Object> inputs) {
        // Index 0 is the object searched, index 1 the session that defines what matches, and
        // everything from index 2 on goes to the matcher as its arguments.
        final Object target = getArg(inputs, 0, Object.class);
        final BridgeSession sequence = getArg(inputs, 1, BridgeSession.class);
        final List<Object> arguments = subList(2, inputs);
        // Without a session no lookup is made and null is returned; queryValues turns that into an
        // empty list.
        if (sequence != null) {
            // All four fields are filled in before create is called, because the session builds
            // the RequestConfig from this matcher.
            final Callbacks.AdRequestMatcher matcher = new Callbacks.AdRequestMatcher();
            matcher.session = sequence;
            matcher.environment = environment;
            matcher.requestSink = requestSink;
            matcher.arguments = arguments;
            final RequestConfig configuration = sequence.create(matcher);
            final FieldRegistry cache = Reflector.getInstance().getCache();
            return cache.listMatches(target, configuration);
        }
        return null;
    }

    /**
     * 查询单个字段
     *
     * @param environment 环境数据
     * @param requestSink 请求下沉
     * @param inputs      参数列表
     * @param <T>         字段类型
     * @return 查询到的字段
     */
    public final <T> FieldAccessor<T> queryOne(final VariableScope environment, final MessageBridge requestSink, final List<Object> inputs) {
        final Object target = getArg(inputs, 0, Object.class);
        final BridgeSession sequence = getArg(inputs, 1, BridgeSession.class);
        final List<Object> arguments = subList(2, inputs);
        if (sequence != null) {
            // Same input layout as queryList, but an AdCommandHandler is built and firstMatch
            // returns a single accessor instead of a list.
            final Callbacks.AdCommandHandler handler = new Callbacks.AdCommandHandler();
            handler.session = sequence;
            handler.environment = environment;
            handler.requestSink = requestSink;
            handler.arguments = arguments;
            final RequestConfig configuration = sequence.create(handler);
            final FieldRegistry cache = Reflector.getInstance().getCache();
            return cache.firstMatch(target, configuration);
        }
        return null;
    }

    /**
     * 创建Dispatcher实例
     *
     * @param inputs 参数列表
     * @return Dispatcher实例
     */
    public static BridgeSession.Dispatcher buildPair(final List<Object> inputs) {
        // Index 0 is the block list and index 1 the count, which is unboxed to int.
        final List blocks = getArg(inputs, 0, List.class);
        final int times = getArg(inputs, 1, Integer.class);
        return new BridgeSession.Dispatcher(blocks, times);
    }

    /**
     * 从缓存字段查找字符串
     *
     * @param inputs 参数列表
     * @return 查找到的字符串
     */
    public static String getString(final List<Object> inputs) {
        // A Class at index 0 means a lookup by class and field name. Otherwise index 0 is an
        // instance and the type of index 1 decides: a List is copied into a JSONArray, a JSONArray
        // is used directly, and anything else is read as a String name.
        if (inputs.get(0) instanceof Class<?>) {
            final Class<?> clazz = getArg(inputs, 0, Class.class);
            final String fieldName = getArg(inputs, 1, String.class);
            final FieldRegistry cache = Reflector.getInstance().getCache();
            return cache.lookupString(clazz, fieldName);
        } else {
            final Object target = getArg(inputs, 0, Object.class);
            if (inputs.get(1) instanceof List<?>) {
                // Copying the List into a JSONArray lets both list forms reach the same
                // lookupString overload.
                final JSONArray property = new JSONArray(getArg(inputs, 1, List.class));
                final FieldRegistry cache = Reflector.getInstance().getCache();
                return cache.lookupString(target, property);
            } else if (inputs.get(1) instanceof JSONArray) {
                final JSONArray property = getArg(inputs, 1, JSONArray.class);
                final FieldRegistry cache = Reflector.getInstance().getCache();
                return cache.lookupString(target, property);
            } else {
                final String property = getArg(inputs, 1, String.class);
                final FieldRegistry cache = Reflector.getInstance().getCache();
                return cache.lookupString(target, property);
            }
        }
    }

    /**
     * 查询字段值
     *
     * @param environment 环境数据
     * @param requestSink 请求下沉
     * @param inputs      参数列表
     * @return 查询到的字段值
     */
    public final Object queryValue(final VariableScope environment, final MessageBridge requestSink, final List<Object> inputs) {
        // Null when queryOne had no session or found nothing; otherwise the accessor's current
        // value.
        final FieldAccessor<?> accessor = queryOne(environment, requestSink, inputs);
        return (accessor != null) ? accessor.getValue() : null;
    }

    /**
     * 根据参数数量解析目标类、目标对象与ReflectionQuery，并返回查询结果列表。
     * 支持的参数组合包括(targetClass, reflectionQuery)、(targetInstance, reflectionQuery) 等。
     *
     * @param inputs 输入参数列表
     * @return 查询结果列表
     */
    public static List<Object> resolveArgs(final List<Object> inputs) {
        Object target = null;
        Class<?> targetClass = null;
        ReflectionQuery query = null;

        // Same forms as callMethod but with no default value. With three inputs, a ReflectionQuery
        // at index 1 leaves index 2 unread. Any count other than two or three leaves everything
        // null.
        switch (inputs.size()) {
            case 2: {
                if (inputs.get(0) instanceof Class<?>) {
                    targetClass = getArg(inputs, 0, Class.class);
                } else {
                    target = getArg(inputs, 0, Object.class);
                    if (target != null) {
                        targetClass = target.getClass();
                    }
                }
                query = getArg(inputs, 1, ReflectionQuery.class);
                break;
            }
            case 3: {
                if (inputs.get(0) instanceof Class<?>) {
                    targetClass = getArg(inputs, 0, Class.class);
                    if (inputs.get(1) instanceof ReflectionQuery) {
                        query = getArg(inputs, 1, ReflectionQuery.class);
                    } else {
                        target = getArg(inputs, 1, Object.class);
                        query = getArg(inputs, 2, ReflectionQuery.class);
                    }
                } else {
                    target = getArg(inputs, 0, Object.class);
                    targetClass = target.getClass();
                    query = getArg(inputs, 1, ReflectionQuery.class);
                }
                break;
            }
            default:
                // 其他参数数量时全部保持为 null
                break;
        }

        // This buildQuery overload takes no default value and returns a list.
        FieldRegistry cache = Reflector.getInstance().getCache();
        return cache.buildQuery(targetClass, target, query);
    }

    /**
     * 查询字段值列表
     *
     * @param environment 环境数据
     * @param requestSink 请求下沉
     * @param inputs      参数列表
     * @return 查询到的字段值列表
     */
    public final List<Object> queryValues(final VariableScope environment, final MessageBridge requestSink, final List<Object> inputs) {
        final List<Object> values = new ArrayList<>();
        // queryList returns null when index 1 holds no session; that gives an empty list. Null
        // accessors are skipped, so the result can be shorter than the match list.
        final List<FieldAccessor> fieldAccessors = queryList(environment, requestSink, inputs);
        if (fieldAccessors == null) {
            return values;
        }
        for (final FieldAccessor<?> fieldAccessor : fieldAccessors) {
            if (fieldAccessor != null) {
                values.add(fieldAccessor.getValue());
            }
        }
        return values;
    }
}
