/*
 * Hosts the scrollable list of categories and story packs. createPresenter supplies an
 * EditorChoicePagingAdapter whose EditorChoiceListLoader model feeds the EditorChoiceAdapter from
 * createAdapter, and the fragment itself is that adapter's EditorChoiceListener. Each listener
 * callback and the podcasts button push a new fragment with add and addToBackStack, so this list
 * stays underneath and Back returns to it. The fragment is on the EventBus from onCreate to
 * onDestroy and drops its ad container once a purchase event reports success.
 */
package com.evvotec.englisheveryday.features.editorchoice;

import events.PurchaseEvent;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import app.analytics.AppUtils;
import app.analytics.InsetsPadding;
import app.news.StoryPackDetailFragment;
import app.news.StoryPackListFragment;
import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.ResourcePack;
import com.evvotec.englisheveryday.entities.SelectedWebsite;
import com.evvotec.englisheveryday.entities.WebsiteCategories;
import com.evvotec.englisheveryday.features.exercise.ResourcePackCompletedFragment;

import dagger.hilt.android.AndroidEntryPoint;


import java.util.ArrayList;

import app.adapter.AdAdapterBase;
import util.NetworkUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class EditorChoiceListFragment extends EditorChoiceListFragmentBase implements EditorChoiceListener {
    /**
     * Set only when trials are not allowed and the network is up; otherwise it stays null and
     * purchase events leave it alone.
     */
    private FrameLayout adContainer;
    private FrameLayout bannerContainer;
    private View podcastButton;

    @Override
    protected int getLayoutId() {
        return 2131558650;
    }

    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> model) {
        return new EditorChoiceAdapter(getContext(), model, this);
    }

    @Override
    public RecyclerListPresenter createPresenter() {
        return new EditorChoicePagingAdapter(getContext(), this);
    }

    /**
     * Empty hook called at the end of onViewCreated, once the view references are looked up.
     */
    public void onContentReady() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check avoids a second register call, which EventBus rejects with an
        // exception.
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

    @Subscribe
    public void onPurchaseRefreshEvent(PurchaseEvent purchaseEvent) {
        // Clearing the field after hiding makes later purchase events no-ops.
        if (purchaseEvent.purchased && adContainer != null) {
            adContainer.setVisibility(View.GONE);
            adContainer = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged each time the fragment resumes, not just when it is first created.
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "bireader_list");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InsetsPadding.applyBottomInsetPadding(view.findViewById(R.id.recycler_view));

        if (!App.isTrialAllowed() && NetworkUtils.isNetworkAvailable(getActivity())) {
            adContainer = view.findViewById(R.id.ad_container);
        }
        podcastButton = view.findViewById(R.id.podcasts_button);
        podcastButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the same animations and container lookup as onCategorySelected, with a tag
                // for finding the fragment by name.
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                // Arguments are the enter, exit, pop-enter and pop-exit animations; every
                // transaction here uses the same four.
                ft.setCustomAnimations(2130772003, 2130772005, 2130772002, 2130772006);
                ft.add(getContainerIdOrDefault(), EditorChoiceFragment.newInstance(), "EditorChoicePodcastFragment").addToBackStack(null).commit();
            }
        });


        View backButton = view.findViewById(R.id.button_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pops the newest entry on the activity's fragment back stack.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        bannerContainer = view.findViewById(R.id.banner);
        onContentReady();
    }

    @Override
    public int getItemSpacing() {
        // Item spacing in whole pixels, converted from a dimension resource by
        // getDimensionPixelSize.
        return getResources().getDimensionPixelSize(2131166239);
    }

    @Override
    public void onCategorySelected(WebsiteCategories category) {
        // Wraps the tapped category and its websites in a SelectedWebsite, with
        // setIsPodCastsOrEditorChoice set to true, for EditorChoiceSourceFragment to read from its
        // arguments.
        SelectedWebsite singleCategory = new SelectedWebsite();
        singleCategory.setIsPodCastsOrEditorChoice(true);
        singleCategory.setWebsites(category.getWebsite());
        singleCategory.setCategory(category);

        getParentFragmentManager().beginTransaction().setCustomAnimations(2130772003, 2130772005,
                        2130772002, 2130772006)
                .add(getContainerIdOrDefault(), EditorChoiceSourceFragment.newInstance(singleCategory), "EditorChoiceByCategoryFragment")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onResourcePacksLoaded(ArrayList<ResourcePack> resourcePacks) {
        // Unlike onCategorySelected, this callback and the story pack callbacks add into
        // R.id.fragment_container rather than getContainerIdOrDefault().
        getParentFragmentManager()
                .beginTransaction()
                .setCustomAnimations(2130772003, 2130772005,
                        2130772002, 2130772006)
                .add(R.id.fragment_container, ResourcePackCompletedFragment.newInstance(resourcePacks),
                        "ResourcePackCompletedFragment")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onStoryPackSelected(String id) {
        // Passes just the story pack id to StoryPackDetailFragment.
        getParentFragmentManager().beginTransaction().setCustomAnimations(2130772003, 2130772005,
                        2130772002, 2130772006)
                .add(R.id.fragment_container, StoryPackDetailFragment.newInstance(id), "StoryPackDetailFragment")
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onAllStoryPacksClicked() {
        // Adds a fresh StoryPackListFragment on each click, so repeated taps stack several back
        // stack entries.
        getParentFragmentManager().beginTransaction().setCustomAnimations(2130772003, 2130772005,
                        2130772002, 2130772006)
                .add(R.id.fragment_container, new StoryPackListFragment(), "AllStoryPackFragment")
                .addToBackStack(null)
                .commit();
    }

}
