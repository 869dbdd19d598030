/*
 * Click listener bound to one adapter and one goal view holder. Each click forwards both of them,
 * plus the clicked view, to UserGoalAdapter.onItemClick.
 */
package app.fragments;

import android.view.View;

public final class HolderClickListener implements View.OnClickListener {
    public final UserGoalAdapter holder;
    public final UserGoalAdapter.GoalViewHolder viewHolder;

    public HolderClickListener(UserGoalAdapter adapter, UserGoalAdapter.GoalViewHolder holder) {
        this.holder = adapter;
        this.viewHolder = holder;
    }

    @Override
    public final void onClick(View view) {
        UserGoalAdapter.onItemClick(this.holder, this.viewHolder, view);
    }
}
