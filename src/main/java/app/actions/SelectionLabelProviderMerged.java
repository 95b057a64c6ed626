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
 * The kind 1 part of SelectionLabelProvider (a flow-state update that shares its class with the
 * feedback confirm action), moved here unchanged; it stays out of the build.
 */
final class SelectionLabelProviderMerged {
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

    public final Object invoke() {
        Iterator iterator;
        boolean enabled;
        Subscription close;
        DownloadFlowState target;
        switch (this.kind) {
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
