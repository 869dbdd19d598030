/*
 * Shows level exercises as a list of tappable titles, built the same way as the learn-mode list.
 * Each row inflates item_exercise_info and writes the level name into txt_title. Tapping the title
 * passes the level's id and name to the listener if one was given. The caller's list is used
 * directly and is not copied.
 */
package app.exercise.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import listener.SafeClickListener;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.exercise.LevelExercise;

import java.util.ArrayList;

public class LevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<LevelExercise> items;
    private LevelSelectListener listener;

    public LevelAdapter(ArrayList<LevelExercise> items, LevelSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LevelExercise exercise = items.get(position);
        // The cast holds because onCreateViewHolder returns only LevelViewHolder.
        LevelViewHolder h = (LevelViewHolder) holder;
        h.title.setText(exercise.getName());
        // The listener is rebound on each bind so a recycled row acts on its current level.
        h.title.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // A null listener or a null entry in the list makes the tap do nothing; a null
                // entry would already fail at getName above.
                if (listener != null && exercise != null) {
                    listener.onLevelSelected(exercise.getId(), exercise.getName());
                }
            }
        });
    }

    @Override
    public LevelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to the parent here; RecyclerView attaches the row when it lays it out.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exercise_info,
                parent, false);
        return new LevelViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public class LevelViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public LevelViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_title);
        }
    }

}
