package androidx.databinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.databinding:databinding-runtime's ViewDataBinding (that library is not on
 * Maven Central), written from the app's callers: a binding holds its root view; mapBindings
 * collects the tagged views of a layout, and requestRebind runs executeBindings.
 */
public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** Runs the pending bindings; the app's bindings bind no variables, so the default does nothing. */
    protected void executeBindings() {
    }

    public void requestRebind() {
        executeBindings();
    }

    /**
     * Puts the root (tag "layout/..._0") into bindings[0] and each view tagged "binding_N" into
     * bindings[N], searching the whole tree below root.
     */
    public static void mapBindings(View root, Object[] bindings, Object includes, boolean isRoot) {
        Object tag = root.getTag();
        if (isRoot && tag instanceof String && ((String) tag).startsWith("layout")) {
            String s = (String) tag;
            int index = Integer.parseInt(s.substring(s.lastIndexOf('_') + 1));
            if (index < bindings.length && bindings[index] == null) {
                bindings[index] = root;
            }
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            int index = Integer.parseInt(((String) tag).substring("binding_".length()));
            if (index < bindings.length && bindings[index] == null) {
                bindings[index] = root;
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, includes, false);
            }
        }
    }
}
