/*
 * A no-argument callback that reads the current value of a captured MutableState and hands it to
 * onResult. kind decides how the value is typed: a Boolean, a LocaleConfig, a String wrapped in a
 * new AddNewProfile, or a SortField for kind 3 and any other value. The value is read when the
 * callback is called, not at construction, so later state changes are seen.
 */
package app.callback;

import app.compose.AddNewProfile;
import app.download7.SortField;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import locale.LocaleConfig;
import kotlin.Unit;

public final class StateForwarder implements Function0 {
    public final int kind;
    public final Function1 onResult;
    public final MutableState state;

    public StateForwarder(Function1 onResult, MutableState state, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Boolean value = (Boolean) this.state.getValue();
                // Unboxing throws a NullPointerException if the state holds null, before onResult
                // is reached.
                value.booleanValue();
                this.onResult.invoke(value);
                return Unit.INSTANCE;
            case 1:
                LocaleConfig localeConfig = (LocaleConfig) this.state.getValue();
                this.onResult.invoke(localeConfig);
                return Unit.INSTANCE;
            case 2:
                MutableState currentState = this.state;
                // A new AddNewProfile is created on every call from the String the state currently
                // holds.
                this.onResult.invoke(new AddNewProfile((String) currentState.getValue()));
                return Unit.INSTANCE;
            default:
                SortField sortField = (SortField) this.state.getValue();
                this.onResult.invoke(sortField);
                return Unit.INSTANCE;
        }
    }
}
