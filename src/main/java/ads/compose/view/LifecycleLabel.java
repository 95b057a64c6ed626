/*
 * Supplies fixed log messages as Function0 values for the lifecycle disposers. Four shared
 * instances cover the banner and native cases of the two effect types.
 */
package ads.compose.view;

import kotlin.jvm.functions.Function0;

/**
 * Instances 0 and 2 give the same text, as do 1 and 3. They are separate objects only so each
 * caller has its own constant.
 */
public final class LifecycleLabel implements Function0 {
    public static final LifecycleLabel LIFECYCLE_RESUME_FIRST = new LifecycleLabel(0);
    public static final LifecycleLabel DISPOSABLE_FIRST = new LifecycleLabel(1);
    public static final LifecycleLabel LIFECYCLE_RESUME_SECOND = new LifecycleLabel(2);
    public static final LifecycleLabel DISPOSABLE_SECOND = new LifecycleLabel(3);
    public final int variant;

    public LifecycleLabel(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return "LifecycleResumeEffect: onPauseOrDispose...";
            case 1:
                return "DisposableEffect: onDispose...";
            case 2:
                return "LifecycleResumeEffect: onPauseOrDispose...";
            // Covers 3 and any value outside 0 to 2.
            default:
                return "DisposableEffect: onDispose...";
        }
    }
}
