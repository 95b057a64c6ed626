/*
 * A DecodeState whose applyEdit ignores every argument, so the session and the state holder are
 * left unchanged.
 */
package app.download.flow;

import textinput.EditOptions;
import textinput.EditSession;

public final class NoOpEditor extends DecodeState {
    @Override
    public final void applyEdit(EditSession editSession, StateHolder stateHolder, EditOptions editOptions, boolean z) {
    }
}
