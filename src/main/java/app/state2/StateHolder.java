/*
 * Process-wide static state: a concurrent cache, a pending StateDispatch, an enabled switch that
 * starts true, and two LiveData flags that both start false.
 */
package app.state2;

import androidx.lifecycle.MutableLiveData;
import app.dispatch3.StateDispatch;

import java.util.concurrent.ConcurrentHashMap;

public abstract class StateHolder {
    public static StateDispatch pendingState;
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static final MutableLiveData visibleFlag;
    public static final MutableLiveData hiddenFlag;
    public static boolean enabled;

    static {
        Boolean bool = Boolean.FALSE;
        visibleFlag = new MutableLiveData(bool);
        hiddenFlag = new MutableLiveData(bool);
        enabled = true;
    }
}
