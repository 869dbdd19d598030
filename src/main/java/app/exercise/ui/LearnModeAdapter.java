/*
 * Shows learn-mode exercises as a list of tappable titles. Each row inflates item_exercise_info
 * and shows the exercise name in txt_title. Tapping the title sends that exercise's id and name to
 * the level listener. The adapter keeps the caller's list as given, so list changes must be
 * followed by the usual adapter notify calls.
 */
package app.exercise.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import listener.SafeClickListener;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.exercise.LearnModeExercise;

import java.util.ArrayList;

public class LearnModeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<LearnModeExercise> items;
    private LevelSelectListener listener;

    public LearnModeAdapter(ArrayList<LearnModeExercise> items, LevelSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LearnModeExercise exercise = items.get(position);
        // Safe because onCreateViewHolder only ever creates this holder type.
        LearnModeViewHolder h = (LearnModeViewHolder) holder;
        h.title.setText(exercise.getName());
        // A fresh listener is set on every bind, so a recycled row reports the exercise now bound
        // to it rather than the one it showed before.
        h.title.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // A null listener ignores the tap.
                if (listener != null) {
                    listener.onLevelSelected(exercise.getId(), exercise.getName());
                }
            }
        });
    }

    @Override
    public LearnModeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_exercise_info,
                parent, false);
        return new LearnModeViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // Count comes straight from the shared list, so it tracks any later changes to that list.
        return items.size();
    }


    public class LearnModeViewHolder extends RecyclerView.ViewHolder {

        public TextView title;

        public LearnModeViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_title);
        }
    }
}
