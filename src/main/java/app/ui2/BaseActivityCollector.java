/*
 * Reacts to values emitted for a BaseActivity, with kind choosing the reaction. Kind 0 reapplies
 * the system bar style from the activity's current style and insets on each theme value. Any other
 * kind passes a boolean to setPortraitLocked while remote config allows it. Emit never suspends
 * and returns Unit at once.
 */
package app.ui2;

import com.synerix.android.downloader.scaffold.ui.base.BaseActivity;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.remoteconfig.RemoteConfigServicesKt;
import app.download.ui3.UiHelpers;
import app.theme.DarkThemeType;

public final class BaseActivityCollector implements FlowCollector {
    public final BaseActivity activity;
    public final int kind;

    public BaseActivityCollector(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        BaseActivity activity = this.activity;
        switch (kind) {
            case 0:
                DarkThemeType theme = (DarkThemeType) value;
                UiHelpers.applySystemBarStyle(activity, activity.getSystemUiStyle(), activity.getEdgeInsets());
                return unit;
            default:
                boolean shouldOpen = (boolean) value;
                // Remote config is checked per emission, so a change applies from the next value;
                // otherwise the value is dropped.
                if (RemoteConfigServicesKt.getRemoteConfigService().needShowAutoParse()) {
                    activity.setPortraitLocked(shouldOpen);
                }
                return unit;
        }
    }
}
