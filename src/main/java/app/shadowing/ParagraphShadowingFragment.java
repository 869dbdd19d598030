/*
 * Screen that lists the paragraphs of one Exercise and opens a RecordShadowingFragment for the
 * paragraph tapped. The Exercise travels under the "extra_data" key in both arguments and saved
 * state; onCreate restores it, and onViewCreated copies its paragraphs into the list given to
 * ParagraphAdapter and sets up the RecyclerView. A tap adds the new fragment above this one with a
 * back-stack entry.
 */
package app.shadowing;

import app.analytics.InsetsPadding;
import ui.SpacingDecoration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.exercise.Exercise;
import com.evvotec.englisheveryday.entities.exercise.ParagraphShadowing;
import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

@AndroidEntryPoint
public class ParagraphShadowingFragment extends ParagraphFragmentBase {
    private Exercise exercise;
    private ArrayList<ParagraphShadowing> paragraphs;
    private ParagraphAdapter adapter;
    private RecyclerView recyclerView;
    private TextView titleView;

    /**
     * Stores the exercise as a Parcelable argument, which Android restores when it recreates the
     * fragment.
     */
    public static ParagraphShadowingFragment newInstance(Exercise exercise) {

        Bundle args = new Bundle();
        args.putParcelable("extra_data",exercise);
        ParagraphShadowingFragment fragment = new ParagraphShadowingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state is checked before the arguments because onSaveInstanceState writes the
        // current exercise under the same key; the field is set before super.onCreate runs.
        if(savedInstanceState != null){
            exercise = savedInstanceState.getParcelable("extra_data");
        }else if(getArguments() != null){
            exercise = getArguments().getParcelable("extra_data");
        }
        super.onCreate(savedInstanceState);
        // Created once per fragment instance; onViewCreated refills it each time a view is built.
        paragraphs = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558653,container,false);
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_data",exercise);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InsetsPadding.applyBottomInsetPadding(view.findViewById(2131362365));
        titleView = view.findViewById(2131363668);
        // Clearing first keeps paragraphs from being added twice when onViewCreated runs again for
        // the same fragment instance.
        paragraphs.clear();
        paragraphs.addAll(exercise.getParagraphShadowing());
        adapter = new ParagraphAdapter(paragraphs, new ParagraphClickListener() {
            @Override
            public void onParagraphClick(ParagraphShadowing paragraph) {
                // add keeps this fragment beneath the new one and addToBackStack lets Back remove
                // it; the tag "PracticeShadowingFragment" allows lookup by tag.
                getActivity().getSupportFragmentManager().beginTransaction().setCustomAnimations(2130772003,2130772005,2130772002,2130772006)
                        .add(R.id.container, RecordShadowingFragment.newInstance(paragraph),"PracticeShadowingFragment").addToBackStack(null).commit();
            }
        });
        recyclerView = view.findViewById(R.id.recycler_view);
        // getContext here returns the wrapped context from the base class.
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        final int spacingInPixels = getResources().getDimensionPixelSize(2131166238);
        SpacingDecoration wl = new SpacingDecoration(spacingInPixels);
        recyclerView.addItemDecoration(wl);
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerViewHeader recyclerViewHeader = view.findViewById(R.id.recyclerviewHeader);
        recyclerViewHeader.attachTo(recyclerView);
        recyclerView.setAdapter(adapter);
        titleView.setText(exercise.getRawTitle());
    }
    /**
     * Implemented by this fragment's click handler above, which turns the chosen paragraph into a
     * new RecordShadowingFragment.
     */
    public interface ParagraphClickListener{
        void onParagraphClick(ParagraphShadowing paragraph);
    }
}
