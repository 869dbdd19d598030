/*
 * Holds one pair header row's views together with the adapter that owns it. The LinearLayout root
 * is the item view that RecyclerView measures and recycles.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** The pair header row of ConversationPairAdapter (layout item_conversation_pair_header). */
public final class PairViewHolder extends RecyclerView.ViewHolder {
    public final ConversationPairAdapter adapter;
    public final LinearLayout root;
    public final ImageView chevron;
    public final ImageView pairIcon;
    public final TextView label;

    public PairViewHolder(ConversationPairAdapter adapter, LinearLayout root, ImageView chevron, ImageView pairIcon, TextView label) {
        // The root goes to super first, and RecyclerView.ViewHolder rejects a null item view.
        super(root);
        this.adapter = adapter;
        this.root = root;
        this.chevron = chevron;
        this.pairIcon = pairIcon;
        this.label = label;
    }
}
