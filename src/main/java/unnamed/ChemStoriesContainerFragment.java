/*
 * Hosts a three-page swipeable tab screen whose pages are HomeTourListFragment instances, and
 * wires it into Hilt and EventBus. Both onAttach overloads build a Hilt context wrapper once and
 * run the guarded inject step. After that, getContext and the layout inflater hand out that
 * wrapper. onViewCreated builds the pager, picks the starting page from the ga_source argument,
 * and adds a listener that logs screen views, which onResume also logs for the current page. The
 * fragment registers with the default EventBus in onCreate and unregisters in onDestroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.new4english.learnenglish.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

// Container cho 3 tab: Video, Truyện và Đã đọc xong — vuốt ngang để chuyển
public class ChemStoriesContainerFragment extends HiltBaseFragment6 {
    /**
     * Null until initializeComponentContext first runs; from then on the same wrapper is returned
     * by every getContext call.
     */
    public ContextWrapper componentContext;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public boolean disableGetContextFix = false;
    /**
     * Set on the first inject call so that injection does not repeat when both onAttach overloads
     * run.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.componentContext;
        // Rejects reattachment to a different activity, because initializeComponentContext only
        // builds a wrapper while the field is null and would otherwise keep the one tied to the
        // old activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    public static ChemStoriesContainerFragment newInstance() {
        ChemStoriesContainerFragment fragment = new ChemStoriesContainerFragment();
        Bundle args = new Bundle();
        // A fragment made here starts on page 0, since onViewCreated maps the source shorts to
        // index 0.
        args.putString("ga_source", "shorts");
        fragment.setArguments(args);
        return fragment;
    }

    // Tạo context Hilt một lần duy nhất
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null as the platform does, unless the fix flag is disabled,
        // in which case it falls through to building or reusing the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids a second register call, which EventBus rejects with an exception for a
        // subscriber that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chem_stories_container, container, false);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every view inflated through the returned inflater gets the Hilt wrapper as its context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        ViewPager pager = this.viewPager;
        if (pager != null) {
            // Only pages 0 and 1 log a screen view; page 2 has no screen name and logs nothing.
            int pos = pager.getCurrentItem();
            if (pos == 0) Analytics4.logAnalyticsEvent("screen_view", "screen_name", "shorts_list");
            else if (pos == 1) Analytics4.logAnalyticsEvent("screen_view", "screen_name", "stories_list");
        }
    }

    @Override
    public final void onViewCreated(View parentView, Bundle savedInstanceState) {
        super.onViewCreated(parentView, savedInstanceState);
        Preconditions3.applyWindowInsets(parentView.findViewById(R.id.content_layout));

        // Back closes this screen, as the other full-screen containers' back buttons do.
        parentView.findViewById(R.id.back).setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());

        tabLayout = (TabLayout) parentView.findViewById(R.id.tab_layout);
        ViewPager pager = (ViewPager) parentView.findViewById(R.id.view_pager);
        viewPager = pager;

        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), 0);
        HomeTourListFragment fragVideo = HomeTourListFragment.newInstance(0);
        HomeTourListFragment fragStory = HomeTourListFragment.newInstance(2);
        HomeTourListFragment fragDone  = HomeTourListFragment.newInstance(1);

        // The fragment and title lists are appended in step, so the n-th fragment added is shown
        // under the n-th title added.
        ArrayList fragments = adapter.fragments;
        fragments.add(fragStory);
        ArrayList titles = adapter.titles;
        titles.add("Video");
        fragments.add(fragVideo);
        titles.add("Truyện");
        fragments.add(fragDone);
        titles.add("Đã đọc xong");

        pager.setAdapter(adapter);
        // With three pages and a limit of 2 on each side, all three pages stay alive whichever one
        // is shown.
        pager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);

        // Chọn tab khởi tạo dựa theo nguồn mở (chỉ lần đầu tạo, không ở state restore)
        if (savedInstanceState == null) {
            // If the arguments or the key are missing, the source defaults to stories, which gives
            // start page 1.
            String source = getArguments() != null ? getArguments().getString("ga_source", "stories") : "stories";
            int startTab = "shorts".equals(source) ? 0 : 1; // 0=Video, 1=Truyện
            viewPager.setCurrentItem(startTab, false);
        }

        // The listener is added after the initial selection, so that selection does not trigger
        // it.
        // A page the user moves to logs its screen view, as onResume does for the current one.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) Analytics4.logAnalyticsEvent("screen_view", "screen_name", "shorts_list");
                else if (position == 1) Analytics4.logAnalyticsEvent("screen_view", "screen_name", "stories_list");
            }
        });
    }

    @Override
    public final void inject() {
        // Both onAttach overloads call this method, so the flag makes injection happen at most
        // once per instance.
        if (!injected) {
            injected = true;
            AppFragmentComponent injector =
                    (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            ChemStoriesContainerFragment fragment = (ChemStoriesContainerFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }
}
