package app.webview.ui;

import androidx.lifecycle.g1_2;

import dx.a_2;

import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.m;

public final class WebLoginViewModel extends g1_2 {
    /**
     * Plain int with no locking. events is built with a size of 1 and DROP_OLDEST.
     */
    public int version;
    public final MutableSharedFlow events = m.a(1, 0, a_2.DROP_OLDEST);
}
