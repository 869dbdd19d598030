package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.RoomDetail;

/**
 * A game room row (item_room_game). The adapter binds roomDetail and the views; a tap on the row
 * joins the room.
 */
public final class RoomViewHolder extends RecyclerView.ViewHolder {
    public final MultiViewTypeAdapter adapter;
    public final TextView nameView;
    public final TextView ruleView;
    public final View statusView;
    public RoomDetail roomDetail;

    public RoomViewHolder(MultiViewTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.nameView = (TextView) view.findViewById(R.id.name);
        this.ruleView = (TextView) view.findViewById(R.id.rule);
        this.statusView = view.findViewById(R.id.status);
        view.setOnClickListener(new ActionClickListener8(this, 10));
    }
}
