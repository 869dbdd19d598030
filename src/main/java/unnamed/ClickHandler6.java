/*
 * Handles clicks for a reading hub screen, with one listener class serving three buttons picked by
 * the type code given at construction. Type 0 pops the back stack, type 1 slides a reading search
 * screen in over the hub, and any other value clears the level filter and reloads the current feed
 * tab. The listener reads and writes the hub fragment's and its view model's fields directly. For
 * that third kind of click, the fragment's level chip adapter must already be set.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import androidx.fragment.app.FragmentTransaction;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler6 implements View.OnClickListener {
    public final int type;

    public final ReadingHubFragment fragment;

    public ClickHandler6(ReadingHubFragment readingHubFragment, int type) {
        this.type = type;
        this.fragment = readingHubFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ReadingHubFragment readingHubFragment = this.fragment;
        switch (i) {
            case 0:
                readingHubFragment.requireActivity().getSupportFragmentManager().popBackStack();
                return;
            case 1:
                FragmentActivity activity = readingHubFragment.getActivity();
                if (activity != null) {
                    // Committing a transaction after the activity has saved its state throws, so
                    // the click is dropped instead of opening the search screen.
                    if (activity.getSupportFragmentManager().isStateSaved()) {
                        return;
                    }
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    FragmentTransaction beginTransaction = FragmentTransactionHelper.beginAnimated(supportFragmentManager, supportFragmentManager, R.anim.enter_from_right, R.anim.exit_to_left);
                    beginTransaction.add(R.id.container_all, new ReadingSearchFragment(), "ReadingSearchFragment");
                    // Adding the transaction to the back stack lets a back press remove the search
                    // screen and show the hub again.
                    beginTransaction.addToBackStack("ReadingSearchFragment");
                    beginTransaction.commit();
                    return;
                }
                return;
            default:
                readingHubFragment.initialized = true;
                RecyclerView recyclerView = readingHubFragment.getBinding().rvLevelChips;
                LevelChipAdapter levelChipAdapter = readingHubFragment.levelChipAdapter;
                if (levelChipAdapter != null) {
                    // selectByKey(null) selects the chip with no level and returns its position,
                    // and the chip row scrolls to that position.
                    recyclerView.scrollToPosition(levelChipAdapter.selectByKey(null));
                    FeedViewModel feedViewModel = readingHubFragment.getViewModel();
                    // The tab reloads only when a default level was actually set, so tapping an
                    // already cleared filter does not fetch the tab again.
                    if (!Intrinsics.areEqual(null, feedViewModel.defaultLevel)) {
                        feedViewModel.defaultLevel = null;
                        feedViewModel.loadTab(feedViewModel.currentTab, feedViewModel.selectedTopic);
                        return;
                    }
                    return;
                }
                // Reached only when the chip adapter was never assigned, which ends the click with
                // an exception.
                Intrinsics.throwUninitializedPropertyAccessException("levelChipAdapter");
                throw null;
        }
    }
}
