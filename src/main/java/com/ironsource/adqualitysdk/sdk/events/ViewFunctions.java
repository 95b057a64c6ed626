/*
 * Gives bridge calls access to views through WebLauncher: each method reads its inputs by position
 * and forwards them. Callers can go from an Activity to its content view, search a view tree for a
 * given type or for a WebView, and test whether a view is visible on screen.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public final class ViewFunctions extends BridgeBase {

    /**
     * 获取顶层视图
     *
     * @param inputs 参数列表
     * @return 顶层视图
     */
    public static View getRootView(final List<Object> inputs) {
        final Activity item = getArg(inputs, 0, Activity.class);
        return WebLauncher.getContentView(item);
    }

    /**
     * 获取指定类型的视图
     *
     * @param inputs 参数列表
     * @param <E>    视图类型
     * @return 指定类型的视图
     */
    public static <E extends View> E findViewOfType(final List<Object> inputs) {
        final View root = getArg(inputs, 0, View.class);
        final Class<E> type = getArg(inputs, 1, Class.class);
        // The third input is required and unboxed, then passed unchanged to findFirst as its flag.
        boolean hidden = getArg(inputs, 2, Boolean.class);
        return WebLauncher.findFirst(root, type, hidden);
    }

    /**
     * 在Activity中查找WebView
     *
     * @param inputs 参数列表
     * @return 查找到的WebView
     */
    public static WebView createWebView(final List<Object> inputs) {
        final Activity root = getArg(inputs, 0, Activity.class);
        // Only the Activity is required. A missing index 1 becomes -1, index 2 becomes null and
        // index 3 an empty list, so [activity] searches with all three defaults.
        final int beacon = (inputs.size() > 1) ? getArg(inputs, 1, Integer.class) : -1;
        final String selector = (inputs.size() > 2) ? getArg(inputs, 2, String.class) : null;
        final List<List<String>> paint = (inputs.size() > 3) ? getArg(inputs, 3, List.class) : new ArrayList<List<String>>();
        // The order here differs from the inputs: the list from index 3 goes before the selector
        // from index 2.
        return WebLauncher.findFirstById(root, WebView.class, beacon, paint, selector);
    }

    /**
     * 判断视图是否可见
     *
     * @param inputs 参数列表
     * @return 是否可见
     */
    public static boolean isViewVisible(final List<Object> inputs) {
        final View view = getArg(inputs, 0, View.class);
        return WebLauncher.isVisibleOnScreen(view);
    }

}
