/*
 * Binds grammar groups to an expandable RecyclerView list. Each group row shows a group title, and
 * each child row shows one GrammarItem. Taps on a child row go to the listener passed to the
 * constructor. The base class decides which rows are groups and which are children, and calls the
 * create and bind methods below for each.
 */
package app.grammar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.expandable.ExpandableRecyclerAdapter;

import com.evvotec.englisheveryday.entities.grammar.GrammarGroup;
import com.evvotec.englisheveryday.entities.grammar.GrammarItem;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class GrammarGroupAdapter extends ExpandableRecyclerAdapter<GrammarGroupViewHolder, GrammarItemViewHolder> {

    /**
     * One listener is shared by every child row and handed to each holder on bind.
     */
    private GrammarItemListener itemListener;

    public GrammarGroupAdapter(List<? extends ExpandableGroup> groups, GrammarItemListener itemListener) {
        super(groups);
        this.itemListener = itemListener;
    }

    @Override
    public GrammarGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558757, parent, false);
        return new GrammarGroupViewHolder(view);
    }

    @Override
    public GrammarItemViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558758, parent, false);
        return new GrammarItemViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(GrammarItemViewHolder holder, int flatPosition, ExpandableGroup group, int childIndex) {
        // Every group given to the constructor must be a GrammarGroup, or this cast throws
        // ClassCastException; childIndex picks the item inside that group.
        holder.bind(((GrammarGroup) group).getItems().get(childIndex), itemListener);
    }

    @Override
    public void onBindGroupViewHolder(GrammarGroupViewHolder holder, int flatPosition, ExpandableGroup group) {
        holder.bindTitle(group);
    }
}
