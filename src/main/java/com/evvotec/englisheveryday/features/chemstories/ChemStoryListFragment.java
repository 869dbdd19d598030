/*
 * Fragment that shows a paged list of stories and sends a tapped story either to the detail screen
 * or to the video player. Its mode comes from the "extra_mode" key and is shared with the
 * presenter, the adapter and the detail screen. A tap picks the "readStory" or "listenShort"
 * feature depending on whether the story has a video URL. It then gives AppServices.onFeatureClick
 * two actions: one that goes through UpgradeProHelper's locked-feature dialog and one that opens
 * the screen directly. The static helpers let those action classes reach the private handlers.
 */
package com.evvotec.englisheveryday.features.chemstories;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import app.adapter.AdAdapterBase;
import eventbus.EventBusProvider;
import unnamed.AppServices;
import app.feature.UpgradeProHelper;
import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;
import com.evvotec.englisheveryday.features.vocabulary.InsetsHelper;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.ChemStory;
import com.evvotec.englisheveryday.widgets.ChemStoryItemView;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ChemStoryListFragment extends HiltFragmentBase implements ChemStoryItemView.OnStoryClickListener {

    /**
     * Set in onCreate. A value of 2 gives the horizontal row layout and passes false as the last
     * argument of ChemStoryDetailActivity.start; any other value passes true.
     */
    private int mode;

    /**
     * Static entry points used by the action and runnable classes in this package to call the
     * private handlers below.
     */
    public static void launchListenStoryAd(ChemStoryListFragment chemStoryListFragment, ChemStory chemStory) {
        chemStoryListFragment.showListenStoryAd(chemStory);
    }

    public static void openStoryDetailTracked(ChemStoryListFragment chemStoryListFragment, ChemStory chemStory) {
        chemStoryListFragment.trackAndOpenStoryDetail(chemStory);
    }

    public static void openStoryDetailFromClick(ChemStoryListFragment chemStoryListFragment, ChemStory chemStory) {
        chemStoryListFragment.openStoryDetail(chemStory);
    }

    public static void openVideoPlayerFromClick(ChemStoryListFragment chemStoryListFragment, ChemStory chemStory) {
        chemStoryListFragment.openVideoPlayer(chemStory);
    }

    public static void readStoryFromClick(ChemStoryListFragment chemStoryListFragment, ChemStory chemStory) {
        chemStoryListFragment.showReadStoryAd(chemStory);
    }

    public static void trackAndOpenVideoPlayerFromClick(ChemStoryListFragment chemStoryListFragment, ChemStory chemStory) {
        chemStoryListFragment.trackAndOpenVideoPlayer(chemStory);
    }

    /**
     * Reached through ReadStoryAfterAdRunnable, which showReadStoryAd hands to UpgradeProHelper.
     * It grants the "readStory" reward before opening the detail screen.
     */
    private void trackAndOpenStoryDetail(ChemStory chemStory) {
        AppServices.getInstance().grantRewardForAd("readStory");
        ChemStoryDetailActivity.start(getContext(), chemStory.getId(), this.mode != 2);
    }

    /**
     * Wraps the rewarded open in a ReadStoryAfterAdRunnable and passes it to UpgradeProHelper
     * under the "readStory" key.
     */
    private void showReadStoryAd(ChemStory chemStory) {
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(getContext(), "readStory", new ReadStoryAfterAdRunnable(this, chemStory));
    }

    /**
     * Opens the detail screen without granting a reward, using the same mode rule as
     * trackAndOpenStoryDetail.
     */
    private void openStoryDetail(ChemStory chemStory) {
        ChemStoryDetailActivity.start(getContext(), chemStory.getId(), this.mode != 2);
    }

    /**
     * Video counterpart of trackAndOpenStoryDetail: it grants "listenShort", then starts the
     * player with the story id.
     */
    private void trackAndOpenVideoPlayer(ChemStory chemStory) {
        AppServices.getInstance().grantRewardForAd("listenShort");
        ChemVideoPlayerActivity.start(getContext(), chemStory.getId());
    }

    private void showListenStoryAd(ChemStory chemStory) {
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(getContext(), "listenShort", new ListenStoryAfterAdRunnable(this, chemStory));
    }

    private void openVideoPlayer(ChemStory chemStory) {
        ChemVideoPlayerActivity.start(getContext(), chemStory.getId());
    }

    /**
     * The int is stored under "extra_mode", the same key onCreate reads back.
     */
    public static ChemStoryListFragment newInstance(int i) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra_mode", i);
        ChemStoryListFragment chemStoryListFragment = new ChemStoryListFragment();
        chemStoryListFragment.setArguments(bundle);
        return chemStoryListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chem_story_list;
    }

    @Override
    public int getItemSpacing() {
        return getResources().getDimensionPixelSize(R.dimen.item_spacing);
    }

    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> pagedDataSource) {
        // Passing this fragment as the listener routes row taps to onStoryClick.
        return new ChemStoryAdapter(getContext(), this.mode, pagedDataSource, this);
    }

    @Override
    public void onStoryClick(ChemStory chemStory) {
        // An empty video URL selects the read flow and any other value the listen flow. A null URL
        // would throw a NullPointerException here.
        if (chemStory.getVideoUrl().isEmpty()){
            // onFeatureClick receives both actions. The first shows the upgrade dialog before
            // opening, the second opens directly.
            AppServices.getInstance().onFeatureClick(
                    "readStory",
                    chemStory.getId(),
                    new ReadStoryAdFlowAction(this, chemStory),
                    new ReadStoryDirectAction(this, chemStory)
            );

        } else {
            AppServices.getInstance().onFeatureClick(
                    "listenShort",
                    chemStory.getId(),
                    new ListenStoryAdFlowAction(this, chemStory),
                    new ListenStoryDirectAction(this, chemStory)
            );
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Restored state takes precedence over the fragment arguments.
        BaseBundle source;
        // When there is neither a saved bundle containing the key nor any arguments, mode keeps
        // its default of 0. The value is set before super.onCreate runs.
        if (bundle != null && bundle.containsKey("extra_mode")) {
            source = bundle;
        } else {
            source = getArguments();
        }
        if (source != null) {
            this.mode = source.getInt("extra_mode");
        }
        super.onCreate(bundle);
        // The isRegistered check keeps the same instance from being registered on the event bus
        // twice.
        if (!EventBusProvider.getDefault().isRegistered(this)) {
            EventBusProvider.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered avoids calling unregister on an instance the bus does
        // not hold.
        if (EventBusProvider.getDefault().isRegistered(this)) {
            EventBusProvider.getDefault().unregister(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        InsetsHelper.applyBottomInsetPadding(view.findViewById(R.id.recycler_view));
    }

    @Override
    public RecyclerListPresenter createPresenter() {
        // The presenter receives the same mode as the adapter, so the data and the layout agree.
        return new ChemStoryListController(getContext(), this, this.mode);
    }
}
