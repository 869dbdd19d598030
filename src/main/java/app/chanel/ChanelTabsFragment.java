/*
 * Screen for one Chanel with a back button, an optional ad container and a ViewPager holding two
 * tabs: the Chanel's video list first and its category list second. The Chanel comes from
 * newInstance arguments or saved state in onCreate, and setupTabs hands it to both page fragments.
 * The fragment listens on the default EventBus from onCreate until onDestroy. A PurchaseEvent with
 * purchased set hides the ad container.
 */
package app.chanel;

import events.PurchaseEvent;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Chanel;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import util.NetworkUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.fragment.app.FragmentStatePagerAdapter;

@AndroidEntryPoint
public class ChanelTabsFragment extends Hilt_ChanelTabsFragment {

    private Chanel chanel;
    /**
     * Stays null unless onViewCreated found the user not on trial and online;
     * onPurchaseRefreshEvent nulls it again after hiding it.
     */
    private FrameLayout adContainer;

    private ChanelCategoryVideoFragment categoryFragment;
    private ChanelVideoFragment videoFragment;

    public static ChanelTabsFragment newInstance(Chanel chanel) {
        Bundle args = new Bundle();
        ChanelTabsFragment fragment = new ChanelTabsFragment();
        args.putParcelable("extra_chanel", chanel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Saved state is preferred over arguments; if both are null, the Chanel stays null and both
     * pages receive a null Chanel.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        if (args != null) {
            chanel = args.getParcelable("extra_chanel");
        }
        super.onCreate(savedInstanceState);
        // The check stops a second onCreate from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chanel_tabs, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Called by EventBus for each posted PurchaseEvent; an event with purchased false, or one that
     * arrives when no container is held, changes nothing.
     */
    @Subscribe
    public void onPurchaseRefreshEvent(PurchaseEvent event) {
        if (event.purchased) {
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
                adContainer = null;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_chanel", chanel);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the activity's back stack, not the child fragment manager that holds the
                // tabs.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        if (!App.isTrialAllowed() && NetworkUtils.isConnected(getActivity())) {
            adContainer = view.findViewById(R.id.ad_view_container);
        }

        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        ViewPager pager = view.findViewById(R.id.view_pager);

        // The adapter must be set before setupWithViewPager so that the tabs are built from its
        // page titles.
        setupTabs(pager);

        tabLayout.setupWithViewPager(pager);
    }

    /**
     * Builds new page fragments on each call, adding the home list at position 0 and the category
     * list at position 1; the child fragment manager makes them children of this fragment.
     */
    private void setupTabs(ViewPager pager) {
        ChanelPagerAdapter adapter = new ChanelPagerAdapter(getChildFragmentManager());
        categoryFragment = ChanelCategoryVideoFragment.newInstance(chanel);
        videoFragment = ChanelVideoFragment.newInstance(chanel);

        adapter.addFragment(videoFragment, getString(R.string.tab_home));
        adapter.addFragment(categoryFragment, getString(R.string.tab_category));
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Pager adapter over two parallel lists, where index i of titles is the tab title for index i
     * of fragments.
     */
    private class ChanelPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public ChanelPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * A null bundle from the base class is returned as is; otherwise only the states array is
         * cleared and the rest of the bundle is kept.
         */
        @Override
        public Parcelable saveState() {
            Bundle state = (Bundle) super.saveState();
            if (state != null) {
                state.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
            }
            return state;
        }
    }
}
