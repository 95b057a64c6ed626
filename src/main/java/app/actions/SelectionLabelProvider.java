/*
 * Collects labels for the options the user ticked and hands them, with the current text from a
 * MutableState, to a two-argument callback. The option list holds Pairs whose second value is a
 * string resource id, the SnapshotStateList holds the indexes of ticked options, and the Context
 * turns those ids into strings.
 */
package app.actions;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

/**
 * The feedback dialog's confirm action: hands the chosen options' labels and the typed text on.
 * Its kind 1 (a flow-state update sharing these untyped fields) is in SelectionLabelProviderMerged.
 */
public final class SelectionLabelProvider implements Function0 {
    public final Object selection;
    public final Object state;
    public final Object target;
    public final Object context;
    public final boolean enabled;
    public final int kind;
    public final Object source;

    /**
     * Fields do not follow the parameter names: context keeps the Function2 callback, target keeps
     * the index list and source keeps the Context; this constructor always sets kind to 0.
     */
    public SelectionLabelProvider(ArrayList selection, boolean enabled, Function2 context, SnapshotStateList infoSet, Context target, MutableState state) {
        this.kind = 0;
        this.selection = selection;
        this.enabled = enabled;
        this.context = context;
        this.target = infoSet;
        this.source = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Iterator iterator;
        switch (this.kind) {
            case 0:
            default:
                final ArrayList selectedOptions = new ArrayList();
                final ArrayList options = (ArrayList) this.selection;
                iterator = options.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // indexOf returns the first equal Pair, so equal options share the first one's
                    // index; with options A, B, C and ticked indexes [2, 0], A and C are kept, in
                    // list order.
                    Integer integer = Integer.valueOf(options.indexOf((Pair) next));
                    if (((SnapshotStateList) this.target).contains(integer)) {
                        selectedOptions.add(next);
                    }
                }
                // collectionSizeOrDefault gives the size of selectedOptions here, so the label
                // list starts with exactly the capacity it needs.
                final ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedOptions, 10));
                Iterator iterator2 = selectedOptions.iterator();
                while (iterator2.hasNext()) {
                    Pair it = (Pair) iterator2.next();
                    labels.add(((Context) this.source).getString(((Number) it.getSecond()).intValue()));
                }
                // The labels are built even when enabled is false, but only an enabled instance
                // passes them on, with the state value cast to String.
                if (this.enabled) {
                    ((Function2) this.context).invoke(labels, (String) ((MutableState) this.state).getValue());
                }
                return Unit.INSTANCE;
        }
    }
}
