/*
 * Finds reflected fields on a class, matching either by name through a FieldTypeMatcher or by a
 * ReflectionQuery that FieldFilter evaluates. Every path ends in collectMatchingFields. It picks
 * the candidates from the filter's QueryOptions, makes each matched field accessible and appends
 * it to the output list. The results list, criteria and matcher are reused across calls inside
 * synchronized blocks. The single-result methods clear results, fill it and return its first
 * entry. findFieldByQuery holds the Clock lock and then takes the FieldFinder lock through
 * collectFields.
 */
package com.ironsource.adqualitysdk.sdk.events;

import app.bridge.FieldFilter;
import app.bridge.FieldTypeMatcher;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FieldFinder {
    public FieldFilter matcher;
    public ReflectionQuery criteria;
    public ArrayList results;


    public FieldFinder() {}

    /**
     * The name is stored as the matcher's typeName. The method returns the first matched field, or
     * null.
     */
    public final Field findField(Class<?> type, String name) {
        FieldTypeMatcher matcher = new FieldTypeMatcher();
        matcher.typeName = name;
        synchronized (FieldFinder.class) {
            if (this.results == null) {
                this.results = new ArrayList();
            }
            this.results.clear();
            collectMatchingFields(type, matcher, this.results);
            if (this.results.isEmpty()) {
                return null;
            }
            return (Field)this.results.get(0);
        }
    }

    /**
     * Every call overwrites only the type of the one shared criteria query; this method never
     * changes the query's other settings from their defaults.
     */
    public final <T> Field findFieldByType(Class<?> declaringClass, Class<T> fieldType) {
        synchronized (Clock.class) {
            if (this.criteria == null) {
                this.criteria = new ReflectionQuery();
            }
            this.criteria.setType(fieldType);
            return findFieldByQuery(declaringClass, this.criteria);
        }
    }

    public final Field findFieldByQuery(Class<?> type, ReflectionQuery options) {
        synchronized (Clock.class) {
            if (this.results == null) {
                this.results = new ArrayList();
            }
            this.results.clear();
            collectFields(type, options, this.results);
            if (this.results.isEmpty()) {
                return null;
            }
            return (Field)this.results.get(0);
        }
    }

    /**
     * Climbs from clazz to the first class that ReflectionInvoker.isInList accepts, and returns an
     * empty array if it reaches the top without one. Errors thrown while reading fields are
     * swallowed, so the result holds whatever could be read.
     */
    public static Field[] collectFieldArray(Class<?> clazz, boolean searchHierarchy, int maxDepth, List<String> annotations) {
        while (clazz != null && !ReflectionInvoker.isInList(clazz, annotations)) {
            clazz = clazz.getSuperclass();
        }
        Field[] result = new Field[0];
        if (clazz == null) {
            return result;
        }
        try {
            result = clazz.getDeclaredFields();
        } catch (Error ignored) {
        }
        Field[] publicFields = new Field[0];
        try {
            publicFields = clazz.getFields();
        } catch (Error ignored) {
        }
        result = ReflectionInvoker.merge(result, publicFields);
        if (!searchHierarchy) {
            return result;
        }

        // Applies the same depth rule as collectMethods: a negative maxDepth climbs to the top of
        // the hierarchy, and a positive one limits how many superclasses are merged.
        int depth = 0;
        Class<?> parent = clazz.getSuperclass();
        while (parent != null && depth != maxDepth) {
            try {
                result = ReflectionInvoker.merge(result, parent.getDeclaredFields());
            } catch (Error ignored) {
            }
            try {
                result = ReflectionInvoker.merge(result, parent.getFields());
            } catch (Error ignored) {
            }
            parent = parent.getSuperclass();
            depth++;
        }
        return result;
    }

    public static void collectMatchingFields(Class<?> type, FieldFilter matcher, ArrayList output) {
        Field[] availableFields;
        QueryOptions options = matcher.getFilter();
        // Strict options trigger the hierarchy scan. Otherwise only declared fields are scanned,
        // and public fields are used instead if reading declared fields throws an Error.
        if (options != null && options.isStrict()) {
            availableFields = collectFieldArray(type, options.isStrict(), options.getDepth(), null);
        } else {
            try {
                availableFields = type.getDeclaredFields();
            } catch (Error ignored) {
                availableFields = type.getFields();
            }
        }
        for (Field field : availableFields) {
            if (matcher.matches(field)) {
                // Each matched field is made accessible before it is returned, so callers can read
                // private fields without another call.
                field.setAccessible(true);
                output.add(field);
            }
        }
    }

    public static ReflectionQuery.Builder newBuilder() {
        return new ReflectionQuery.Builder();
    }

    /**
     * Replaces the query on the single shared FieldFilter under the FieldFinder lock, so
     * concurrent callers cannot swap it mid-scan.
     */
    public final void collectFields(Class<?> clazz, ReflectionQuery queryOptions, ArrayList output) {
        synchronized (FieldFinder.class) {
            if (this.matcher == null) {
                this.matcher = new FieldFilter();
            }
            this.matcher.setFilter(queryOptions);
            collectMatchingFields(clazz, this.matcher, output);
        }
    }

    /**
     * Writes to a new list and does not touch the shared results buffer.
     */
    public final List<Field> listFields(Class<?> clazz, ReflectionQuery queryOptions) {
        List<Field> outputList = new ArrayList<>();
        collectFields(clazz, queryOptions, (ArrayList) outputList);
        return outputList;
    }
}
