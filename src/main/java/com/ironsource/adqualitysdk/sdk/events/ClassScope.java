/*
 * Finds reflected methods that pass a filter, and models a chain of nested scopes whose lookups
 * fall back to the enclosing scope. findMethod and findMethods both go through collectMethods.
 * That method wraps the given ClassFilter in a MethodFilter and reads the filter's QueryOptions to
 * decide how far up the class hierarchy to scan. It then keeps only the methods the filter
 * matches. Instance lookups start at this scope's ConfigEntry3 and follow parent links until they
 * find a hit or pass the root.
 */
package com.ironsource.adqualitysdk.sdk.events;

import app.bridge.MethodFilter;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ClassScope {
    public ConfigEntry3 members;
    public ClassScope parent;


    /**
     * Returns the first matched method in collection order, or null when none match.
     */
    public static Method findMethod(Class<?> clazz, ClassFilter filter) {
        ArrayList methodList = new ArrayList();
        collectMethods(clazz, filter, methodList);
        return !methodList.isEmpty() ? (Method) methodList.get(0) : null;
    }

    /**
     * Builds a new list on each call; the list is empty rather than null when nothing matches.
     */
    public static List<Method> findMethods(Class<?> clazz, ClassFilter filter) {
        ArrayList<Method> searchResults = new ArrayList<>();
        collectMethods(clazz, filter, searchResults);
        return searchResults;
    }

    public static void collectMethods(Class<?> clazz, ClassFilter filter, ArrayList resultCollector) {
        List<Method> methodsList;
        MethodFilter methodFilter = new MethodFilter();
        methodFilter.setCriteria(filter);
        QueryOptions options = methodFilter.getCriteria();
        // With no options, or with strict off, only clazz's own declared methods are scanned, so
        // inherited public methods are not candidates.
        if (options == null || !options.isStrict()) {
            methodsList = Arrays.asList(clazz.getDeclaredMethods());
        } else {
            boolean strict = options.isStrict();
            int maxDepth = options.getDepth();
            Method[] declaredMethods = new Method[0];
            if (clazz == null) {
                methodsList = Arrays.asList(declaredMethods);
            } else {
                int currentDepth = 0;
                // The strict scan starts from clazz's declared methods merged with its public
                // methods, which include inherited public ones.
                declaredMethods = ReflectionInvoker.merge(clazz.getDeclaredMethods(), clazz.getMethods());
                if (!strict) {
                    methodsList = Arrays.asList(declaredMethods);
                } else {
                    Class<?> superClass = clazz.getSuperclass();
                    // The loop climbs one superclass per pass and counts the levels climbed.
                    // Example: for C extends B extends A, a maxDepth of 2 scans B and A and then
                    // stops. A negative maxDepth never equals the counter, which starts at 0 and
                    // only grows, so the walk runs up to Object.
                    while (superClass != null && currentDepth != maxDepth) {
                        declaredMethods = ReflectionInvoker.merge(ReflectionInvoker.merge(declaredMethods, superClass.getDeclaredMethods()), superClass.getMethods());
                        superClass = superClass.getSuperclass();
                        currentDepth++;
                    }
                    methodsList = Arrays.asList(declaredMethods);
                }
            }
        }
        for (Method method : methodsList) {
            if (methodFilter.matches(method)) {
                resultCollector.add(method);
            }
        }
    }

    public ClassScope() {
    }

    /**
     * A null parentScope makes this scope the root of the lookup chain.
     */
    public ClassScope(ConfigEntry3 classDef, ClassScope parentScope) {
        this.members = classDef;
        this.parent = parentScope;
    }

    public final ClassScope getParent() {
        return this.parent;
    }

    public final String getName() {
        return this.members.getName();
    }

    /**
     * Checks this scope's field map and then each ancestor's in turn, returning the nearest
     * definition. A child therefore shadows a parent field of the same name, and the result is
     * null only when no scope in the chain has the name.
     */
    public final ConfigEntry2 lookupField(String fieldName) {
        ConfigEntry2 field = null;
        ClassScope current = this;
        do {
            field = (ConfigEntry2) current.members.getFields().get(fieldName);
            if (field == null) {
                current = current.parent;
            } else {
                return field;
            }
        } while (current != null);

        return field;
    }

    /**
     * Uses the same nearest-first walk as lookupField, but over the method maps.
     */
    public final AdUnit lookupMethod(String methodName) {
        AdUnit m = null;
        ClassScope current = this;
        do {
            m = (AdUnit) current.members.getMethods().get(methodName);
            if (m == null) {
                current = current.parent;
            } else {
                return m;
            }
        } while (current != null);

        return m;
    }

    /**
     * Recursively lists this scope's field names ahead of all ancestors' names, so the nearest
     * scope comes first; a name defined at several levels appears once per level.
     */
    public final List<String> getNames() {
        ArrayList methodList = new ArrayList(members.getFieldNames());
        ClassScope parentScope = getParent();
        if (parentScope != null) {
            methodList.addAll(parentScope.getNames());
        }
        return methodList;
    }

    /**
     * Collects actions in the same order as getNames: this scope's first, then each ancestor's,
     * keeping repeats.
     */
    public final List<BridgeAction> getItems() {
        ArrayList fieldList = new ArrayList(members.getActions());
        ClassScope parentScope = getParent();
        if (parentScope != null) {
            fieldList.addAll(parentScope.getItems());
        }
        return fieldList;
    }
}
