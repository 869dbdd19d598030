/*
 * Runs a data-bound screen off one lazily created view model: onViewCreated builds the three
 * section adapters, attaches listener objects to the headers, retry text, pull-to-refresh and
 * continue card, then registers eleven observers on the view model's streams. Each listener or
 * observer hands the fragment to a static method below that either updates the binding and
 * adapters or asks the view model to navigate. The navigation streams come back into the open and
 * handle methods, which push a fragment or start an activity. Shorts and the continue-learning
 * video first go to AppServices.onFeatureClick with two action objects carrying the fragment and
 * the item.
 */
package app.fragments2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evvotec.englisheveryday.entities.ChemStory;
import com.evvotec.englisheveryday.entities.ListeningPack;
import com.evvotec.englisheveryday.entities.dalmezo.LatestVideo;
import com.evvotec.englisheveryday.entities.dalmezo.RecentDataLearning;
import com.evvotec.englisheveryday.features.chemstories.ChemVideoPlayerActivity;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.host.HostActivity;
import com.new4english.learnenglish.R;

import java.util.ArrayList;
import java.util.List;

import app.content.listeners.ChannelAdapter;
import app.content.listeners.PackGroupAdapter;
import app.content.listeners.StoryAdapter;
import app.databinding.HomeBinding;
import app.feature.UpgradeProHelper;
import app.listening.ListeningListFragment;
import app.listening.PackDetailFragment;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import timber.log.Timber;
import unnamed.AppServices;
import unnamed.ChannelItem;
import unnamed.VideoContainerFragment;

/**
 * The listening screen (the host's listen tab): the continue-learning card, the listening topics (packs, three to a row), the
 * shorts and the YouTube channels of its view model, each item opening the screen the rest of the app opens for it. Its
 * handlers are the static methods the listener classes of this package call (each with the fragment first, as they pass it).
 */
@AndroidEntryPoint
public class ListeningFragment extends HiltFragmentBase<HomeBinding, ListeningViewModel> {
    /**
     * These keys go to onFeatureClick, showUpgradeDialogIfLocked and grantRewardForAd alike, so
     * renaming one changes the feature that all three calls refer to.
     */
    private static final String LISTEN_VIDEO = "listenVideo";
    private static final String LISTEN_SHORT = "listenShort";

