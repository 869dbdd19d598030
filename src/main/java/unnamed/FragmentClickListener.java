/*
 * A click handler for a WordHistoryFragment whose behaviour is fixed by the kind passed at
 * construction. One class serves both the back control and the delete-all control. For delete-all
 * it hands showConfirmMessage a callback that calls clearHistory on the fragment.
 */
package unnamed;

import android.view.View;

import com.new4english.learnenglish.R;

public final class FragmentClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick and never changes after construction.
     */
    public final int kind;
    public final WordHistoryFragment fragment;

    public FragmentClickListener(WordHistoryFragment wordHistoryFragment, int i) {
        this.kind = i;
        this.fragment = wordHistoryFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        WordHistoryFragment fragment = this.fragment;
        // kind 0 goes back, any other kind asks before deleting everything
        switch (i) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is detached when
                // the click arrives.
                fragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            default:
                ActivityUtils.showConfirmMessage(fragment.getContext(), R.string.msg_del_all, R.string.delete, v -> fragment.clearHistory());
                return;
        }
    }
}
