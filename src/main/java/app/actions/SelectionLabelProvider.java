package app.actions;

import app.action.GuardedBlock;
import android.content.Context;
import app.ui.actions.ViewBinder;
import bx.Subscription;
import e1.ControllerState;
import app.download.flow.DownloadFlowState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.Iterator;
import androidx.compose.runtime.MutableState;
import q2.ListPolicy;
import kotlin.Pair;
import kotlin.Unit;
import st.ArraysKt;
import u0.ViewModelRef;
import density.Density;
import z1.SelectionSet;

/**
 * Two behaviours share untyped fields, chosen by kind. Each constructor decides what each field
 * holds, so the casts in invoke must match the constructor that set kind.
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
     * Kind 0 wiring: selection holds the option pairs, context holds the result callback, target
     * holds the chosen-index set, source holds the Android Context, and state holds the live
     * value.
     */
    public SelectionLabelProvider(ArrayList selection, boolean enabled, Function2 context, SelectionSet infoSet, Context target, MutableState state) {
        this.kind = 0;
        this.selection = selection;
        this.enabled = enabled;
        this.context = context;
        this.target = infoSet;
        this.source = target;
        this.state = state;
    }

    /**
     * Kind 1 wiring: context holds the flow state that invoke updates, and target, source and
     * state supply its new policy, binder and density.
     */
    public SelectionLabelProvider(ControllerState controller, DownloadFlowState flowState, ListPolicy policy, ViewBinder binder, ViewModelRef viewModel, Density density, boolean enabled) {
        this.kind = 1;
        this.selection = controller;
        this.context = flowState;
        this.target = policy;
        this.source = binder;
        this.state = density;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        Iterator iterator;
        boolean enabled;
        Subscription close;
        DownloadFlowState target;
        switch (this.kind) {
            case 0:
                final ArrayList selectedOptions = new ArrayList();
                final ArrayList options = (ArrayList) this.selection;
                // An option is kept when its index is in the set. indexOf returns the first equal
                // pair, so duplicate pairs share one index. Example: options [a, b, c] with set
                // {0, 2} keeps a and c.
                iterator = options.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    Integer integer = Integer.valueOf(options.indexOf((Pair) next));
                    if (((SelectionSet) this.target).contains(integer)) {
                        selectedOptions.add(next);
                    }
                }
                final ArrayList labels = new ArrayList<>(ArraysKt.collectionSizeOrDefault(selectedOptions, 10));
                Iterator iterator2 = selectedOptions.iterator();
                while (iterator2.hasNext()) {
                    Pair it = (Pair) iterator2.next();
                    // The second element of each pair is a string resource id, resolved here into
                    // the label text.
                    labels.add(((Context) this.source).getString(((Number) it.getSecond()).intValue()));
                }
                // Labels are built either way, but they are only delivered when enabled.
                if (this.enabled) {
                    ((Function2) this.context).invoke(labels, (String) ((MutableState) this.state).getValue());
                }
                return Unit.INSTANCE;
            default:
                target = (DownloadFlowState) this.context;
                enabled = this.enabled;
                // On disabling, any running subscription is cancelled and cleared before the new
                // dependencies are stored, so it cannot act on them.
                if (!enabled) {
                    final GuardedBlock guardedBlock = target.guardRef.block;
                    if (guardedBlock != null && (close = guardedBlock.subscription) != null) {
                        close.cancel(null);
                        guardedBlock.subscription = null;
                    }
                }
                target.listPolicy = (ListPolicy) this.target;
                target.viewBinder = (ViewBinder) this.source;
                target.density = (Density) this.state;
                // enabled is written last, after the policy, binder and density are in place.
                target.enabled = enabled;
                return Unit.INSTANCE;
        }
    }
}
