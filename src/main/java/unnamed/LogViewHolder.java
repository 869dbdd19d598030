package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A plain log line of the online game chat (MultiViewAdapter mode 4, type 1); the adapter sets the view. */
public final class LogViewHolder extends RecyclerView.ViewHolder {
    public TextView logView;

    public LogViewHolder(View view) {
        super(view);
    }
}
