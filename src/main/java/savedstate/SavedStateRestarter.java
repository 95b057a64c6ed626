/*
 * Attaches a saved-state registry to its owner. The constructor prepares a StateHolder, an empty
 * insertion-ordered value map and restorable set to true. attach must run once and only while
 * getLifecycle().b() equals p_2.INITIALIZED. It invokes the callback and then passes a new a_2
 * tied back to this object to getLifecycle().a.
 */
package savedstate;

import android.os.Bundle;

import androidx.lifecycle.p_2;
import androidx.lifecycle.x_2;

import app.image.StateHolder;
import app.init.LazyProvider;

import java.util.LinkedHashMap;

public final class SavedStateRestarter {
    public final StateHolder holder;
    public final LinkedHashMap values;
    public final SavedStateOwner owner;
    public final LazyProvider callback;
    public boolean attached;
    public boolean restored;
    public Bundle savedState;
    public boolean restorable;

    public SavedStateRestarter(SavedStateOwner owner, LazyProvider callback) {
        this.owner = owner;
        this.callback = callback;
        this.holder = new StateHolder(29);
        this.values = new LinkedHashMap();
        this.restorable = true;
    }

    public final void attach() {
        x_2 lifecycleOwner = this.owner;
        if (lifecycleOwner.getLifecycle().b() != p_2.INITIALIZED) {
            throw new IllegalStateException(
                "Restarter must be created only during owner's initialization stage");
        }
        // A second attach throws. attached is set only after the callback and the registration
        // succeed, so an exception in either leaves it false.
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        // The callback runs before anything is passed to the lifecycle.
        this.callback.invoke();
        lifecycleOwner.getLifecycle().a(
            new androidx.media3.ui.compose.ext.lifecycle.a_2(this, 2));
        this.attached = true;
    }
}
