/*
 * RecyclerView adapter listing RecordShadowing items by name, each with a play/stop toggle.
 * selectedPosition tracks at most one selected row. A toggle click tells RecordShadowingCallback
 * to play or stop that record's path, updates the selection and rebinds every row so only the
 * selected one shows the alternate icon.
 */
package app.shadowing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.exercise.RecordShadowing;

import java.util.ArrayList;

public class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<RecordShadowing> records;
    /**
     * -1 means no row is selected; otherwise it holds the position whose playback was last started
     * here.
     */
    private int selectedPosition = -1;
    private RecordShadowingFragment.RecordShadowingCallback listener;

    public RecordAdapter(ArrayList<RecordShadowing> list, RecordShadowingFragment.RecordShadowingCallback listener){
        this.records = list;
        this.listener = listener;
    }

    /**
     * Resets the selection and redraws the icons without calling the listener, so any stopping is
     * left to the caller.
     */
    public void clearSelection(){
        selectedPosition = -1;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        RecordShadowing record = records.get(position);
        RecordViewHolder holder = (RecordViewHolder) viewHolder;
        holder.nameView.setText(record.getName());
        if(position == selectedPosition){
            holder.toggleButton.setImageResource(2131231657);
        }else{
            holder.toggleButton.setImageResource(2131231668);
        }
        holder.toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with row 2 selected, tapping row 2 calls onStopPlayback and clears the
                // selection to -1; tapping row 0 instead calls onPlayRecord for row 0 and selects
                // 0, with no stop call for row 2.
                if(selectedPosition != position){
                    listener.onPlayRecord(record.getPath());
                    selectedPosition = position;
                }else{
                    listener.onStopPlayback(record.getPath());
                    selectedPosition = -1;
                    v.setTag("");
                }
                // Every row is rebound because both the old and the new selected row change icon,
                // and each click listener captured its bind-time position.
                RecordAdapter.this.notifyDataSetChanged();
            }
        });

    }

    @Override
    public RecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558843,parent,false);
        RecordViewHolder holder = new RecordViewHolder(view);
        return holder;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Row text comes from title and the toggle icon is the change_language view.
     */
    public class RecordViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public AppCompatImageView toggleButton;
        public RecordViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.title);
            toggleButton = itemView.findViewById(R.id.change_language);
        }
    }
}
