package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The player's own word row of the online game chat (MultiViewAdapter mode 4, type 3); the adapter sets the views. */
public final class MyChatViewHolder extends RecyclerView.ViewHolder {
    public TextView username;
    public TextView message;

    public MyChatViewHolder(View view) {
        super(view);
    }
}
