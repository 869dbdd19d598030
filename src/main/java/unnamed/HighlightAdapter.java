/*
 * Lists highlight options in a RecyclerView, each row showing a display name beside a radio
 * button. The constructor finds the row matching the current highlight, and binding checks only
 * that row's button and applies one shared enabled flag to every button.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.HighlightInfo;

import java.util.ArrayList;

public final class HighlightAdapter extends RecyclerView.Adapter {

    public int selectedPosition = 0;
    public final ArrayList items;
    public boolean enabled;

    public HighlightAdapter(ArrayList items, HighlightInfo current, boolean enabled) {
        this.items = items;
        this.enabled = enabled;
        // With a null current highlight or list, or no name match, the selection stays at row 0;
        // the loop does not stop at a match, so the last case-insensitive match wins.
        if (current != null && items != null) {
            for (int i = 0; i < this.items.size(); i++) {
                if (current.getStandardUniqueName().equalsIgnoreCase(((HighlightInfo) this.items.get(i)).getStandardUniqueName()))
                    this.selectedPosition = i;
            }
        }
    }

    @Override
    public final int getItemCount() {
        // A null list shows as empty instead of failing.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = View.inflate(context, R.layout.item_highlight, null);
        return new RadioItemViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RadioItemViewHolder itemViewHolder = (RadioItemViewHolder) holder;
        itemViewHolder.nameView.setText(((HighlightInfo) this.items.get(position)).getStandardDisplayName());
        RadioButton radioButton = itemViewHolder.radioButton;
        radioButton.setChecked(position == this.selectedPosition);
        radioButton.setEnabled(enabled);
    }
}
