/*
 * Sits in front of two l_2 reporters. Each typed callback first calls the same method on delegate,
 * then passes the same JSON, WebView, optional tag and Activity to a task submitted through t_2.ﻐ,
 * built with tracker. The untyped overloads only cast the view and context and call a typed
 * overload under a different name, so a wrongly typed argument throws ClassCastException before
 * either reporter is reached. Four-argument calls pass tagData through without a cast.
 */
package app.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

import com.ironsource.adqualitysdk.sdk.events.l_2;
import com.ironsource.adqualitysdk.sdk.events.t_2;

/**
 * An l_2 decorator that delegates to an original reporter
 * and submits a task that forwards the same event to a second reporter.
 */
public final class WebViewEventDecorator extends l_2 {

    /** Delegate receiving direct callbacks. */
    public final l_2 delegate;

    /** Reporter the submitted tasks forward events to. */
    public final l_2 tracker;

    /**
     * Constructs a new decorator.
     *
     * @param delegate the original event reporter
     * @param tracker the reporter the submitted tasks forward to
     */
    public WebViewEventDecorator(l_2 delegate, l_2 tracker) {
        // Both reporters are final and set only here, so every submitted task targets the tracker
        // given at construction.
        this.delegate = delegate;
        this.tracker = tracker;
    }

    // The untyped entry points cast their arguments and route to the typed overloads.
    @Override
    public final void ﻐ(JSONObject rawData, Object view, Object context) {
        // An untyped ﻐ call arrives at the typed ｋ, so the delegate sees it as ｋ and a
        // ViewEventTask is queued.
        ｋ(rawData, (WebView) view, (Activity) context);
    }

    @Override
    public final void ﻛ(JSONObject rawData, Object view, Object context) {
        // An untyped ﻛ call arrives at the typed ﻐ, so it reaches delegate.ﻐ and a
        // ViewKeyEventTask.
        ﻐ(rawData, (WebView) view, (Activity) context);
    }

    @Override
    public final void ｋ(JSONObject rawData, Object view, Object context) {
        // An untyped ｋ call arrives at the typed ﾇ, which queues a KeyEventDispatchTask.
        ﾇ(rawData, (WebView) view, (Activity) context);
    }

    @Override
    public final void ﾇ(JSONObject rawData, Object view, Object context) {
        // An untyped ﾇ call arrives at the typed ﾒ, which queues a NativeViewCallbackTask.
        ﾒ(rawData, (WebView) view, (Activity) context);
    }

    @Override
    public final void ﾒ(JSONObject rawData, Object view, Object context) {
        // An untyped ﾒ call arrives at the typed ﻛ, which queues a ViewEventTask2.
        ﻛ(rawData, (WebView) view, (Activity) context);
    }

    @Override
    public final void ﻐ(JSONObject rawData, Object view, Object tagData, Object context) {
        // The four-argument ﻐ has no typed counterpart of the same name and routes to the typed ﻛ,
        // which queues a NativeViewEventTask.
        ﻛ(rawData, (WebView) view, tagData, (Activity) context);
    }

    @Override
    public final void ﻛ(JSONObject rawData, Object view, Object tagData, Object context) {
        // The four-argument ﻛ routes to the typed ﾇ, which queues a KeyEventDispatchTask2.
        ﾇ(rawData, (WebView) view, tagData, (Activity) context);
    }

    @Override
    public final void ﾇ(JSONObject rawData, Object view, Object tagData, Object context) {
        // The four-argument ﾇ routes to the typed ﾒ, which queues a CallbackRunnable.
        ﾒ(rawData, (WebView) view, tagData, (Activity) context);
    }

    @Override
    public final void ｋ(JSONObject rawData, WebView view, Activity context) {
        // The delegate runs first, so its handling is complete before the task for tracker is
        // handed to t_2.ﻐ; if the delegate throws, no task is submitted.
        delegate.ｋ(rawData, view, context);
        // The task captures the same rawData object the delegate received, so any change the
        // delegate makes to that JSON is visible to tracker.
        t_2.ﻐ(new ViewEventTask(tracker, rawData, view, context));
    }

    @Override
    public final void ﾒ(JSONObject rawData, WebView view, Activity context) {
        delegate.ﾒ(rawData, view, context);
        t_2.ﻐ(new NativeViewCallbackTask(tracker, rawData, view, context));
    }

    @Override
    public final void ﻐ(JSONObject rawData, WebView view, Activity activity) {
        delegate.ﻐ(rawData, view, activity);
        t_2.ﻐ(new ViewKeyEventTask(tracker, rawData, view, activity));
    }

    @Override
    public final void ﻛ(JSONObject rawData, WebView view, Activity context) {
        delegate.ﻛ(rawData, view, context);
        t_2.ﻐ(new ViewEventTask2(tracker, rawData, view, context));
    }

    @Override
    public final void ﾇ(JSONObject rawData, WebView view, Activity context) {
        delegate.ﾇ(rawData, view, context);
        t_2.ﻐ(new KeyEventDispatchTask(tracker, rawData, view, context));
    }

    @Override
    public final void ﾇ(JSONObject rawData, WebView view, Object tagData, Activity context) {
        // Four-argument callbacks follow the same order: delegate first, then a task carrying
        // tagData unchanged.
        delegate.ﾇ(rawData, view, tagData, context);
        t_2.ﻐ(new KeyEventDispatchTask2(tracker, rawData, view, tagData, context));
    }

    @Override
    public final void ﾒ(JSONObject rawData, WebView view, Object tagData, Activity context) {
        delegate.ﾒ(rawData, view, tagData, context);
        t_2.ﻐ(new CallbackRunnable(tracker, rawData, view, tagData, context));
    }

    @Override
    public final void ﻛ(JSONObject rawData, WebView view, Object tagData, Activity context) {
        delegate.ﻛ(rawData, view, tagData, context);
        // The tracker receives each event through the task, never by a direct call from this
        // class.
        t_2.ﻐ(new NativeViewEventTask(tracker, rawData, view, tagData, context));
    }
}
