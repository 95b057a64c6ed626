/*
 * Lifecycle owner that also exposes its BackDispatcher for back-press handling.
 */
package activity;

import androidx.lifecycle.LifecycleOwner;

public interface BackPressedOwner extends LifecycleOwner {
    BackDispatcher getOnBackPressedDispatcher();
}
