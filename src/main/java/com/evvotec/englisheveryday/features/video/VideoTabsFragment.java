/*
 * Hosts the video screen: a ViewPager with three tab pages, a back button, a search button and a
 * subscription preview added as a child fragment. It stays registered on the default EventBus from
 * onCreate to onDestroy. It answers SeeAllEvent and VideoPackEvent by adding detail fragments on
 * top, with custom animations and a back-stack entry. Screens are added rather than replaced, so
 * this fragment stays underneath and comes back when the back stack pops.
 */
package com.evvotec.englisheveryday.features.video;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evvotec.englisheveryday.entities.Chanel;
import com.evvotec.englisheveryday.features.exercise.ResourcePackCompletedFragment;
import com.evvotec.englisheveryday.fragments.BaseContainerFragment;
import com.evvotec.englisheveryday.features.history.VideoHistoryFragment;
import com.evvotec.englisheveryday.features.video.youryoutube.YouTubeSubscriptionFragment;

import app.analytics.AppUtils;
import app.chanel.ChanelTabsFragment;
import channels.AllChannelsFragment;
import app.ui.ChannelFragment;
import events.PurchaseEvent;
import events.SeeAllEvent;
import events.VideoPackEvent;
import listener.SafeClickListener;
import app.search2.WebSearchFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class VideoTabsFragment extends VideoTabsFragmentBase {
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check makes a repeated
        // onCreate harmless; registration lasts until onDestroy, across view teardown.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558748, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
    }

    @Subscribe
    public void onOnClickSeeAll(SeeAllEvent event) {
        Chanel category = event.channel;
        // Acts only while this fragment is resumed; events that arrive at any other time are
        // ignored.
        if (category != null && isResumed()) {
            AppUtils.logContentCategory(category.isCategory(), category.getUniqueName());
            // A channel whose unique name is "music" opens a tabbed channel screen and any other
            // channel opens a single channel list; both go into getContainerId() through
            // getFragmentManager.
            if (category.getUniqueName().equals("music")) {
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(2130772003, 2130772005, 2130772002, 2130772006)
                        .add(getContainerId(), ChanelTabsFragment.newInstance(category), "ListVideoMusicContainerFragment")
                        .addToBackStack(null)
                        .commit();
            } else {
                getFragmentManager().beginTransaction()
                        .setCustomAnimations(2130772003, 2130772005, 2130772002, 2130772006)
                        .add(getContainerId(), ChannelFragment.newInstance(category), "VideoListFragmentTmp")
                        .addToBackStack(null)
                        .commit();
            }
        }
    }

    @Subscribe
    public void onOnClickVideoPack(VideoPackEvent event) {
        // Completed packs open the completed-pack screen from resourcePack and others open the
        // detail screen from videoPack; either is skipped if its pack is null. This path has no
        // isResumed check and uses the parent fragment manager with a fixed container id.
        if (event.completed) {
            if (event.resourcePack != null) {
                getParentFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(2130772003, 2130772005, 2130772002, 2130772006)
                        .add(2131362356
                                , ResourcePackCompletedFragment.newInstance(event.resourcePack)
                                , "ResourcePackCompletedFragment")
                        .addToBackStack(null)
                        .commit();
            }
        } else {
            if (event.videoPack != null) {
                getParentFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(2130772003, 2130772005, 2130772002, 2130772006)
                        .add(2131362356
                                , VideoPackDetailFragment.newInstance(event.videoPack)
                                , "VideoPackDetailFragment")
                        .addToBackStack(null)
                        .commit();
            }
        }
    }

    @Subscribe
    public void onPurchaseRefreshEvent(PurchaseEvent event) {
        boolean purchased = event.purchased;
    }


    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "videos_list");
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

        // Back pops the activity's top-level back stack, not this fragment's child stack.
        View buttonBack = view.findViewById(2131361963);
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        tabLayout = (TabLayout) view.findViewById(2131363584);
        viewPager = (ViewPager) view.findViewById(2131363951);
        // The adapter is set before setupWithViewPager, so the tab layout builds its tabs from the
        // adapter's three titles.
        setupTabs(viewPager);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int page) {


            }
        });

        view.findViewById(2131363396).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {

                // Search opens on top through the same fixed container as the video pack screens.
                getFragmentManager()
                        .beginTransaction()
                        .setCustomAnimations(2130772003, 2130772005, 2130772002, 2130772006)
                        .add(2131362356, new WebSearchFragment(), "ListVideoMusicContainerFragment")
                        .addToBackStack(null)
                        .commit();
            }
        });


        // After recreation the child fragment manager restores the preview by tag, so checking
        // first avoids adding a second copy.
        if (getChildFragmentManager().findFragmentByTag("PreviewChannelSubscribedFragment") == null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .add(2131362612, BaseContainerFragment.withContainerId(
                            getContainerId(), new YouTubeSubscriptionFragment()), "PreviewChannelSubscribedFragment")
                    .addToBackStack(null)
                    .commit();
        }



    }

    private void setupTabs(ViewPager viewPager) {
        // The pages go into the child manager, so their lifetime follows this fragment.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        AllChannelsFragment all = new AllChannelsFragment();
        VideoPackListFragment packList = new VideoPackListFragment();
        VideoHistoryFragment history = new VideoHistoryFragment();
        adapter.addTab(all, getString(2131951821));
        adapter.addTab(packList, getString(2131951817));
        adapter.addTab(history, getString(2131953246));

        viewPager.setAdapter(adapter);
        // A limit of 3 with three pages keeps every page created, so switching tabs does not
        // rebuild them.
        viewPager.setOffscreenPageLimit(3);
    }


    /**
     * fragments and titles are parallel lists that addTab fills together, so one index names both
     * a page and its title.
     */
    private class TabPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments = new ArrayList<Fragment>();

        private final List<String> titles = new ArrayList<String>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addTab(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in setupTabs; the base class calls this only when it
            // needs a page it does not already hold.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Parcelable saveState() {
            // The parent stores each page's saved state in this bundle; with that array nulled,
            // restoreState finds none and the pages come back without their earlier state.
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                bundle.putParcelableArray("states", null);  // drop the saved fragment states
            }
            return bundle;
        }
    }

}
