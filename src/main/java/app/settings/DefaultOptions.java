/*
 * Holds one shared composable lambda whose body is the VipSettingsCard instance.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class DefaultOptions {
    public static final ComposableLambda options;

    static {
        VipSettingsCard content = VipSettingsCard.INSTANCE;
        // It is built once in the static initializer, so every use shares this instance.
        options = new ComposableLambdaImpl(344039177, false, content);
    }
}
