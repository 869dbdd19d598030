/*
 * Starts fragment transactions with custom enter and exit animations through eight static methods
 * that all produce the same result. Each one calls beginTransaction on the first FragmentManager
 * and passes enter and exit to setCustomAnimations. Nothing is added or committed here, so the
 * caller must add its operations and commit the returned transaction.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** A fragment transaction begun with the enter and exit animations its callers pass. */
public final class FragmentTransactionHelper {
    /**
     * Private so the class is never instantiated; it holds only static methods.
     */
    private FragmentTransactionHelper() {
    }

    public static FragmentTransaction beginAnimated(FragmentManager fragmentManager, FragmentManager same, int enter, int exit) {
        // enter and exit are animation resource ids. setCustomAnimations returns the same
        // transaction, so it can be returned directly.
        return fragmentManager.beginTransaction().setCustomAnimations(enter, exit);
    }

    public static FragmentTransaction create(FragmentManager fragmentManager, FragmentManager same, int enter, int exit) {
        return fragmentManager.beginTransaction().setCustomAnimations(enter, exit);
    }

    public static FragmentTransaction createTransaction(FragmentManager fragmentManager, FragmentManager same, int enter, int exit) {
        return fragmentManager.beginTransaction().setCustomAnimations(enter, exit);
    }

    public static FragmentTransaction beginAnimatedTransaction(FragmentManager fragmentManager, FragmentManager same, int enter, int exit) {
        return fragmentManager.beginTransaction().setCustomAnimations(enter, exit);
    }

    public static FragmentTransaction beginWithAnimations(FragmentManager fragmentManager, int enter, int exit) {
        return fragmentManager.beginTransaction().setCustomAnimations(enter, exit);
    }

    public static FragmentTransaction beginTransaction(FragmentManager fragmentManager, int enter, int exit) {
        return fragmentManager.beginTransaction().setCustomAnimations(enter, exit);
    }

    public static FragmentTransaction withAnimations(FragmentManager fragmentManager, int enter, int exit) {
        return fragmentManager.beginTransaction().setCustomAnimations(enter, exit);
    }

    public static FragmentTransaction beginAnimatedTransaction(FragmentManager fragmentManager, int enter, int exit) {
        return fragmentManager.beginTransaction().setCustomAnimations(enter, exit);
    }
}
