/*
 * Holds the current web page title as a mutable state flow, created from an empty string.
 */
package app.web;

import androidx.lifecycle.ViewModel;

import flow.m;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TitleViewModel extends ViewModel {
    public final MutableStateFlow state = m.c("");
}
