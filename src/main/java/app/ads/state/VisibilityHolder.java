package app.ads.state;

import flow.m;
import flow.p1_2;

public final class VisibilityHolder {
    /**
     * Starts false, so readers see not visible until a new value is set.
     */
    public final p1_2 visibleState = m.c(Boolean.valueOf(false));
}
