/*
 * Shows a list of Exercise items as RecyclerView rows, each an ExerciseItemView bound with its
 * exercise, whether it is the selected row, whether it is first or last, and the shared selection
 * listener. The adapter keeps the caller's list reference, so the caller changes that list and
 * then notifies.
 */
package app.exercise.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.exercise.Exercise;
import com.evvotec.englisheveryday.widgets.exercise.ExerciseItemView;

import app.adapter.BaseHomeViewHolder;

import java.util.List;

public class ExerciseListAdapter extends RecyclerView.Adapter<BaseHomeViewHolder> {

    private List<Exercise> exercises;
    /**
     * Row position shown as selected; -1 or any out-of-range value matches no row.
     */
    private int selectedIndex;
    private ExerciseSelectionListener listener;

    public ExerciseListAdapter(List<Exercise> exercises, int selectedIndex, ExerciseSelectionListener listener) {
        this.listener = listener;
        this.selectedIndex = selectedIndex;
        this.exercises = exercises;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHomeViewHolder holder, int position) {
        // The cast holds only because onCreateViewHolder inflates widget_exercise_headerview,
        // whose header view must be an ExerciseItemView.
        ExerciseItemView itemView = (ExerciseItemView) holder.homeHeaderView();
        itemView.bind(exercises.get(position), selectedIndex == position, position == 0, position == exercises.size() - 1, listener);
    }

    @NonNull
    @Override
    public BaseHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.widget_exercise_headerview, parent, false);
        return new BaseHomeViewHolder(view);
    }

    /**
     * Does not refresh rows by itself; the caller calls notifyDataSetChanged afterwards, as
     * ExercisePackFragment does.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getItemCount() {
        return exercises.size();
    }

}
