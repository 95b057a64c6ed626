/*
 * Flow collector for the main activity whose behaviour depends on kind. Kind 0 reacts to Boolean
 * emissions by asking the view model to check the festival limit when the value is true. Any other
 * kind maps an emitted list to download UI models and publishes the result into the batch config's
 * download-list state flow.
 */
package app.main;

import app.batch2.BatchSupport;

import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class MainActivityFlowCollector implements FlowCollector {
    public final int kind;
    public final MainActivity this$0;

    public MainActivityFlowCollector(MainActivity activity, int kind) {
        this.kind = kind;
        this.this$0 = activity;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.this$0;
        switch (this.kind) {
            case 0:
                // A false emission does nothing.
                if ((Boolean) object) {
                    activity.getViewModel().checkFestivalLimit();
                }
                return unit;
            default:
                {
                    List list = (List) object;
                    kotlinx.coroutines.flow.MutableStateFlow items = (kotlinx.coroutines.flow.MutableStateFlow) BatchSupport.INSTANCE.getBatchConfig().getDownloadList();
                    Object result;
                    // A mapping error is caught and wrapped as a failure instead of being thrown
                    // out of emit, so collection continues with the next list.
                    try {
                        result = MainActivity.toDownloadUiModels(activity, list);
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    // Falls back to an empty list when mapping failed
                    Object value = result instanceof Result.Failure ? EmptyList.INSTANCE : result;
                    // Each emission replaces the whole list value rather than appending to it.
                    items.setValue(value);
                    return unit;
                }
        }
    }
}
