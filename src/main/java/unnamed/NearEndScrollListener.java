/*
 * Drives paging of the conversation list in an AiHomeFragment. resetToFirst reloads page 0 without
 * appending. onScrollChange loads the next page when the content end comes within 200 dp of the
 * viewport, unless a refresh or load is already running or no further page is allowed.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import kotlin.jvm.internal.Intrinsics;

public final class NearEndScrollListener implements RefreshListener, ScrollChangeListener {
    public final AiHomeFragment fragment;

    public NearEndScrollListener(AiHomeFragment aiHomeFragment) {
        this.fragment = aiHomeFragment;
    }

    @Override
    public void resetToFirst() {
        int i = AiHomeFragment.DEFAULT_INDEX;
        this.fragment.getViewModel().loadConversations(0, false);
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int i, int i2) {
        int defaultIndex = AiHomeFragment.DEFAULT_INDEX;
        // Acts only when i exceeds i2; i is the scroll offset used in the distance check below.
        if (i > i2) {
            View childAt = nestedScrollView.getChildAt(0);
            if (childAt != null) {
                AiHomeFragment aiHomeFragment = this.fragment;
                // 200 dp in pixels; at density 2.0 this is 400.
                int threshold = (int) (200 * aiHomeFragment.getResources().getDisplayMetrics().density);
                // Load the next page once the content end is within the threshold.
                if (childAt.getHeight() - (nestedScrollView.getHeight() + i) <= threshold) {
                    ConversationListViewModel viewModel = aiHomeFragment.getViewModel();
                    Object refreshing = viewModel.refreshingState.getValue();
                    Boolean value = Boolean.TRUE;
                    // Skipped while either state is TRUE, so one load runs at a time.
                    if (!Intrinsics.areEqual(refreshing, value) && !Intrinsics.areEqual(viewModel.loadingState.getValue(), value)) {
                        int nextPage = viewModel.page + 1;
                        // pageSize caps the page index; with page 1 and pageSize 3, page 2 loads,
                        // but with page 2 nothing loads.
                        if (nextPage < viewModel.pageSize) {
                            viewModel.loadConversations(nextPage, true);
                        }
                    }
                }
            }
        }
    }
}
