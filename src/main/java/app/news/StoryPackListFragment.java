/*
 * Lists story packs in a grid whose column count is worked out from the screen width. When the
 * view is created, the fragment builds the adapter and a story-list observer, registers a data
 * listener, and starts the request. Each response rebuilds the shared storyPacks and
 * completedPacks lists in place. When there are completed packs, a summary tile goes first, and
 * tapping it opens the completed list; any other tap opens the detail screen for that pack. The
 * fragment registers with EventBus in onCreate and unregisters in onDestroy, where it also drops
 * its observer listeners and lists.
 */
package app.news;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.ResourcePack;
import com.evvotec.englisheveryday.entities.StoryPack;
import com.evvotec.englisheveryday.features.exercise.ExercisePackContract;
import unnamed.ExercisesCompletedFragment;

import app.presenter.DataChangeListener;
import dagger.hilt.android.AndroidEntryPoint;
import org.greenrobot.eventbus.EventBus;
import unnamed.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

@AndroidEntryPoint
public class StoryPackListFragment extends HiltFragment {
    /**
     * Holds storyPacks by reference, so the adapter reflects changes after notifyDataSetChanged.
     */
    private ExercisePackContract adapter;
    private List<ResourcePack> storyPacks;
    private ArrayList<ResourcePack> completedPacks;



    /**
     * Number of grid columns of the item width, plus spacing, that fit into the screen width.
     *
     * @return Int
     */
    protected int calculateColumnCount() {
        // getDimension returns pixels, so this and the other dimensions are divided by density
        // below to get dp.
        float columnWidthDp = getResources().getDimension(R.dimen.douhua_nhieu_item_width);
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = getResources().getDisplayMetrics().density;

        float screenWidthDp = displayMetrics.widthPixels / density;        //the width of the screen in DP
        float columnWidth = columnWidthDp / density;                       // the width of a column
        float itemSpacingDp = getResources().getDimension(R.dimen.margin_medium) / density;
        float leftRightSpace = getResources().getDimension(R.dimen.spacing_micro) / density;

        // The cast truncates toward zero. For example, a 1080 px screen at density 2.75 is about
        // 392.7 dp. With a 120 dp item, 16 dp spacing and 4 dp edge space, each column takes 140
        // dp, so 392.7 / 140 = 2.8 gives 2 columns.
        int finalColumnCount = (int) ((screenWidthDp) / (columnWidth + itemSpacingDp + leftRightSpace));
        return finalColumnCount;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checking first avoids registering twice when onCreate runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_story_packs,container,false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing listeners stops a late response from touching the lists nulled just below.
        storyObserver.clearListeners();
        completedPacks = null;
        storyPacks = null;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // With no animator, the full rebind after each response does not animate.
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new SpacingItemDecoration(getContext(), R.dimen.margin_medium));
        // span count as column count
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),
                this.calculateColumnCount()));

        storyPacks = new ArrayList<>();
        completedPacks = new ArrayList<>();
        // The callback receives the tapped ResourcePack, and both branches add a screen on top of
        // this one with the back stack.
        adapter = new ExercisePackContract(storyPacks, item -> {
            // The summary tile is the one flagged as completed; it opens a screen showing
            // completedPacks.
            if (item.isCompletedPack()) {
                getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_up,
                        R.anim.fade_out, R.anim.fade_in,
                        R.anim.slide_down)
                        .add(
                                getContainerIdOrDefault(),
                                ExercisesCompletedFragment.newInstance(completedPacks), "ResourcePackCompletedFragment").addToBackStack(null).commit();
            } else {
                getParentFragmentManager().beginTransaction().setCustomAnimations(R.anim.slide_up,
                        R.anim.fade_out, R.anim.fade_in,
                        R.anim.slide_down)
                        .add(
                                getContainerIdOrDefault(),
                                StoryPackDetailFragment.newInstance(item.getId()), "StoryPackDetailFragment").addToBackStack(null).commit();
            }
        });

        recyclerView.setAdapter(adapter);

        storyObserver = new StoryListObserver(ApiFactory.getApi());
        storyObserver.addDataListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                // Responses with no result or no story-list data are ignored, so the grid keeps
                // its earlier contents.
                if (storyObserver.getResult2() != null && storyObserver.getResult2().getStoryListData() != null) {
                    // Both lists are cleared and refilled in place instead of being replaced,
                    // because the adapter and the click handler hold these same references.
                    storyPacks.clear();
                    completedPacks.clear();
                    completedPacks.addAll(storyObserver.getResult2().getStoryListData().getCompletedPacks());
                    if (completedPacks != null && completedPacks.size() > 0) {
                        // The summary tile is prepended only when at least one completed pack
                        // exists, and it carries their count.
                        ResourcePack addCompleted = new StoryPack(true, completedPacks.size());
                        storyPacks.add(addCompleted);
                    }
                    storyPacks.addAll(storyObserver.getResult2().getStoryListData().getLearningPacks());
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // Calling onCleared is what enqueues the request; it must run after the listener is added
        // so the response is delivered to it.
        storyObserver.onCleared();
    }

    /**
     * Created in onViewCreated and used in onDestroy, so onDestroy expects the view to have been
     * created.
     */
    private StoryListObserver storyObserver;
}
