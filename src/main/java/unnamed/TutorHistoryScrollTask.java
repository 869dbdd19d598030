/*
 * Runnable with two jobs on a TutorHistoryActivity. Mode 0 asks the activity to load more. Any
 * other mode checks whether the adapter has grown and, if so, posts a mode-0 task on the list
 * view. pageIndex holds the item count seen at the last check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity;

public final class TutorHistoryScrollTask implements Runnable {
    public final int mode;
    public final TutorHistoryActivity activity;

    public TutorHistoryScrollTask(TutorHistoryActivity tutorHistoryActivity, int mode) {
        this.mode = mode;
        this.activity = tutorHistoryActivity;
    }

    public final void run() {
        int mode = this.mode;
        TutorHistoryActivity activity = this.activity;
        switch (mode) {
            case 0:
                int flag = TutorHistoryActivity.DEFAULT_FLAG;
                activity.loadMoreIfNeeded();
                return;
            default:
                ListAdapter3 adapter = activity.adapter;
                // adapter and list must be initialized first; otherwise an uninitialized-property
                // exception is thrown.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                int itemCount = adapter.getItemCount();
                // Only growth triggers a load: e.g. pageIndex 20 with 40 items stores 40 and
                // posts, while a second run with 40 items does nothing.
                boolean z = itemCount > activity.pageIndex;
                activity.pageIndex = itemCount;
                if (z) {
                    View list = activity.list;
                    if (list != null) {
                        list.post(new TutorHistoryScrollTask(activity, 0));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("list");
                        throw null;
                    }
                }
        }

    }
}
