/*
 * Full-screen, transparent dialog listing LearnModeExercise items through LearnModeAdapter under a
 * fixed title. The list travels in the arguments and saved state under "extra_list_mode"; the
 * selection listener lives only in the field and reaches the adapter when the view is built.
 */
package app.exercise.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.exercise.LearnModeExercise;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class LearnModeListDialog extends HiltBaseFragment {

    private ArrayList<LearnModeExercise> exercises;
    private TextView titleView;
    /**
     * Read once in onCreateView, so it must be set before the view is created. It is not saved, so
     * after recreation it is null until set again.
     */
    private LevelSelectListener listener;

    public LearnModeListDialog() {

    }

    public static LearnModeListDialog newInstance(ArrayList<LearnModeExercise> exercises) {
        LearnModeListDialog dialog = new LearnModeListDialog();
        Bundle bd = new Bundle();
        bd.putParcelableArrayList("extra_list_mode", exercises);
        dialog.setArguments(bd);
        return dialog;
    }

    public void setListener(LevelSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.deletePackDialog);
        // Saved state takes priority over arguments; with neither, exercises stays null and
        // reaches the adapter as null.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                exercises = getArguments().getParcelableArrayList("extra_list_mode");
            }
        } else {
            exercises = savedInstanceState.getParcelableArrayList("extra_list_mode");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The window fills the screen with a transparent background, and back or an outside touch
        // cancels it.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_level_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new LearnModeAdapter(exercises, listener));
        titleView = view.findViewById(R.id.tv_heading_title);
        titleView.setText(R.string.learn_exercise_title);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("extra_list_mode", exercises);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // A null manager makes show do nothing; a null tag becomes "".
        if (manager == null) {
            return;
        }

        FragmentTransaction ps = manager.beginTransaction();
        ps.add(this, tag == null ? "" : tag);
        // Allows showing even after the host saved its state, at the cost of the add being lost if
        // that state is later restored.
        ps.commitAllowingStateLoss();
    }
}
