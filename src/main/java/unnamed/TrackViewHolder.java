/*
 * Holds one row's main text, sub text and icon views, looked up once when the holder is built,
 * along with the SettingsListAdapter it belongs to.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

public final class TrackViewHolder extends RecyclerView.ViewHolder {
    public final SettingsListAdapter adapter;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ImageView iconView;

    public TrackViewHolder(SettingsListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        if (Flags2.sdkInt < 26) {
            // Below API 26 the item is made focusable explicitly.
            itemView.setFocusable(true);
        }
        primaryText = itemView.findViewById(R.id.exo_main_text);
        secondaryText = itemView.findViewById(R.id.exo_sub_text);
        iconView = itemView.findViewById(R.id.exo_icon);
        // Clicks on the whole row go to an IndexedClickListener built with this holder and the
        // constant 7.
        itemView.setOnClickListener(new IndexedClickListener(this, 7));
    }
}
