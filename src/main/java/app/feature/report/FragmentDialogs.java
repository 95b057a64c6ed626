/*
 * Shows an issue-report dialog under a tag only if no fragment with that tag is visible, added or
 * resumed. It replaces any leftover fragment within the same transaction. It also provides a
 * static composition local whose default comes from a ValueSupplier.
 */
package app.feature.report;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ad.revenue.ValueSupplier;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class FragmentDialogs {
    public static final ProvidableCompositionLocal stateRetainer;

    public static void showDialogOnce(FragmentManager fm, String tag, IssueReportDialogFragment dialog) {
        Fragment existingFragment = fm.findFragmentByTag(tag);
        boolean alreadyShown;
        // Traced: no fragment, or a fragment that is neither visible nor added, falls to the
        // isResumed test. A visible fragment, or an added one, counts as already shown.
        if (existingFragment == null || !existingFragment.isVisible() && (existingFragment == null || !existingFragment.isAdded())) {
            alreadyShown = existingFragment != null && existingFragment.isResumed();
        } else {
            alreadyShown = true;
        }

        if (!alreadyShown) {
            FragmentTransaction transaction = fm.beginTransaction();
            // Looked up again so that a stale fragment with the same tag is removed in the same
            // transaction that adds the new dialog.
            existingFragment = fm.findFragmentByTag(tag);
            if (existingFragment != null) {
                transaction.remove(existingFragment);
            }

            // Keeps the dialog off the back stack, so back navigation does not re-add it.
            transaction.disallowAddToBackStack();

            dialog.show(transaction, tag);
        }

    }

    static {
        // The supplier provides the default value when no provider is present in the composition.
        ValueSupplier supplier = new ValueSupplier(13);
        stateRetainer = CompositionLocalKt.staticCompositionLocalOf(supplier);
    }
}
