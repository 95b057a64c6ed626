package app.state2;

import androidx.lifecycle.i0_2;
import app.dispatch3.StateDispatch;

import java.util.concurrent.ConcurrentHashMap;

public abstract class StateHolder {
    public static StateDispatch pendingState;
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
    public static final i0_2 visibleFlag;
    public static final i0_2 hiddenFlag;
    public static boolean enabled;

    static {
        Boolean bool = Boolean.FALSE;
        visibleFlag = new i0_2(bool);
        hiddenFlag = new i0_2(bool);
        enabled = true;
    }
}
