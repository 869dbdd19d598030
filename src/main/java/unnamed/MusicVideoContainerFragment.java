/*
 * Screen that shows one channel's videos in two tabs, "All" and "Popular", each a child fragment
 * given the same channel through its arguments. The channel arrives through the newInstance
 * arguments and survives recreation through onSaveInstanceState. onCreate reads it back, and
 * onViewCreated then builds the tabs. Between onCreate and onDestroy the fragment listens on the
 * default EventBus, so a purchase event can hide the ad slot. On attach, the Hilt plumbing wraps
 * the context once and injects once.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.Chanel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;

public class MusicVideoContainerFragment extends HiltBaseFragment6 {

    public FrameLayout adContainer;
    public ChannelFragment2 popularFragment;

    public Chanel chanel;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = false;
        // A repeat attach is allowed only when no wrapper exists yet or the wrapper's activity is
        // the one being attached. Otherwise checkState fails with the message below.
        boolean z2 = this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity;
        String str = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        if (z2) {
            z = true;
        }
        Preconditions.checkState(z, str);
        initContextWrapper();
        inject();
    }

    /**
     * Stores the channel under "extra_chanel", the same key that onCreate reads and
     * onSaveInstanceState writes.
     */
    public static MusicVideoContainerFragment newInstance(Chanel chanel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_chanel", chanel);
        MusicVideoContainerFragment fragment = new MusicVideoContainerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // After recreation the saved state takes priority over the arguments. If neither bundle
        // exists, chanel stays null and is passed as null to both tabs.
        Bundle bundle = savedInstanceState == null ? getArguments() : savedInstanceState;
        if (bundle != null) {
            chanel = bundle.getParcelable("extra_chanel");
        }
        super.onCreate(savedInstanceState);
        // The isRegistered guard stops a repeated onCreate from registering twice, which EventBus
        // would reject. onDestroy mirrors it when unregistering.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_music_video_container, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.back).setOnClickListener(new ClickHandler2(this, 1));
        // adContainer is set only when the user lacks pro access and ads may be requested.
        // Otherwise it stays null and purchase events skip it.
        if (!App.hasProAccess() && AdsConsentGate.canRequestAds()) {
            adContainer = view.findViewById(R.id.ad_container);
        }
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        ViewPager viewPager = view.findViewById(R.id.view_pager);
        // titles and fragments are filled side by side below, so a title's index must match its
        // fragment's index. This gives tab 0 "All" (ChannelFragment) and tab 1 "Popular"
        // (ChannelFragment2).
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), 1);
        ArrayList<String> listTitle = (ArrayList<String>) adapter.titles;
        ArrayList<Fragment> listFragment = (ArrayList<Fragment>) adapter.fragments;

        Bundle popularArgs = new Bundle();
        popularArgs.putParcelable("extra_chanel", chanel);
        ChannelFragment2 popular = new ChannelFragment2();
        popular.setArguments(popularArgs);
        popularFragment = popular;

        Bundle allArgs = new Bundle();
        allArgs.putParcelable("extra_chanel", chanel);
        Fragment channelFragment = new ChannelFragment();
        channelFragment.setArguments(allArgs);

        String titleAll = getString(R.string.all);
        listFragment.add(channelFragment);
        listTitle.add(titleAll);

        ChannelFragment2 popularTab = popularFragment;
        String titlePopular = getString(R.string.popular);
        listFragment.add(popularTab);
        listTitle.add(titlePopular);

        viewPager.setAdapter(adapter);
        // The pager's listener (a kind of a merged listener, declared nowhere, holding no reference to
        // this screen) lost its body; pages change with no side effect here.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener());
        // Runs after setAdapter so the tab layout builds its tabs and titles from the pager's
        // adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Subscribe
    public void onPurchaseRefreshEvent(Toggle event) {
        // Hides the ad slot once and then clears the reference. Later enabled events, or a slot
        // that was never set, then do nothing.
        if (event.enabled && adContainer != null) {
            adContainer.setVisibility(View.GONE);
            adContainer = null;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the channel under the key that onCreate checks first on recreation.
        outState.putParcelable("extra_chanel", chanel);
    }

    public boolean injected = false;

    @Override
    public final void inject() {
        // The injected flag makes injection run once, even though both onAttach overloads call it.
        if (injected) {
            return;
        }
        injected = true;
        AppFragmentComponent component = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
        MusicVideoContainerFragment fragment = (MusicVideoContainerFragment) UnsafeCasts.unsafeCast(this);
        component.getClass();
    }

    public ContextWrapper componentContext;
    public boolean contextFixDisabled = false;

    public final void initContextWrapper() {
        // The wrapper and the fix flag are created on the first call and kept afterwards, so
        // repeated calls from getContext and onAttach reuse them.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the context fix enabled and no base context yet, returns null instead of building a
        // wrapper around a missing context.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the default inflater around a component wrapper, so views inflated by this
        // fragment see the wrapped context.
        return defaultLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultLayoutInflater, this));
    }
}