    private ListeningViewModel viewModel;
    /**
     * The list handlers below call submitList on these adapters, so they have to be assigned
     * before the observers are registered, which onViewCreated does in that order.
     */
    private PackGroupAdapter topicsAdapter;
    private StoryAdapter shortsAdapter;
    private ChannelAdapter channelsAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_listening_new;
    }

    @Override
    public int getBindingVariableId() {
        // The view model variable of the layout's binding (HomeFragmentBindingImpl.setVariable).
        return 6;
    }

    @Override
    public ListeningViewModel getViewModel() {
        // Lazy creation means getViewModel returns a usable instance whenever it is first called,
        // before or after onViewCreated.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ListeningViewModel.class);
        }
        return viewModel;
    }

    public HomeBinding getBinding() {
        return getViewDataBinding();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        HomeBinding binding = getBinding();
        ListeningViewModel model = getViewModel();
        // Each listener keeps the fragment so it can pass it as the first argument of the matching
        // static handler.
        topicsAdapter = new PackGroupAdapter(new ListeningPackHandlerY(this));
        shortsAdapter = new StoryAdapter(new ChemStoryHandler(this));
        channelsAdapter = new ChannelAdapter(new ResultHandlerH(this));
        // statsOne, statsTwo and statsThree share the same inner ids, so only the include chosen
        // here decides that topics, shorts and channels land in the first, second and third
        // section.
        binding.statsOne.recyclerFirst.setAdapter(topicsAdapter);
        binding.statsTwo.recyclerFirst.setAdapter(shortsAdapter);
        binding.statsThree.recyclerFirst.setAdapter(channelsAdapter);
        binding.statsOne.titleThree.setOnClickListener(new ClickListenerU(this));
        binding.statsTwo.titleThree.setOnClickListener(new ClickListenerV(this));
        binding.statsThree.titleThree.setOnClickListener(new ClickListenerT(this));
        binding.errorState.secondaryText.setOnClickListener(new ClickListenerM(this));
        binding.refreshLayout.setOnRefreshListener(new RefreshListener(this));
        // The close button is found by id under the included card's root rather than through a
        // binding field.
        binding.continueLearningTab.getRoot().findViewById(R.id.btn_close_continue).setOnClickListener(new ClickListenerB(this));
        // Tapping the card only asks the view model to navigate; no screen is opened from here
        // directly.
        binding.continueLearningTab.itemContainer.setOnClickListener(v -> getViewModel().navigateToContinueLearning());

        // Every observer uses the view lifecycle owner, so observers go away with the view and are
        // added again on the next onViewCreated; observing with the fragment itself would stack
        // duplicates each time the view is recreated.
        model.getContinueLearningLiveData().observe(getViewLifecycleOwner(), new RecentDataHandler(this)::invoke);
        model.getAudioLearningLiveData().observe(getViewLifecycleOwner(), new BooleanMapper()::invoke);
        model.getShortsVisibleLiveData().observe(getViewLifecycleOwner(), new BooleanHandler(this)::invoke);
        model.getListeningTopicsLiveData().observe(getViewLifecycleOwner(), new ListHandlerE(this)::invoke);
        model.getShortsLiveData().observe(getViewLifecycleOwner(), new ListHandlerF(this)::invoke);
        model.getYoutubeChannelsLiveData().observe(getViewLifecycleOwner(), new ListHandlerG(this)::invoke);
        // The remaining five streams carry navigation requests from the view model rather than
        // screen data.
        model.getTopicNavigation().observe(getViewLifecycleOwner(), new StringHandlerI(this)::invoke);
        model.getAudioNewsNavigation().observe(getViewLifecycleOwner(), new StringHandlerJ(this)::invoke);
        model.getShortNavigation().observe(getViewLifecycleOwner(), new StringHandlerL(this)::invoke);
        model.getLatestVideoNavigation().observe(getViewLifecycleOwner(), new LatestVideoHandler(this)::invoke);
        model.getYoutubeChannelNavigation().observe(getViewLifecycleOwner(), new ResultHandlerX(this)::invoke);
    }

    /** Shows a screen of the app over the host's tabs (as the host's other sections open theirs). */
    private void push(Fragment fragment, String tag) {
        // getActivity is null once the fragment is detached, and then nothing is shown. Outside
        // the host, the fragment is added over android.R.id.content and put on the back stack, so
        // Back removes it and the screen underneath stays in place.
        FragmentActivity activity = getActivity();
        if (activity instanceof HostActivity) {
            ((HostActivity) activity).pushFragment(fragment, tag);
        } else if (activity != null) {
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment, tag).addToBackStack(null).commit();
        }
    }

    // ── the view model's data ──

    /** The continue-learning card's item (the card shows while it is a video or an audio news). */
    public static Unit onRecentLearningChanged(ListeningFragment fragment, RecentDataLearning learning) {
        if (fragment.getView() != null) {
            fragment.getBinding().continueLearningTab.setRecentData(learning);
        }
        return Unit.INSTANCE;
    }

    /** Whether the continue-learning item can be played; the binding shows or hides the card by it. */
    public static Unit onContinueLearningPlayableChanged(Boolean playable) {
        Timber.d("ListeningFragment: continue learning playable=%s", playable);
        return Unit.INSTANCE;
    }

    /** The shorts section shows only while the view model says so (the app's language is Vietnamese). */
    public static Unit onShortsVisibleChanged(ListeningFragment fragment, Boolean visible) {
        if (fragment.getView() != null) {
            // A null value counts as hidden: Boolean.TRUE.equals(null) is false, so the section
            // becomes GONE.
            fragment.getBinding().statsTwo.getRoot().setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
        }
        return Unit.INSTANCE;
    }

    /** The listening topics, three to a row. */
    public static Unit onListeningTopicsChanged(ListeningFragment fragment, List<ListeningPack> topics) {
        // Splits topics into rows of up to three: for seven topics i takes 0, 3 and 6, giving rows
        // of 3, 3 and 1; an empty list gives no rows.
        List<ListeningTopicGroup> groups = new ArrayList<>();
        for (int i = 0; i < topics.size(); i += 3) {
            // subList is a view on topics, so each row copies it into its own ArrayList and stays
            // independent of later changes to the source list.
            groups.add(new ListeningTopicGroup(new ArrayList<>(topics.subList(i, Math.min(i + 3, topics.size())))));
        }
        fragment.topicsAdapter.submitList(groups);
        return Unit.INSTANCE;
    }

    public static Unit onShortsListAvailableChanged(ListeningFragment fragment, List<ChemStory> shorts) {
        fragment.shortsAdapter.submitList(shorts);
        return Unit.INSTANCE;
    }

    public static Unit setContent(ListeningFragment fragment, List<ChannelItem> channels) {
        fragment.channelsAdapter.submitList(channels);
        return Unit.INSTANCE;
    }

    // ── taps ──

    public static Unit handleListeningPack(ListeningFragment fragment, ListeningPack pack) {
        fragment.getViewModel().navigateToTopic(pack.getId());
        return Unit.INSTANCE;
    }

    public static Unit handleChemStory(ListeningFragment fragment, ChemStory story) {
        fragment.getViewModel().navigateToShort(story.getId());
        return Unit.INSTANCE;
    }

    public static Unit onChannelClicked(ListeningFragment fragment, ChannelItem channel) {
        fragment.getViewModel().navigateToYoutubeChannel(channel);
        return Unit.INSTANCE;
    }

    public static void onDismissContinueCard(ListeningFragment fragment, View view) {
        // Only this view is hidden; the view model is not called.
        fragment.getBinding().continueLearningTab.getRoot().setVisibility(View.GONE);
    }

    public static void onRetryClick(ListeningFragment fragment, View view) {
        ((View) fragment.getBinding().errorState.primaryText.getParent()).setVisibility(View.GONE);
        fragment.getViewModel().start2();
    }

    public static void onScrollToTop(ListeningFragment fragment) {
        fragment.getViewModel().start2();
        // The refresh spinner is stopped as soon as start2 returns, not when new data arrives.
        fragment.getBinding().refreshLayout.setRefreshing(false);
    }

    /** "See all" of the topics: the listening packs' list (the podcasts). */
    public static void onSeeAllNewsClicked(ListeningFragment fragment, View view) {
        // The tag string passed with each pushed fragment identifies it to the host's pushFragment
        // or to the fragment transaction.
        fragment.push(new ListeningListFragment(), "ListeningListFragment");
    }

    /** "See all" of the channels: the videos. */
    public static void onSeeAllVideosClicked(ListeningFragment fragment, View view) {
        fragment.push(new VideoContainerFragment(), "VideoContainerFragment");
    }

    /** "See all" of the shorts: the stories' screen on its video (shorts) tab. */
    public static void onSeeAllShortsClicked(ListeningFragment fragment, View view) {
        fragment.push(unnamed.ChemStoriesContainerFragment.newInstance(), "ChemStoriesContainerFragment");
    }

    // ── the view model's navigation events ──

    /** A topic: its pack's detail. */
    public static Unit openTopic(ListeningFragment fragment, String topicId) {
        fragment.push(PackDetailFragment.newInstance(topicId), "PodcastPackDetailFragment");
        return Unit.INSTANCE;
    }

    /** The continue-learning audio news: the news' page. */
    public static Unit openAudioNews(ListeningFragment fragment, String newsId) {
        NewsDetailWebviewActivity.launchWithNewsId(fragment.getContext(), newsId);
        return Unit.INSTANCE;
    }

    /** A short: behind the "listenShort" quota. */
    public static Unit openShort(ListeningFragment fragment, String shortId) {
        // AppServices gets the feature key, the short's id and two action objects that each carry
        // the fragment and that id.
        AppServices.getInstance().onFeatureClick(LISTEN_SHORT, shortId, new TextAction2(fragment, shortId), new TextAction(fragment, shortId));
        return Unit.INSTANCE;
    }

    public static void onShortOpenRequested(ListeningFragment fragment, String shortId) {
        // The runnable given to the dialog helper carries the fragment and the short's id.
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(fragment.getContext(), LISTEN_SHORT, new TextRunnable(fragment, shortId));
    }

    public static void onShortPlayClicked(ListeningFragment fragment, String shortId) {
        // The reward for the shorts key is granted before the player starts.
        AppServices.getInstance().grantRewardForAd(LISTEN_SHORT);
        openShort(fragment.getContext(), shortId);
    }

    public static void onShortClickedAuthenticated(ListeningFragment fragment, String shortId) {
        openShort(fragment.getContext(), shortId);
    }

    /**
     * Shared launcher for the short player; a null context, as when the fragment is detached,
     * starts nothing. The id travels under the extra key extra_item_id.
     */
    private static void openShort(Context context, String shortId) {
        if (context != null) {
            context.startActivity(new Intent(context, ChemVideoPlayerActivity.class).putExtra("extra_item_id", shortId));
        }
    }

    /** The continue-learning video: behind the "listenVideo" quota, then the video's level choice. */
    public static Unit handleLatestVideo(ListeningFragment fragment, LatestVideo latestVideo) {
        // A latest video with no video gives a null id, which is still passed on to
        // onFeatureClick.
        String videoId = latestVideo.getVideo() != null ? latestVideo.getVideo().getVideoId() : null;
        AppServices.getInstance().onFeatureClick(LISTEN_VIDEO, videoId, new VideoAction2(latestVideo, fragment), new VideoAction(fragment, latestVideo));
        return Unit.INSTANCE;
    }

    public static void onVideoLevelSelected(LatestVideo latestVideo, ListeningFragment fragment) {
        // The runnable given to the dialog helper carries the video and the fragment.
        UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(fragment.getContext(), LISTEN_VIDEO, new VideoRunnable(latestVideo, fragment));
    }

    public static void onListenVideoClicked(LatestVideo latestVideo, ListeningFragment fragment) {
        AppServices.getInstance().grantRewardForAd(LISTEN_VIDEO);
        // This and onVideoListenClickedAuthenticated open the level choice with the same fixed
        // trailing arguments; only this one grants the reward first.
        ChooseLevelVideoActivity.startWithLevel(fragment.getContext(), latestVideo.getVideo(), -1, -1, 0);
    }

    public static void onVideoListenClickedAuthenticated(ListeningFragment fragment, LatestVideo latestVideo) {
        ChooseLevelVideoActivity.startWithLevel(fragment.getContext(), latestVideo.getVideo(), -1, -1, 0);
    }

    /** A channel: its videos. */
    public static Unit openYoutubeChannel(ListeningFragment fragment, ChannelItem channel) {
        // A detached fragment has no context, and then no activity starts.
        Context context = fragment.getContext();
        if (context != null) {
            // The receiving activity has to read the channel's id, name and icon under these exact
            // extra keys.
            context.startActivity(new Intent(context, com.evvotec.englisheveryday.features.video.youryoutube.ListVideoSubscribedActivity.class)
                    .putExtra("extra_chanel_id", channel.id).putExtra("extra_chanel_title", channel.name)
                    .putExtra("extra_chanel_thumb", channel.icon));
        }
        return Unit.INSTANCE;
    }
}
