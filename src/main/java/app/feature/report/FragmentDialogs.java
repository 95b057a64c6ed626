package app.feature.report;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.a_2;
import androidx.fragment.app.j1_2;

import ad.revenue.ValueSupplier;

import compose.CompositionLocalKey;

public abstract class FragmentDialogs {
    public static final CompositionLocalKey stateRetainer;

    /**
     * Shows the dialog under tag unless a fragment with that tag already counts as shown. Any
     * existing fragment with the tag is first passed to transaction.h.
     */
    public static void showDialogOnce(j1_2 fm, String tag, IssueReportDialogFragment dialog) {
        Fragment existingFragment = fm.D(tag);
        boolean alreadyShown;
        // A visible or added fragment counts as shown. Otherwise only a resumed one does, and a
        // missing one never does.
        if (existingFragment == null || !existingFragment.isVisible() && (existingFragment == null || !existingFragment.isAdded())) {
            alreadyShown = existingFragment != null && existingFragment.isResumed();
        } else {
            alreadyShown = true;
        }

        if (!alreadyShown) {
            a_2 transaction = new a_2(fm);
            // The fragment is looked up again for the transaction.
            existingFragment = fm.D(tag);
            if (existingFragment != null) {
                transaction.h(existingFragment);
            }

            if (transaction.g) {
                throw new IllegalStateException("This transaction is already being added to the back stack");
            }

            dialog.show(transaction, tag);
        }

    }

    static {
        ValueSupplier supplier = new ValueSupplier(13);
        stateRetainer = new CompositionLocalKey(supplier);
    }
}
