/*
 * Fragment for the video screen. It shows three pager tabs (channels, topics and history), a back
 * button, a search button, and a child fragment listing subscribed channels. From onCreate to
 * onDestroy it is registered with the default EventBus and opens detail screens for posted events.
 * Video-pack events open screens in the parent's container_all, and see-all events open screens in
 * getContainerIdOrDefault() through this fragment's own manager. The remaining members wrap the
 * context on attach and inject once, the same way the Hilt base fragments do.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Chanel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import androidx.fragment.app.FragmentTransaction;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.evvotec.englisheveryday.features.video.VideoPackListFragment;

/**
 * Video screen with channel, topic and history tabs.
 */
public class VideoContainerFragment extends HiltBaseFragment6 {

    /**
     * Assigned in onViewCreated and null until the view exists.
     */
    public TabLayout tabLayout;
    public ViewPager viewPager;

    /**
     * The deeplink is stored under "deeplink_tab". Only the value "topic" has an effect, which is
     * to select tab 1 in onViewCreated.
     */
    public static VideoContainerFragment newInstance(String deeplink) {

        Bundle args = new Bundle();
        args.putString("deeplink_tab", deeplink);
        VideoContainerFragment VideoListFragment = new VideoContainerFragment();
        VideoListFragment.setArguments(args);

        return VideoListFragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check comes first because EventBus throws when an already registered subscriber is
        // registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy stops the bus from delivering events to a fragment that is gone
        // and from keeping a reference to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_video_container, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final View mainLayout = view.findViewById(R.id.content_layout);
        Preconditions3.prepareContentLayout(mainLayout);
        //
        view.findViewById(R.id.back).setOnClickListener(new ViewClickHandler(this, 11));
        // The tab layout and pager are looked up again on every view creation, so they always
        // belong to the current view.
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        //
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), 3);
        HiltBaseListFragment channelFragment = new HiltBaseListFragment();
        VideoPackListFragment topicFragment = new VideoPackListFragment();
        VideoListFragment historyFragment = new VideoListFragment();
        // Pages and titles are appended in matching order, so the title at each index belongs to
        // the page at that index. The topic page lands at index 1, which the deeplink check relies
        // on.
        ArrayList fragments = pagerAdapter.fragments;
        ArrayList titles = pagerAdapter.titles;

        fragments.add(channelFragment);
        titles.add(getString(R.string.video_tab_channel));
        fragments.add(topicFragment);
        titles.add(getString(R.string.video_tab_topic));
        fragments.add(historyFragment);
        titles.add(getString(R.string.title_history));
        //
        viewPager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every page's fragment alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(3);
        // Links the tabs to the pager, so a selected tab and the current page follow each other.
        tabLayout.setupWithViewPager(viewPager);
        // check for deeplink
        if (savedInstanceState == null
                && getArguments() != null
                && "topic".equals(getArguments().getString("deeplink_tab"))) {
            // Runs only on first creation, so a page restored from saved state is not overridden.
            // Passing false jumps to the page without a scroll animation.
            viewPager.setCurrentItem(1, false);
        }

        // The pager's listener (a kind of a merged listener, declared nowhere, holding no reference to
        // this screen) lost its body; pages change with no side effect here.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener());
        view.findViewById(R.id.search_view).setOnClickListener(new ActionClickListener8(this, 26));
        FragmentManager fragmentManager2 = getChildFragmentManager();
        FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
        // The container id goes to the subscribed-channels fragment under "extra_container_id".
        int containerId = getContainerIdOrDefault();
        ChannelSubscriptionFragment subscribedFragment = new ChannelSubscriptionFragment();
        Bundle containerArgs = new Bundle();
        containerArgs.putInt("extra_container_id", containerId);
        subscribedFragment.setArguments(containerArgs);
        // The tag lookup stops a second copy from being added when the view is created again,
        // because the child manager still holds the first copy. The fragment built above is simply
        // dropped in that case.
        if (fragmentManager2.findFragmentByTag("PreviewChannelSubscribedFragment") == null) {
            transaction2.add(R.id.fragment_my_youtube, subscribedFragment,
                    "PreviewChannelSubscribedFragment");
            transaction2.addToBackStack(null);
            transaction2.commit();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logged on every resume, so returning to this screen from a detail screen counts as
        // another view.
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "videos_list");
    }

    @Subscribe
    public void onPurchaseRefreshEvent(Toggle event) {
        boolean value = event.enabled;
    }

    @Subscribe
    public void onOnClickVideoPack(ResultHolder event) {
        // A valid event with items opens the completed screen, an invalid one with FragmentTransaction message opens
        // pack detail, and FragmentTransaction null items or message does nothing.
        if (event.valid) {
            // check for pack
            if (event.items != null) {
                // The completed screen is added over the parent's container_all, not swapped in,
                // so the current content stays underneath. The back stack entry lets a pop remove
                // it again.
                final FragmentManager fragmentManager = getParentFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                transaction.add(R.id.container_all, ExercisesCompletedFragment.newInstance(event.items), "ResourcePackCompletedFragment");

                transaction.addToBackStack(null);
                transaction.commit();
            }

        } else {
            // check for pack detail
            if (event.message != null) {
                final FragmentManager fragmentManager = getParentFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
                // The pack detail is added the same way but under its own tag, so both screens can
                // be looked up separately.
                transaction.add(R.id.container_all, VideoPackDetailFragment.newInstance(event.message), "VideoPackDetailFragment");
                transaction.addToBackStack(null);
                transaction.commit();
            }

        }
    }

    @Subscribe
    public void onOnClickSeeAll(ChannelHolder event) {
        Chanel category = event.channel;
        // Ignored when there is no channel or the fragment is not resumed, which avoids committing
        // FragmentTransaction transaction after the state may already be saved.
        if (category == null) {
            return;
        }
        if (!isResumed()) {
            return;
        }
        // content is "channel" when isCategory returns true and "category" otherwise.
        boolean isChannel = category.isCategory();
        String content = category.getUniqueName();

        Bundle bundle = new Bundle();
        bundle.putString("content", isChannel ? "channel" : "category");
        bundle.putString("unique_name", content);
        // getUniqueName is called again here, so FragmentTransaction channel with FragmentTransaction null unique name throws
        // NullPointerException at this point.
        if (category.getUniqueName().equals("music")) {
            // The unique name "music" opens the music container, and any other name opens the
            // channel video list. Both use the same animation, the same container and the back
            // stack.
            final FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
            Fragment fragmentListSeeAll = MusicVideoContainerFragment.newInstance(category);
            // Added to the id from getContainerIdOrDefault through the manager this fragment
            // belongs to, and not to a child container.
            transaction.add(getContainerIdOrDefault(), fragmentListSeeAll, "ListVideoMusicContainerFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        } else {
            final FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction().setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left);
            Fragment fragmentListSeeAll = ChannelVideosFragment.newInstance(category);
            transaction.add(getContainerIdOrDefault(), fragmentListSeeAll, "VideoListFragmentTmp");
            transaction.addToBackStack(null);
            transaction.commit();

        }
    }


    @Override
    public final void inject() {
        // injected42 is set before the component is fetched, so the two onAttach overloads inject
        // only once per instance.
        if (injected42) {
            return;
        }
        injected42 = true;
        AppFragmentComponent componentInjector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        VideoContainerFragment Fragment = UnsafeCasts.unsafeCast(this);
        componentInjector.getClass();
    }

    /*** dagger components **/
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled = false;
    /**
     * Keeps this fragment's own once-only injection state, separate from any flag a superclass may
     * keep.
     */
    public boolean injected42 = false;

    @Override
    public final Context getContext() {
        // Once detached the host context is null, and null is returned unless the flag is set, in
        // which case the wrapper from the first attach is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is created only once, so reattaching to FragmentTransaction different activity fails here
        // instead of keeping FragmentTransaction stale context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        inject();
    }

    public final void initContextWrapper() {
        // Only the first attach builds the wrapper and reads the flag, so later getContext calls
        // keep that context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflating through a wrapper of this inflater lets views created for this screen reach
        // the fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

}
