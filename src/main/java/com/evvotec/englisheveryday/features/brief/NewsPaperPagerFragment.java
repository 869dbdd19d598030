/*
 * Shows one newspaper as a tabbed pager. The first page covers all the paper's items, followed by
 * one page per category, each described by a SelectedWebsite passed to the pager adapter. onCreate
 * reads the newspaper from saved state or the arguments. onViewCreated builds the pages once the
 * pager and tabs exist, and they are rebuilt when the order screen returns a result. The screen
 * also handles the add and back buttons and refreshes the title on every resume. It stays
 * registered on the default EventBus from onCreate to onDestroy.
 */
package com.evvotec.englisheveryday.features.brief;

import events.PurchaseEvent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.NewsPaper;
import com.evvotec.englisheveryday.entities.SelectedSource;
import com.evvotec.englisheveryday.entities.SelectedWebsite;
import com.evvotec.englisheveryday.entities.WebsiteCategories;
import com.evvotec.englisheveryday.features.order.OrderItemsActivity;

import app.analytics.AppUtils;
import newsadapters.NewsPaperPagerAdapter;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class NewsPaperPagerFragment extends NewsPaperPagerBaseFragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private NewsPaper newsPaper;
    private ViewPager viewPager;
    private NewsPaperPagerAdapter pagerAdapter;
    private TextView titleView;
    private TabLayout tabLayout;

    /**
     * Categories are added in order, then the all-items page is inserted at index 0. A paper with
     * three categories yields four pages, with the all-items page at position 0. A null paper
     * leaves the pager unchanged.
     */
    private void setupPages(NewsPaper newsPaper) {
        if (newsPaper == null) {
            return;
        }

        List<SelectedSource> items = new ArrayList<>();
        for (WebsiteCategories category : newsPaper.getCategories()) {
            SelectedWebsite website = new SelectedWebsite();
            website.setNewsPaper(newsPaper);
            website.setCategory(category);

            items.add(website);
        }

        // The "all items" page always comes first
        SelectedWebsite website = new SelectedWebsite();
        // Unlike the category pages, this one names the paper through setWebsites and carries the
        // cover. NewsV2SourceLoader uses that websites value, and BriefNewsFragment shows the
        // cover only for such an all-items page.
        website.setWebsites(newsPaper.getUniqueName());
        website.setAllItem(true);
        website.setNewsPaper(newsPaper);
        website.setImgCover(newsPaper.getCover());
        items.add(0, website);

        // A new adapter is made on every call. It uses the child fragment manager, so the page
        // fragments belong to this fragment.
        pagerAdapter = new NewsPaperPagerAdapter(getChildFragmentManager(), items);
        viewPager.setAdapter(pagerAdapter);

        // The tabs take their count and titles from the pager adapter just set.
        tabLayout.setupWithViewPager(viewPager);
        setCurrentFragment(pagerAdapter.getFragmentIndex(getContext(), 0));
    }

    public static NewsPaperPagerFragment newInstance(NewsPaper newsPaper) {

        Bundle args = new Bundle();
        args.putParcelable("extra_news_paper", newsPaper);

        NewsPaperPagerFragment fragment = new NewsPaperPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setCurrentFragment(int position) {
        // Intentionally empty.
    }

    private void updateTitle() {
        // This runs on every resume, so the title follows a paper replaced by the order screen. If
        // there is no paper, the title is empty.
        if (newsPaper != null) {
            titleView.setText(newsPaper.getDisplayName());
        } else {
            titleView.setText("");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 100 only shows a success toast. Code 200 matches the order screen started by the
        // add button: on success it may replace the paper and then rebuilds the pages. With no
        // current paper, a 200 result is ignored.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            Toast.makeText(getContext(), R.string.success, Toast.LENGTH_SHORT).show();
        } else if (requestCode == 200 && resultCode == FragmentActivity.RESULT_OK && newsPaper != null) {
            // If the result has no "result_website" extra, the current paper is kept, but the
            // pages are still rebuilt.
            if (data.hasExtra("result_website")) {
                newsPaper = data.getParcelableExtra("result_website");
            }
            setupPages(newsPaper);
        }
    }

    @Override
    public void onClick(View v) {

        // One listener serves both the add and back buttons, told apart by view id.
        switch (v.getId()) {
            case R.id.add:
                // Starts the order screen with request code 200, which onActivityResult checks
                // for.
                OrderItemsActivity.start(this, 200, newsPaper);
                break;
            case R.id.back: {
                // Back pops the host activity's fragment back stack rather than finishing the
                // activity.
                requireActivity().getSupportFragmentManager().popBackStack();
                break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Saved state is preferred. Without it, the arguments from newInstance are required, and a
        // missing bundle would throw NullPointerException here.
        if (savedInstanceState != null) {
            newsPaper = savedInstanceState.getParcelable("extra_news_paper");
        } else {
            newsPaper = getArguments().getParcelable("extra_news_paper");
        }
        super.onCreate(savedInstanceState);

        if (newsPaper != null) {
            // Logs only the paper's unique name, and only when a paper is present.
            AppUtils.logIdOnly(newsPaper.getUniqueName());
        }

        // EventBus throws if the same subscriber registers twice, so registration is done only
        // when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container supplies only layout parameters; with attachToRoot false, the fragment
        // framework adds the view itself.
        return inflater.inflate(R.layout.containr_news_paper, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the listener added in onViewCreated, so each view's pager holds a single
        // registration for this fragment.
        viewPager.removeOnPageChangeListener(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The selected position is mapped through the adapter's fragment index before being passed
        // on.
        setCurrentFragment(pagerAdapter.getFragmentIndex(getContext(), position));
    }

    /**
     * EventBus calls this for each PurchaseEvent posted while the fragment is registered, on the
     * posting thread by default.
     */
    @Subscribe
    public void onPurchaseRefreshEvent(PurchaseEvent event) {
        // The event is received but does not change this screen.
        boolean purchased = event.purchased;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateTitle();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the key onCreate reads, so a paper replaced by the order screen survives
        // recreation.
        outState.putParcelable("extra_news_paper", this.newsPaper);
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // All views are looked up before setupPages, which needs the pager and tabs to exist.
        titleView = view.findViewById(R.id.title);
        view.findViewById(R.id.add).setOnClickListener(this);
        view.findViewById(R.id.back).setOnClickListener(this);
        tabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.pager);
        viewPager.addOnPageChangeListener(this);
        setupPages(newsPaper);
    }
}
