/*
 * RecyclerView adapter for goal rows that picks one of three layouts per goal: parent (the goal
 * has children), child, or plain. Binding sets a localized title and ticks the checkbox of the row
 * whose id matches selectedId. It also hides collapsed child rows, swaps the arrow icon on parent
 * rows and attaches a click handler built from this adapter and the holder. Row positions map
 * one-to-one onto the goals list.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.UserGoal;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class GoalAdapter extends RecyclerView.Adapter {
    public final GoalUpdateHandler goalListener;
    /**
     * Holds UserGoal items; getItemViewType and onBindViewHolder cast each element by position, so
     * every entry must be a UserGoal.
     */
    public final ArrayList goals;
    public final int childViewType;
    /**
     * Starts at -1 and is set during binding to the position of the goal whose id matches
     * selectedId; it keeps the last matching position it bound.
     */
    public int selectedPosition;
    public final int parentViewType;
    public String selectedId;

    public GoalAdapter(DataBindingComponent dataBindingComponent, GoalUpdateHandler goalUpdateHandler) {
        Intrinsics.checkNotNullParameter(dataBindingComponent, "dataBindingComponent");

        this.goalListener = goalUpdateHandler;
        // View type 0 is the plain type, returned for goals that are neither parents nor children.
        this.parentViewType = 1;
        this.childViewType = 2;
        this.goals = new ArrayList<>();
        this.selectedId = "";
        this.selectedPosition = -1;
    }

    @Override
    public final int getItemViewType(int i) {
        // hasChild is tested first, so a goal that both has children and is a child gets the
        // parent type.
        UserGoal goal = (UserGoal) this.goals.get(i);
        if (goal.hasChild()) {
            return this.parentViewType;
        }
        if (goal.isChild()) {
            return this.childViewType;
        }
        return 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");

        // Type 0, and any type other than the child and parent values, uses the plain goal layout.
        int layout = R.layout.item_goal_view;
        if (i == this.childViewType) {
            layout = R.layout.item_goal_child_view;
        } else if (i == this.parentViewType) {
            layout = R.layout.item_goal_parent_view;
        }
        View view = ViewFactory.inflate(viewGroup, layout, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return new GoalViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return this.goals.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        GoalViewHolder goalViewHolder = (GoalViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(goalViewHolder, "holder");
        View view = goalViewHolder.itemContainer;
        ImageView imageView = goalViewHolder.mArrow;
        View view2 = goalViewHolder.mChildView;
        // With no stored setting, an empty one is built so the title lookup can still run with its
        // native-language value.
        SettingEntity setting = AppPreferences.getInstance().getUserSetting();
        if (setting == null) {
            setting = new SettingEntity("", "", "", "", new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList());
        }
        UserGoal goal = (UserGoal) this.goals.get(i);
        TopicsHolder.LocalizedTitle titleObject = goal.getTitleObject();
        // Title order: localized title for the user's native language, then the display name, then
        // an empty string.
        String title = titleObject != null ? titleObject.getTitle(setting.getNativeLanguage()) : null;
        if (title == null) {
            String displayName = goal.getDisplayName();
            title = displayName != null ? displayName : "";
        }
        goalViewHolder.title.setText(title);
        String id = goal.getId();
        // Ids are compared ignoring case, so "GoalA" matches a selectedId of "goalA" or "goala". A
        // null id never matches, and the same test drives the checkbox and the selected state
        // below.
        if (id != null && id.equalsIgnoreCase(this.selectedId)) {
            this.selectedPosition = i;
        }
        CompoundButton checkBox = goalViewHolder.checkBox;
        String id2 = goal.getId();
        checkBox.setChecked(id2 != null && id2.equalsIgnoreCase(this.selectedId));
        // A collapsed child row is hidden and sized 0 by 0 so it takes no space; an expanded one
        // gets full width and wrapped height again. mChildView may be null, so each use is
        // guarded.
        if (goal.isChild()) {
            if (goal.isExpanded()) {
                if (view2 != null) {
                    view2.setVisibility(View.VISIBLE);
                }
                if (view2 != null) {
                    view2.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            } else {
                if (view2 != null) {
                    view2.setVisibility(View.GONE);
                }
                if (view2 != null) {
                    view2.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
                }
            }
        }
        // Parent rows show the "less" icon while expanded and the "more down" icon while
        // collapsed.
        if (goal.hasChild()) {
            if (goal.isExpanded()) {
                if (imageView != null) {
                    imageView.setImageResource(R.drawable.ic_less_goal_svg);
                }
            } else if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_more_down_svg);
            }
        }
        String id3 = goal.getId();
        view.setSelected(id3 != null && id3.equalsIgnoreCase(this.selectedId));
        // A new click handler is attached on every bind, replacing the one left from the holder's
        // previous position.
        view.setOnClickListener(new ClickActionHandler(16, this, goalViewHolder));
    }

}
