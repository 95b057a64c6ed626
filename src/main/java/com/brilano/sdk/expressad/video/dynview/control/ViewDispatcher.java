/*
 * Routes a view to one ViewActionRunner operation chosen by the rule's type code. Its static
 * methods create a fresh runner for each call, so no runner state carries over between dispatches.
 * The singleton accessor uses double-checked locking on a volatile field. clearInstance only drops
 * the reference, so the next getInstance builds a new instance.
 */
package com.brilano.sdk.expressad.video.dynview.control;

import android.view.View;

import com.brilano.sdk.expressad.video.dynview.ViewRule;
import com.brilano.sdk.expressad.video.dynview.runner.ViewActionRunner;

public class ViewDispatcher {
    private static volatile ViewDispatcher instance;

    private ViewDispatcher() {
    }

    public static ViewDispatcher getInstance() {
        if (instance == null) {
            ViewDispatcher created;
            synchronized (ViewDispatcher.class) {
                if (instance == null) {
                    instance = new ViewDispatcher();
                }
                // Copying the field into a local inside the lock returns exactly the instance seen
                // there.
                created = instance;
            }
            return created;
        }
        return instance;
    }

    public static void clearInstance() {
        if (instance != null) {
            instance = null;
        }
    }

    /**
     * Runs the view action selected by the rule's type code (1 to 5); other codes do nothing.
     */
    public static void dispatch(View view, ViewRule viewRule) {
        // A null rule is ignored; the view is passed on to the runner without a null check.
        if (viewRule != null) {
            int vm = viewRule.getType();
            if (vm == 1) {
                runBasic(view);
            } else if (vm == 2) {
                runAction(view, viewRule);
            } else if (vm == 3) {
                runEffect(view, viewRule);
            } else if (vm == 4) {
                runSpecial(view, viewRule);
            } else if (vm == 5) {
                // Type 5 uses neither the view nor the rule; it only constructs a
                // ViewActionRunner.
                warmUp();
            }
        }
    }

    private static void runBasic(View view) {
        new ViewActionRunner().applyDefault(view);
    }

    private static void runAction(View view, ViewRule viewRule) {
        new ViewActionRunner().applyAction(view, viewRule);
    }

    private static void runEffect(View view, ViewRule viewRule) {
        new ViewActionRunner().applyEffect(view, viewRule);
    }

    private static void runSpecial(View view, ViewRule viewRule) {
        new ViewActionRunner().applySpecial(view, viewRule);
    }

    private static void warmUp() {
        new ViewActionRunner();
    }
}
