package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * One fragment transaction. reorderingAllowed is the transaction's reordering flag; commit runs the
 * transaction at once so a fragment just added counts as added for the next one.
 */
public final class TransactionBuilder {
    public final FragmentTransaction transaction;
    public boolean reorderingAllowed;

    public TransactionBuilder(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public void add(int containerId, Fragment fragment, String tag) {
        transaction.add(containerId, fragment, tag);
    }

    public void show(Fragment fragment) {
        transaction.show(fragment);
    }

    public void hide(Fragment fragment) {
        transaction.hide(fragment);
    }

    public void commit() {
        transaction.setReorderingAllowed(reorderingAllowed);
        transaction.commitNow();
    }
}
