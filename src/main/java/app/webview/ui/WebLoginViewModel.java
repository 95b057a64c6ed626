/*
 * ViewModel holding an int version and an events MutableSharedFlow created with
 * BufferOverflow.DROP_OLDEST.
 */
package app.webview.ui;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.m;

public final class WebLoginViewModel extends ViewModel {
    public int version;
    public final MutableSharedFlow events = m.a(1, 0, BufferOverflow.DROP_OLDEST);
}
