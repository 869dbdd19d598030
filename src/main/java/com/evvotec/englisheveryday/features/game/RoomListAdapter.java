/*
 * RecyclerView adapter that shows RoomDetail rows with a name and a rule description. Each row tap
 * reports the room bound to that row to the listener. The list given to the constructor is read
 * directly by getItemCount and onBindViewHolder, so the caller has to notify the adapter after
 * changing it.
 */
package com.evvotec.englisheveryday.features.game;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import listener.SafeClickListener;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.RoomDetail;

import java.util.List;

public class RoomListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnRoomClickListener listener;
    private List<RoomDetail> rooms;

    public RoomListAdapter(OnRoomClickListener listener, List<RoomDetail> rooms) {
        this.rooms = rooms;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((RoomViewHolder) holder).bind(rooms.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.room_list_item, parent, false);
        return new RoomViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.rooms.size();
    }

    public interface OnRoomClickListener {
        void onRoomClick(RoomDetail room);
    }

    public class RoomViewHolder extends RecyclerView.ViewHolder {
        private TextView ruleText;
        private TextView nameText;
        private ImageView roomIcon;
        /**
         * The room most recently bound to this holder; the click listener reads it at tap time, so
         * a recycled holder reports its current room.
         */
        private RoomDetail room;
        private View selectedIndicator;
        private View hiddenBadge;

        public RoomViewHolder(View view) {
            super(view);
            ruleText = view.findViewById(R.id.tvRule);
            nameText = view.findViewById(R.id.nameText);
            roomIcon = view.findViewById(R.id.roomIcon);
            selectedIndicator = view.findViewById(R.id.selectedIndicator);
            hiddenBadge = view.findViewById(R.id.hiddenBadge);
            // The listener is set once per holder in the constructor rather than on each bind, and
            // relies on the room field for the current item.
            view.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    listener.onRoomClick(room);
                }
            });
        }

        public void bind(RoomDetail room) {
            this.room = room;
            nameText.setText(room.getName());
            // A null rule shows the rule_empty string; otherwise the rule is converted with
            // toGameRule and its description is shown.
            if (room.getRule() != null) {
                ruleText.setText(room.getRule().toGameRule().getDescription());
            } else {
                ruleText.setText(R.string.rule_empty);
            }
            // The indicator is made visible on every bind and is never hidden here, so every row
            // shows it.
            selectedIndicator.setVisibility(View.VISIBLE);
        }
    }
}
