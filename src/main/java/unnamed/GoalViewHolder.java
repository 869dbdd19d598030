package unnamed;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

/**
 * A row of the goal list (layouts item_goal_view, item_goal_parent_view and item_goal_child_view): the clickable
 * row, its title and check mark; the expand arrow only on parent rows and the collapsible container only on child
 * rows, so those two are null elsewhere.
 */
public final class GoalViewHolder extends RecyclerView.ViewHolder {
    public final View itemContainer;
    public final TextView title;
    public final CompoundButton checkBox;
    public final ImageView mArrow;
    public final View mChildView;

    public GoalViewHolder(View view) {
        super(view);
        this.itemContainer = view.findViewById(R.id.layout_goal_parent);
        this.title = view.findViewById(R.id.setting_select_goal_item_tv);
        this.checkBox = view.findViewById(R.id.setting_select_goal_item);
        this.mArrow = view.findViewById(R.id.icon_goal);
        this.mChildView = view.findViewById(R.id.layout_goal_child);
    }
}
