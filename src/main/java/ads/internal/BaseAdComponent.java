/*
 * Abstract base joining BaseAdapter with AdEventListener; its constructor passes null upward.
 */
package ads.internal;

public abstract class BaseAdComponent extends BaseAdapter implements AdEventListener {



    public static final int DEFAULT_MODE = 0;

    protected BaseAdComponent() {
        super(null);
    }
}
