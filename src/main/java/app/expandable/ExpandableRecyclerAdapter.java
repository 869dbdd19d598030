/*
 * Base RecyclerView adapter that shows groups and their children as one flat list, leaving row
 * creation and binding to subclasses. Each visible position is unflattened through the shared
 * ExpandableList into a group or child position. The type of that position (2 for a group, 1 for a
 * child) picks the kind of holder. Group holders get this adapter as their click listener, so a
 * click goes to onGroupClick and then to ExpandCollapseController.toggleGroup. That call flips the
 * group's flag and calls back onItemRangeInserted or onItemRangeRemoved, which notify
 * RecyclerView.
 */
package app.expandable;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.holders.ClickableViewHolder;
import app.ui.holders.SimpleViewHolder;
import com.thoughtbot.expandablerecyclerview.listeners.ExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public abstract class ExpandableRecyclerAdapter<GVH extends ClickableViewHolder, CVH extends
        SimpleViewHolder> extends RecyclerView.Adapter implements ExpandCollapseListener, OnGroupClickListener {

    protected com.thoughtbot.expandablerecyclerview.models.ExpandableList expandableList;
    private ExpandCollapseController expandCollapseController;
    private OnGroupClickListener groupClickListener;

    public ExpandableRecyclerAdapter(List<? extends ExpandableGroup> groups) {
        expandableList =
                new com.thoughtbot.expandablerecyclerview.models.ExpandableList(groups);
        // The controller gets this adapter as its listener, so its expand and collapse reports
        // come back here as notify calls.
        expandCollapseController = new ExpandCollapseController(expandableList, this);
    }

    // View types: 1 is a child row, 2 is a group row
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTypeId) {
        RecyclerView.ViewHolder viewHolder = null;

        switch (viewTypeId) {
            case 1:
                viewHolder = onCreateChildViewHolder(parent, viewTypeId);
                break;
            case 2:
                viewHolder = onCreateGroupViewHolder(parent, viewTypeId);
                ((GVH) viewHolder).setListener(this);
                break;
            default:
                throw new IllegalArgumentException("viewType is not valid");
        }

        return viewHolder;
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        com.thoughtbot.expandablerecyclerview.models.ExpandableListPosition flatPosition =
                expandableList.getUnflattenedPosition(position);
        ExpandableGroup group = expandableList.getExpandableGroup(flatPosition);

        // There is no default branch, so a type other than 1 or 2 binds nothing.
        switch (flatPosition.type) {
            case 2:
                onBindGroupViewHolder((GVH) holder, position, group);
                break;
            case 1:
                onBindChildViewHolder((CVH) holder, position, group, flatPosition.childPos);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts only the rows that are visible now, so the result changes whenever a group's
        // expanded flag changes.
        return expandableList.getVisibleItemCount();
    }

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition,
                                               ExpandableGroup group);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition,
                                               ExpandableGroup group, int childIndex);

    @Override
    public int getItemViewType(int position) {
        // Must give the same 1 and 2 values that onCreateViewHolder switches on, or creating the
        // holder throws.
        return expandableList.getUnflattenedPosition(position).type;
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        // A group with no children reports a count of zero, and skipping it avoids an empty range
        // notification.
        if (itemCount > 0) {
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        if (itemCount > 0) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    @Override
    public boolean onGroupClick(int flatPos) {
        // The extra listener's return value is ignored; the result comes from the toggle and is
        // the group's flag before it flipped.
        if (groupClickListener != null)
            groupClickListener.onGroupClick(flatPos);
        return expandCollapseController.toggleGroup(flatPos);
    }
}
