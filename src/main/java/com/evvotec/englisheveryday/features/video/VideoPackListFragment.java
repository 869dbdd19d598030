/*
 * Shows the video packs in a grid with pull-to-refresh. onViewCreated builds the adapter over
 * learningPacks, creates a ConfigLoader with a data listener and a state listener, and then calls
 * its onCleared. onResume and pull-to-refresh also reach onCleared through reloadData. When data
 * arrives, learningPacks is rebuilt: an optional summary entry counting the completed packs comes
 * first, followed by the learning packs. Tapping a pack posts a ResultHolder on the default
 * EventBus carrying the completion flag, the pack id and the completed-pack list.
 */
package com.evvotec.englisheveryday.features.video;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.ResourcePack;
import com.evvotec.englisheveryday.entities.VideoPack;
import com.evvotec.englisheveryday.features.exercise.ExercisePackContract;

import content.ConfigLoader;
import unnamed.SpacingItemDecoration;
import app.error.AppException;
import unnamed.ResultHolder;
import app.analytics.InsetsPadding;
import app.presenter.DataChangeListener;
import app.presenter.StateListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class VideoPackListFragment extends VideoFragmentBaseA {

    /**
     * Adapter that renders learningPacks and reports taps through its PackClickListener.
     */
    private com.evvotec.englisheveryday.features.exercise.ExercisePackContract adapter;
    private ConfigLoader dataLoader;
    private SwipeRefreshLayout refreshLayout;

    /**
     * The list the adapter displays; it is mutated in place, never replaced, so the adapter keeps
     * seeing it.
     */
    private List<ResourcePack> learningPacks;
    /**
     * Completed packs are kept out of the grid; they are only counted in the summary entry and
     * handed to subscribers in click events.
     */
    private ArrayList<ResourcePack> completedPacks;

    // Number of grid columns that fit into the screen width
    protected int calculateSpanCount() {
        // Width comes from the system display metrics, while density and the three dimensions come
        // from the fragment's resources; all are converted to dp before dividing. For example,
        // 1080 px at density 2.75 gives about 392.7 dp; with a 160 dp card plus 8 dp spacing and 8
        // dp padding, 392.7 / 176 ≈ 2.23, which truncates to 2 columns.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = getResources().getDisplayMetrics().density;
        float screenWidthDp = displayMetrics.widthPixels / density;
        float cardWidth = getResources().getDimension(R.dimen.card_width) / density;
        float padding = getResources().getDimension(R.dimen.card_padding) / density;
        float cardSpacing = getResources().getDimension(R.dimen.card_spacing) / density;
        return (int) (screenWidthDp / (cardWidth + cardSpacing + padding));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Guarded because the default EventBus rejects registering the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_pack_list, container, false);
    }

    /**
     * Calls onCleared on the loader; before onViewCreated has run the loader is null and nothing
     * happens.
     */
    public void reloadData() {
        if (dataLoader != null) {
            dataLoader.onCleared();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dataLoader is null here if onViewCreated never ran.
        if (dataLoader != null) {
            dataLoader.clearListeners();
        }
        // Drops the list references when the fragment is destroyed.
        completedPacks = null;
        learningPacks = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onResume() {
        super.onResume();
        // On first display this follows the onCleared call at the end of onViewCreated, so the
        // loader is triggered again on every resume as well.
        reloadData();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.video_pack_list);
        InsetsPadding.applyBottomInsetPadding(recyclerView);
        // With no item animator, the full notifyDataSetChanged refreshes redraw the grid without
        // change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new SpacingItemDecoration(getContext(), R.dimen.card_spacing));
        // The column count is computed once per view creation from the current screen width.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), calculateSpanCount()));
        learningPacks = new ArrayList<>();
        completedPacks = new ArrayList<>();
        adapter = new com.evvotec.englisheveryday.features.exercise.ExercisePackContract(learningPacks, new com.evvotec.englisheveryday.features.exercise.ExercisePackContract.PackClickListener() {
            @Override
            public void onPackClick(ResourcePack pack) {
                // Fields are filled as follows: valid holds whether the pack is the
                // completed-summary entry, message holds its id, and items holds the
                // completedPacks list itself rather than a snapshot, so a later refresh changes
                // what a subscriber holding it sees.
                ResultHolder event = new ResultHolder();
                event.valid = pack.isCompletedPack();
                event.message = pack.getId();
                event.items = completedPacks;
                EventBus.getDefault().post(event);
            }
        });

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refreshLayout);
        refreshLayout.setColorSchemeResources(R.color.bluePrimary);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Sets the spinner explicitly, then reloads; both listeners below turn it off
                // again.
                refreshLayout.setRefreshing(true);
                reloadData();
            }
        });

        recyclerView.setAdapter(adapter);

        dataLoader = new ConfigLoader(ApiFactory.getApi());
        dataLoader.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {

                // refreshLayout is checked for null before the spinner is stopped.
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }

                // A missing result or video list leaves the grid as it was, although the spinner
                // is still stopped above.
                if (dataLoader.getResult2() != null &&
                        dataLoader.getResult2().getVideoListData() != null) {

                    // Both lists are cleared before refilling, so repeated loads do not accumulate
                    // duplicates.
                    learningPacks.clear();
                    completedPacks.clear();
                    completedPacks.addAll(dataLoader.getResult2().getVideoListData().getCompletedPacks());
                    if (completedPacks != null && completedPacks.size() > 0) {
                        // With 3 completed packs and 5 learning packs, the grid shows 6 items: a
                        // VideoPack(true, 3) summary first, then the 5 learning packs. With no
                        // completed packs, no summary entry is added.
                        learningPacks.add(new VideoPack(true, completedPacks.size()));
                    }

                    learningPacks.addAll(dataLoader.getResult2().getVideoListData().getLearningPacks());
                    adapter.notifyDataSetChanged();
                }
            }
        });

        // Stops the spinner on any state change, including one that carries an AppException, so a
        // failed load does not leave refresh spinning.
        dataLoader.addStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException error) {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }
        });

        // Runs after both listeners are attached, so the first load's result reaches them.
        dataLoader.onCleared();
    }
}
