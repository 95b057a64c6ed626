package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class to traverse the VIEW tree.
 */
public final class WebLauncher {

    public static final Rect tmpRect = new Rect();

    // Collect views of a certain type in an activity
    public static <E extends View> void collectViews(Activity activity,
                                                     Class<E> viewType,
                                                     boolean recurseFound,
                                                     final List<Integer> allowedIds,
                                                     final List<String> disallowedClassNames,
                                                     List<E> viewsOut) {
        collectViews(activity, viewType, -1, null, false,
                recurseFound, allowedIds, disallowedClassNames, viewsOut);
    }

    // Check if a view passes the type, id, class name and package filters
    public static <E extends View> boolean matches(View view,
                                                   Class<E> viewType,
                                                   String withPackageNameStartWith,
                                                   final List<Integer> allowedIds,
                                                   final List<String> disallowedClassNames) {
        return viewType.isInstance(view) &&
                (allowedIds == null || allowedIds.isEmpty() || allowedIds.contains(view.getId())) &&
                (disallowedClassNames == null || !disallowedClassNames.contains(view.getClass().getName())) &&
                (withPackageNameStartWith == null || view.getClass().getName().startsWith(withPackageNameStartWith));
    }

    // Find a View in a hierarchy of Views
    public static <E extends View> E findFirst(View view, Class<E> viewType,
                                               boolean deepSearch) {
        ArrayList<E> list = new ArrayList<>();
        multipleConditionCollection(view, viewType, true, deepSearch, null, null, list);
        return !list.isEmpty() ? list.get(0) : null;
    }

    // Find the container View of an activity
    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    // Collect views of a certain type, first under the given id, then in the whole tree above the content view
    public static <E extends View> void collectViews(
            Activity activity,
            Class<E> viewType,
            int id,
            String packageNameStartWith,
            boolean firstMatch,
            boolean recurseFound,
            final List<Integer> allowedIds,
            final List<String> disallowedClassNames,
            List<E> viewsOut) {

        if (id != -1) {
            View mainLayout = activity.findViewById(id);
            if (viewType.isInstance(mainLayout)) {
                viewsOut.add((E) mainLayout);
                if (firstMatch) {
                    return;
                }
            }

            // recursively search in this parent
            collectViewsIn(mainLayout, viewType, packageNameStartWith, firstMatch, recurseFound,
                    allowedIds, disallowedClassNames, viewsOut);

            // if already found, just quit now
            if (viewsOut.size() > 0 && firstMatch) {
                return;
            }
        }

        // search in the root ID (content)
        View root = activity.findViewById(android.R.id.content);
        if (root != null) {

            // walk up to the topmost ViewGroup ancestor so the entire tree of Views is searched
            while (root.getParent() != null && root.getParent() instanceof ViewGroup) {
                root = (View) root.getParent();
            }

            // try searching for matching views in this hierarchy
            collectViewsIn(root, viewType, packageNameStartWith, firstMatch,
                    recurseFound, allowedIds, disallowedClassNames, viewsOut);
        }
    }

    public static <E extends View> E findFirstById(Activity activity,
                                                   Class<E> viewType,
                                                   int id,
                                                   final List<String> disallowedClassNames,
                                                   String withPackageNameStartWith) {
        ArrayList<E> views = new ArrayList<>();
        collectViews(activity, viewType, id, withPackageNameStartWith, true, false,
                null, disallowedClassNames, views);
        return views.size() > 0 ? views.get(0) : null;
    }

    // Verify if the View is currently visible
    public static boolean isVisibleOnScreen(View view) {
        view.getHitRect(WebLauncher.tmpRect);
        return view.getGlobalVisibleRect(WebLauncher.tmpRect);
    }

    public static Activity getActivity(View view) {
        if (view != null) {
            // walk up until the content view or the topmost view
            View contentView = view;
            while (contentView.getId() != android.R.id.content && contentView.getParent() instanceof View) {
                contentView = (View) contentView.getParent();
            }
            Context ctx = contentView.getContext();
            while (ctx instanceof ContextWrapper) {
                if (ctx instanceof Activity) {
                    return (Activity) ctx;
                }
                ctx = ((ContextWrapper) ctx).getBaseContext();
            }

            // if we have not found activity, check if we know the root content ID
            contentView = view.findViewById(android.R.id.content);
            if (contentView != null) {
                ctx = contentView.getContext();
                if (ctx instanceof Activity) {
                    return (Activity) ctx;
                }
            }
        }

        return null;
    }

    // Collect views of a certain type under a view
    public static <E extends View> void multipleConditionCollection(View view,
                                                                    Class<E> viewType,
                                                                    boolean firstMatch,
                                                                    boolean recurseFound,
                                                                    final List<Integer> allowedIds,
                                                                    final List<String> disallowedClassNames,
                                                                    List<E> viewsOut) {

        collectViewsIn(view, viewType, null, firstMatch, recurseFound, allowedIds,
                disallowedClassNames, viewsOut);
    }

    // Recursively collect the descendants of rootView that pass the filters
    public static <E extends View> void collectViewsIn(View rootView,
                                                       Class<E> viewType,
                                                       String withPackageNameStartWith,
                                                       boolean firstMatch,
                                                       boolean recurseFound,
                                                       List<Integer> allowedIds,
                                                       List<String> disallowedClassNames,
                                                       List<E> viewsOut) {

        if (rootView instanceof ViewGroup) {
            ViewGroup container = ((ViewGroup) rootView);
            for (int i = 0; i < container.getChildCount(); ++i) {
                View child = container.getChildAt(i);
                if (matches(child, viewType, withPackageNameStartWith, allowedIds,
                        disallowedClassNames)) {
                    viewsOut.add((E) child);
                    if (firstMatch) {
                        return;
                    } else if (recurseFound) {
                        // recursively search in this parent
                        collectViewsIn(child, viewType, withPackageNameStartWith, false, true,
                                allowedIds, disallowedClassNames, viewsOut);
                    }
                    continue;
                }
                collectViewsIn(child, viewType, withPackageNameStartWith, firstMatch, recurseFound,
                        allowedIds, disallowedClassNames, viewsOut);

                // if already found, just quit now
                if (viewsOut != null && viewsOut.size() > 0 && firstMatch) {
                    break;
                }
            }
        }
    }

    // Returns the topmost ancestor view
    public static View getRootView(View view) {
        View viewParent = view;
        while (viewParent.getParent() instanceof View) {
            viewParent = (View) viewParent.getParent();
        }
        return viewParent;
    }
}
