/*
 * Adapter for the player's track-selection list, with its behaviour split by mode. Position 0 is a
 * synthetic first row bound by bindFirstItem, and later rows map to tracks at position minus one.
 * Mode 0 defers row binding to the base class, checks its first row when no listed track group has
 * an override, and writes its subtext into slot 1 of the owner's settings. Mode 1 shows a check on
 * each selected track and checks its first row when none is selected.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.new4english.learnenglish.R;

import java.util.List;

// Track list adapter; mode 0 shows an "Auto" first item, mode 1 a "None" first item
public final class TrackSelectionListAdapter extends TrackAdapterBase {
    public final int mode;
    public final PlaybackView owner;

    /**
     * Returns true at the first listed track whose group is a key in overrides; an empty list
     * gives false.
     */
    public boolean hasSelectedGroup(TrackParameters list) {
        for (int i = 0; i < this.tracks.size(); ++i) {
            TrackGroup2 group = (((IndexedItem) this.tracks.get(i)).item).trackGroup;
            if (list.overrides.containsKey(group)) {
                return true;
            }
        }
        return false;
    }

    private void logTrack(String message) {
    }

    public TrackSelectionListAdapter(PlaybackView view, int mode) {
        super(view);
        this.mode = mode;
        owner = view;
    }

    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int pos) {
        // Mode 1 bypasses the base binding and goes straight to bindTrackItem, casting the holder
        // to TrackViewHolder.
        switch (mode) {
            case 0:
                super.onBindViewHolder(holder, pos);
                break;
            case 1:
                bindTrackItem((TrackViewHolder) holder, pos);
        }
    }

    @Override
    public void bindTrackItem(TrackViewHolder holder, int position) {
        switch (mode) {
            case 0:
                super.bindTrackItem(holder, position);
                break;
            case 1:
                super.bindTrackItem(holder, position);
                // Position 0 is the first row, so track rows read tracks at position - 1; position
                // 3, for example, shows tracks.get(2).
                if (position > 0) {
                    IndexedItem item = (IndexedItem) tracks.get(position - 1);
                    View view = holder.checkView;
                    // INVISIBLE keeps the check's layout space, so row text stays aligned whether
                    // or not the track is selected.
                    view.setVisibility(item.item.selected[item.position] ? View.VISIBLE : View.INVISIBLE);
                }
        }
    }

    @Override
    public final void bindFirstItem(TrackViewHolder holder) {
        switch (mode) {
            case 0:
                holder.textView.setText(R.string.exo_track_selection_auto);
                PlayerController player = owner.player;
                // getClass throws a NullPointerException here if the owner has no player.
                player.getClass();
                boolean z = hasSelectedGroup(player.getTrackParameters());
                // Auto is checked only when no listed group has an override.
                holder.checkView.setVisibility(z ? View.INVISIBLE : View.VISIBLE);
                holder.itemView.setOnClickListener(new ActionClickListener10(this, 26));
                break;
            case 1:
                holder.textView.setText(R.string.exo_track_selection_none);
                // Used as a 0/1 flag that decides whether the None check is shown.
                int selectedCount = 0;

                int i = 0;
                // Stops at the first selected track with the flag at 0, or at the end of the list
                // with the flag at 1; an empty list therefore checks None.
                while (true) {
                    if (i >= tracks.size()) {
                        // No track is selected, so "None" is checked
                        selectedCount= 1;
                        break;
                    }
                    IndexedItem item = (IndexedItem) tracks.get(i);
                    if (item.item.selected[item.position]) {
                        selectedCount= 0;
                        break;
                    }
                    i++;
                }
                holder.checkView.setVisibility(
                            selectedCount != 0
                                    ? View.VISIBLE
                                    : View.INVISIBLE);
                holder.itemView.setOnClickListener(new ActionClickListener10(this, 28));

        }
    }

    @Override
    public final void updateSubtext(String subtext) {
        // Update subtext of the track setting
        switch (mode) {
            case 0:
                // Mode 0 stores its summary at index 1 of the settings subtexts; mode 1 leaves the
                // subtexts unchanged.
                String[] strings = (String[]) owner.settings.subtexts;
                strings[1] = subtext;
                break;
            case 1:
                break;

        }
    }

    public void setTracks(List list) {
        // Show on the button whether any track is selected
        PlaybackView playerControlView = owner;
        ImageView button = playerControlView.trackButton;
        // i becomes 1 at the first selected track; an empty list leaves the button in its off
        // state.
        int i = 0;
        for (int i2 = 0; i2 < list.size(); ++i2) {
            IndexedItem track = (IndexedItem) list.get(i2);
            if (track.item.selected[track.position]) {
                i = 1;
                break;
            }
        }
        // The button may be absent, yet the new list is still stored below.
        if (button != null) {
            button.setImageDrawable((i != 0)?playerControlView.trackOnDrawable:playerControlView.trackOffDrawable);
            button.setContentDescription((CharSequence)((i != 0)?playerControlView.trackOnDescription:playerControlView.trackOffDescription));
        }
        this.tracks = list;
    }
}
