package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The player's own word row of the chat game list (MultiViewAdapter mode 1, type 3); the adapter sets the views. */
public final class MyMessageViewHolder extends RecyclerView.ViewHolder {
    public TextView number;
    public TextView username;
    public TextView message;

    public MyMessageViewHolder(View view) {
        super(view);
    }
}
