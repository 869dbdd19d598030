/*
 * Shows the listening screen: a horizontal strip of podcasts and a grid of resource packs, both
 * filled from ListeningListData loaded through ListeningListLoader. onViewCreated builds the
 * lists, adapters and click handlers, and onDataLoaded later changes those same lists in place and
 * notifies the adapters, so it depends on the view having been created first. Podcast taps go to
 * ListeningItemListener; pack taps stack either the completed-packs fragment or PackDetailFragment
 * on R.id.container. The fragment also stays registered with the default EventBus from onCreate to
 * onDestroy and logs a screen view on each resume.
 */
package app.listening;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.exercise.ExercisePack;
import com.evvotec.englisheveryday.entities.ListeningListPack;
import com.evvotec.englisheveryday.entities.ListeningPack;
import com.evvotec.englisheveryday.entities.NewsV2;
import com.evvotec.englisheveryday.entities.ResourcePack;
import com.evvotec.englisheveryday.features.exercise.ExercisePackContract;
import com.evvotec.englisheveryday.features.history.HistoryActivity;
import com.evvotec.englisheveryday.widgets.WrapContentLinearLayoutManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExercisesCompletedFragment;
import unnamed.SpacingItemDecoration;
import app.analytics.AppUtils;
import app.analytics.InsetsPadding;
import app.news.NewsAdapter;
import app.ui.list.RefreshPresenter;
import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class ListeningListFragment extends BaseDataFragment<ListeningListData> {

    private NewsAdapter newsAdapter;
    private ExercisePackContract exerciseAdapter;
    /**
     * Backing list of the podcast strip, shared with newsAdapter and filled once, with a blank
     * NewsV2 at each end.
     */
    private List<NewsV2> newsList;

    /**
     * Items shown by the pack grid; a completed-pack summary, when present, sits at index 0,
     * followed by the learning packs.
     */
    private List<ResourcePack> resourcePacks;
    /**
     * Completed packs from the last load, handed to the completed-packs fragment when the summary
     * entry is tapped.
     */
    private ArrayList<ResourcePack> completedPacks;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listening_list;
    }

    @Override
    public void onDataLoaded(ListeningListData data) {
        super.onDataLoaded(data);

        // Stops when the fragment is leaving or not added or the response is missing, so no view
        // or adapter is touched late.
        if (this.isRemoving() || !isAdded() || data == null || data.getData() == null || data.getData() == null) {
            return;
        }

        // Podcasts are filled only while the list is still empty, so later loads leave the strip
        // unchanged; e.g. 5 podcasts become 7 entries, with the blanks at positions 0 and 6.
        if (newsList.size() == 0 && data.getData().getListPodcasts() != null) {
            List<NewsV2> newsList = data.getData().getListPodcasts();
            if (newsList != null) {
                this.newsList.clear();
                this.newsList.addAll(newsList);
                // Blank entries at both ends of the list
                this.newsList.add(0, new NewsV2());
                this.newsList.add(new NewsV2());
                newsAdapter.notifyDataSetChanged();
            }
        }

        // The pack grid is rebuilt on every load: cleared, then the optional summary entry, then
        // the learning packs.
        if (data.getData().getListeningListPack() != null) {
            ListeningListPack listeningListPack = data.getData().getListeningListPack();
            resourcePacks.clear();

            completedPacks.clear();
            completedPacks.addAll(listeningListPack.getCompletedPacks());
            if (completedPacks != null && completedPacks.size() > 0) {
                // One entry stands for all completed packs
                ListeningPack completedPack = new ListeningPack(true, completedPacks.size());
                resourcePacks.add(completedPack);
            }
            resourcePacks.addAll(listeningListPack.getLearningPacks());
            exerciseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public RefreshPresenter<ListeningListData> createPresenter() {
        return new ListeningListLoader(getContext(), this);
    }

    /**
     * Converts the screen width and one column's width (image width plus margin_16 plus space_8,
     * each read in pixels) to dp and truncates their ratio; e.g. a 1080 px screen at density 3 is
     * 360 dp, and with a 110 dp column 360 / 110 = 3.27 gives 3 columns.
     */
    protected int calculateSpanCount() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float screenDensity = getResources().getDisplayMetrics().density;
        float dpWidth = displayMetrics.widthPixels / screenDensity;
        float columnWidth = (getResources().getDimension(R.dimen.image_listening_width) / screenDensity) +
                (getResources().getDimension(R.dimen.margin_16) / screenDensity) +
                (getResources().getDimension(R.dimen.space_8) / screenDensity);
        return (int) (dpWidth / columnWidth);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check keeps a repeated register from making EventBus throw; onDestroy
        // undoes it under the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, so coming back from a launched activity counts as another view.
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "listening_list");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InsetsPadding.applyPadding(view.findViewById(R.id.content_view), true, true, true, true);
        view.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        // Created here before the adapter, which keeps this same list; onDataLoaded fills it
        // later.
        newsList = new ArrayList<>();
        RecyclerView newsRecycler = view.findViewById(R.id.rv_podcast);
        newsRecycler.setItemAnimator(null);
        LinearLayoutManager linearLayout = new WrapContentLinearLayoutManager(getContext());
        linearLayout.setOrientation(RecyclerView.HORIZONTAL);
        newsRecycler.setLayoutManager(linearLayout);

        // Each tap goes through ListeningItemListener, which holds this fragment for its context.
        newsAdapter = new NewsAdapter(getContext(), newsList, new ListeningItemListener(this));
        view.findViewById(R.id.btn_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HistoryActivity.openAudioHistory(getActivity());
            }
        });

        view.findViewById(R.id.btn_all_podcasts).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Using add plus addToBackStack keeps this fragment under the new one, so back
                // returns straight to it.
                getParentFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(R.anim.enter, R.anim.leave, R.anim.popenter, R.anim.popleave)
                        .add(R.id.container, AllListPodcastFragment.newInstance(), "AllListPodcastFragment")
                        .addToBackStack(null)
                        .commit();
            }
        });

        newsRecycler.setAdapter(newsAdapter);

        RecyclerView packsRecycler = view.findViewById(R.id.rv);
        packsRecycler.setItemAnimator(null);
        packsRecycler.addItemDecoration(new SpacingItemDecoration(getContext(), R.dimen.margin_16));
        // The span count is fixed when the view is built, from the screen width at that moment.
        packsRecycler.setLayoutManager(new GridLayoutManager(getContext(), calculateSpanCount()));
        resourcePacks = new ArrayList<>();
        completedPacks = new ArrayList<>();
        // resourcePacks and completedPacks must exist before this adapter and onDataLoaded use
        // them.
        exerciseAdapter = new ExercisePackContract(resourcePacks, new ExercisePackContract.PackClickListener() {
            @Override
            public void onPackClick(ResourcePack exercisePack) {
                // The summary entry opens the completed-packs list; any other pack opens its
                // detail page by id.
                if (exercisePack.isCompletedPack()) {
                    getParentFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.enter, R.anim.leave, R.anim.popenter, R.anim.popleave)
                            .add(R.id.container, ExercisesCompletedFragment.newInstance(completedPacks), "ResourcePackCompletedFragment")
                            .addToBackStack(null)
                            .commit();
                } else {
                    getParentFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.enter, R.anim.leave, R.anim.popenter, R.anim.popleave)
                            .add(R.id.container, PackDetailFragment.newInstance(exercisePack.getId()), "PodcastPackDetailFragment")
                            .addToBackStack(null)
                            .commit();
                }
            }
        });

        packsRecycler.setAdapter(exerciseAdapter);
    }
}
