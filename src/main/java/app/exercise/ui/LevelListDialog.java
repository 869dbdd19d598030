/*
 * Full-screen, transparent dialog listing LevelExercise items through LevelAdapter with a fixed
 * title and an optional subtitle. Levels and subtitle travel in the arguments and saved state
 * under "extra_list_level" and "extra_title"; the listener lives only in the field and reaches the
 * adapter when the view is built. ExercisePackFragment opens it when an exercise has more than one
 * level.
 */
package app.exercise.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.evvotec.englisheveryday.entities.exercise.LevelExercise;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class LevelListDialog extends HiltFragment {

    private ArrayList<LevelExercise> levels;
    private TextView titleView;
    private TextView subtitleView;
    /**
     * Captured by LevelAdapter in onCreateView, so it must be set before the view exists. It is
     * not saved, so a recreated dialog has none until set again.
     */
    private LevelSelectListener listener;
    private String subtitle;

    public LevelListDialog() {

    }

    public static LevelListDialog newInstance(ArrayList<LevelExercise> exercises, String subtitle) {
        LevelListDialog dialog = new LevelListDialog();
        Bundle bd = new Bundle();
        bd.putParcelableArrayList("extra_list_level", exercises);
        bd.putString("extra_title", subtitle);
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
        // Saved state takes priority over arguments; with neither, levels and subtitle stay null.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                levels = getArguments().getParcelableArrayList("extra_list_level");
                subtitle = getArguments().getString("extra_title");
            }
        } else {
            subtitle = savedInstanceState.getString("extra_title");
            levels = savedInstanceState.getParcelableArrayList("extra_list_level");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Fills the screen on a transparent background; back or an outside touch cancels it.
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
        recyclerView.setAdapter(new LevelAdapter(levels, listener));
        titleView = view.findViewById(R.id.tv_heading_title);
        subtitleView = view.findViewById(R.id.tv_heading_subtitle);
        titleView.setText(R.string.learn_exercise);
        // The subtitle row is removed from layout for null or empty text, leaving no blank line;
        // otherwise it shows the text.
        if (TextUtils.isEmpty(subtitle)) {
            subtitleView.setVisibility(View.GONE);
        } else {
            subtitleView.setText(subtitle);
            subtitleView.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelableArrayList("extra_list_level", levels);
        // Saved under the same keys newInstance uses, so onCreate reads both bundles the same way.
        outState.putString("extra_title", subtitle);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // With a null manager nothing is shown; a null tag becomes "".
        if (manager == null) {
            return;
        }

        FragmentTransaction ps = manager.beginTransaction();
        ps.add(this, tag == null ? "" : tag);
        // Commits even after the host saved its state; the add can then be lost when that state is
        // restored.
        ps.commitAllowingStateLoss();
    }
}
