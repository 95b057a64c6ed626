/*
 * Builds one shared StateFlow from the VIP purchases flow when the class loads. The purchases flow
 * is wrapped in a FlowCollectorAdapter and passed to m.s together with a scope from g0_2.b.
 */
package app.download.flow2;

import bx.g0_2;
import bx.q0_2;

import app.main.FlowCollectorAdapter;

import flow.m;
import flow.n1_2;
import kotlinx.coroutines.flow.StateFlow;

import app.ui.helpers.VipManager;

public abstract class DownloadFlowConstants {
  public static final StateFlow downloadStateFlow;

  static {
    String tag = VipManager.TAG;
    n1_2 purchases = VipManager.getPurchasesFlow();
    FlowCollectorAdapter adapter = new FlowCollectorAdapter(purchases, 1);
    kotlinx.coroutines.CoroutineDispatcher dispatcher = q0_2.a;
    // Assigned once during class initialisation, so every reader gets this same flow instance.
    downloadStateFlow = m.s(adapter, g0_2.b(ix.e_2.c), ih.a_2.a, null);
  }
}
