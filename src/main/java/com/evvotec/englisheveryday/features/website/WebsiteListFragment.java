/*
 * Shows a website screen with two parts: a vertical list of favourite websites and up to seven
 * fixed recommendation cards. WebsiteLoader loads a UnitRequest and hands it back through
 * onDataLoaded. onDataLoaded refills the favourites list in place, then binds each
 * recommendation's title and thumbnail to a card and stores the site URL as that card's view tag.
 * Tapping a card reads the tag and opens TranslateBrowserActivity on that URL. The fragment is
 * registered with EventBus from onCreate to onDestroy, so an unfavourite event can remove a site
 * from the list. onCreate must run before onViewCreated, because the view setup attaches the
 * adapter built there.
 */
package com.evvotec.englisheveryday.features.website;

import events.PurchaseEvent;
import unnamed.UnFavWebEvent;
import app.analytics.AppUtils;
import app.analytics.InsetsPadding;
import app.ui.list.RefreshPresenter;
import analytics.breadcrumbs.AnalyticsLogger;
import ui.SpacingDecoration;
import app.web.data.UnitRequest;
import web.adapter.WebsiteAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Web;
import com.evvotec.englisheveryday.entities.WebsiteListResponse;
import com.evvotec.englisheveryday.fragments.BaseContainerFragment;
import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

@AndroidEntryPoint
public class WebsiteListFragment extends ListFragmentBase<UnitRequest> {

    private RecyclerView rcNews;
    private View favoritesContainer;
    private ImageView imageView1;
    private ImageView imageView2;
    private ImageView imageView3;
    private ImageView imageView4;
    private ImageView imageView5;
    private ImageView imageView6;
    private ImageView imageView7;
    private TextView txtName1;
    private TextView txtName2;
    private TextView txtName3;
    private TextView txtName4;
    private TextView txtName5;
    private TextView txtName6;
    private TextView txtName7;
    private View cardItem1;
    private View cardItem2;
    private View cardItem3;
    private View cardItem4;
    private View cardItem5;
    private View cardItem6;
    private View cardItem7;
    private WebsiteAdapter adapter;
    /**
     * Created once in onCreate and passed to WebsiteAdapter. onDataLoaded clears and refills this
     * same instance rather than assigning a new list, then notifies the adapter.
     */
    private List<Web> favorites;

    /**
     * One listener is shared by all seven cards, and the site it opens comes only from the clicked
     * card's tag. A card never bound by onDataLoaded has a null tag, so it opens nothing and logs
     * no analytics event.
     */
    private final View.OnClickListener webClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getTag() == null) {
                return;
            }
            new AnalyticsLogger().logEvent("open_web");
            TranslateBrowserActivity.launch(getActivity(), (String) v.getTag());
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_website_main;
    }

    /**
     * Favourites replace the current list contents, so a second load shows each entry only once.
     */
    @Override
    public void onDataLoaded(UnitRequest data) {
        super.onDataLoaded(data);
        // If the request, its result or its data is missing, binding stops after the base class
        // has handled the load. Favourites and cards then keep whatever a previous load put there.
        if (data == null || data.getResult2() == null) {
            return;
        }
        final WebsiteListResponse response = data.getResult2();
        if (response.getData() == null) {
            return;
        }
        final WebsiteListResponse.WebsiteListData value = response.getData();
        // A null or empty favourites list only hides the container. INVISIBLE keeps its layout
        // space, and the old entries stay in the list because nothing is cleared on this branch.
        if (value.getFavoriteWebsites() != null && value.getFavoriteWebsites().size() > 0) {
            favorites.clear();
            favorites.addAll(value.getFavoriteWebsites());
            adapter.notifyDataSetChanged();
            favoritesContainer.setVisibility(View.VISIBLE);
        } else {
            favoritesContainer.setVisibility(View.INVISIBLE);
        }
        if (value.getRecommendWebsites() != null) {
            // Binds at most seven recommendations, index i going to card i+1. With ten
            // recommendations, indexes 0 to 6 fill cards 1 to 7 and the last three are ignored.
            // With three, only cards 1 to 3 are made visible here, and cards 4 to 7 keep their
            // earlier visibility and content.
            for (int i = 0; i < value.getRecommendWebsites().size() && i < 7; i++) {
                final Web website = (Web) value.getRecommendWebsites().get(i);
                if (i == 0) {
                    cardItem1.setVisibility(View.VISIBLE);
                    txtName1.setText(website.getTitle());
                    // This tag is the URL webClickListener passes to the browser when the card is
                    // tapped.
                    cardItem1.setTag(website.getUrl());
                    // The thumbnail is center-cropped, and the vertical placeholder shows until
                    // the image is loaded.
                    Glide.with(getContext())
                        .load(website.getThumb())
                        .centerCrop()
                        .placeholder(R.drawable.web_thumb_placeholder_vertical)
                        .into(imageView1);
                } else if (i == 1) {
                    cardItem2.setVisibility(View.VISIBLE);
                    txtName2.setText(website.getTitle());
                    cardItem2.setTag(website.getUrl());
                    Glide.with(getContext())
                        .load(website.getThumb())
                        .centerCrop()
                        .placeholder(R.drawable.web_thumb_placeholder_vertical)
                        .into(imageView2);
                } else if (i == 2) {
                    cardItem3.setVisibility(View.VISIBLE);
                    txtName3.setText(website.getTitle());
                    cardItem3.setTag(website.getUrl());
                    Glide.with(getContext())
                        .load(website.getThumb())
                        .centerCrop()
                        .placeholder(R.drawable.web_thumb_placeholder_vertical)
                        .into(imageView3);
                } else if (i == 3) {

                    cardItem4.setVisibility(View.VISIBLE);
                    txtName4.setText(website.getTitle());
                    cardItem4.setTag(website.getUrl());
                    Glide.with(getContext())
                        .load(website.getThumb())
                        .centerCrop()
                        .placeholder(R.drawable.web_thumb_placeholder_vertical)
                        .into(imageView4);
                } else if (i == 4) {

                    cardItem5.setVisibility(View.VISIBLE);
                    txtName5.setText(website.getTitle());
                    cardItem5.setTag(website.getUrl());
                    Glide.with(getContext())
                        .load(website.getThumb())
                        .centerCrop()
                        .placeholder(R.drawable.web_thumb_placeholder_vertical)
                        .into(imageView5);
                } else if (i == 5) {

                    cardItem6.setVisibility(View.VISIBLE);
                    txtName6.setText(website.getTitle());
                    cardItem6.setTag(website.getUrl());
                    Glide.with(getContext())
                        .load(website.getThumb())
                        .centerCrop()
                        .placeholder(R.drawable.web_thumb_placeholder_vertical)
                        .into(imageView6);
                } else if (i == 6) {

                    cardItem7.setVisibility(View.VISIBLE);
                    txtName7.setText(website.getTitle());
                    cardItem7.setTag(website.getUrl());
                    Glide.with(getContext())
                        .load(website.getThumb())
                        .centerCrop()
                        .placeholder(R.drawable.web_thumb_placeholder_vertical)
                        .into(imageView7);
                }
            }
        }

    }

    @Override
    public RefreshPresenter<UnitRequest> createPresenter() {
        // The fragment passes itself as the presenter's view, which is how loaded data comes back
        // through onDataLoaded.
        return new WebsiteLoader(getContext(), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault()
            .isRegistered(this)) {
            EventBus.getDefault()
                .register(this);
        }
        // The list and adapter are created here, before onViewCreated sets the adapter on rcNews
        // and before any data can arrive.
        favorites = new ArrayList<>();
        adapter = new WebsiteAdapter(favorites, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here rather than in onDestroyView means events can still arrive while the
        // view is gone. The unfavourite handler touches only the adapter, not any views.
        if (EventBus.getDefault()
            .isRegistered(this)) {
            EventBus.getDefault()
                .unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe
    public void onPurchaseRefreshEvent(PurchaseEvent event) {
        final boolean hasPurchase = event.purchased;
    }

    @Subscribe
    public void onUnFavWebEvent(UnFavWebEvent event) {
        final Web web = event.web;
        // Removal is by URL. A null website, or an event that arrives while the adapter is still
        // null, is ignored.
        if (adapter != null && web != null) {
            adapter.removeWeb(web.getUrl());
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        rcNews = view.findViewById(R.id.rc_news);
        InsetsPadding.applyBottomInsetPadding(rcNews);
        favoritesContainer = view.findViewById(R.id.favoritesContainer);

        imageView1 = view.findViewById(R.id.imageView1);
        imageView2 = view.findViewById(R.id.imageView2);
        imageView3 = view.findViewById(R.id.imageView3);
        imageView4 = view.findViewById(R.id.imageView4);
        imageView5 = view.findViewById(R.id.imageView5);
        imageView6 = view.findViewById(R.id.imageView6);
        imageView7 = view.findViewById(R.id.imageView7);
        txtName1 = view.findViewById(R.id.txt_name1);
        txtName2 = view.findViewById(R.id.txt_name2);
        txtName3 = view.findViewById(R.id.txt_name3);
        txtName4 = view.findViewById(R.id.txt_name4);
        txtName5 = view.findViewById(R.id.txt_name5);
        txtName6 = view.findViewById(R.id.txt_name6);
        txtName7 = view.findViewById(R.id.txt_name7);
        cardItem1 = view.findViewById(R.id.card_item1);
        cardItem2 = view.findViewById(R.id.card_item2);
        cardItem3 = view.findViewById(R.id.card_item3);
        cardItem4 = view.findViewById(R.id.card_item4);
        cardItem5 = view.findViewById(R.id.card_item5);
        cardItem6 = view.findViewById(R.id.card_item6);
        cardItem7 = view.findViewById(R.id.card_item7);

        // Back pops the activity's fragment back stack instead of finishing the activity.
        view.findViewById(R.id.btnBack)
            .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebsiteListFragment.this.requireActivity()
                        .getSupportFragmentManager()
                        .popBackStack();
                }
            });

        view.findViewById(R.id.btnTranslate)
            .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the browser with an empty string rather than a site URL, unlike the
                    // cards.
                    TranslateBrowserActivity.launch(getActivity(), "");
                }
            });

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        final SpacingDecoration decoration = new SpacingDecoration(getResources()
            .getDimensionPixelOffset(R.dimen.list_item_spacing));
        rcNews.setLayoutManager(linearLayoutManager);
        // With no item animator, removals and the full refresh in onDataLoaded redraw without
        // animation.
        rcNews.setItemAnimator(null);
        rcNews.addItemDecoration(decoration);
        RecyclerViewHeader topView = view.findViewById(R.id.topView);
        // The header attaches to the list before the adapter is set.
        topView.attachTo(rcNews);
        rcNews.setAdapter(adapter);

        // All cards share webClickListener, so which site opens depends only on the tag each card
        // received.
        cardItem1.setOnClickListener(webClickListener);
        cardItem2.setOnClickListener(webClickListener);
        cardItem3.setOnClickListener(webClickListener);
        cardItem4.setOnClickListener(webClickListener);
        cardItem5.setOnClickListener(webClickListener);
        cardItem6.setOnClickListener(webClickListener);
        cardItem7.setOnClickListener(webClickListener);

        view.findViewById(R.id.btnAdd)
            .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adds SuggestionWebsiteFragment on top of this one instead of replacing it.
                    // The arguments to setCustomAnimations are enter, exit, pop-enter and pop-exit
                    // in that order. Adding to the back stack lets Back remove it, and the tag
                    // lets the fragment be looked up later.
                    getFragmentManager().beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_up, R.anim.scale_down, R.anim.slide_in_down,
                            R.anim.scale_up)
                        .add(getContainerIdOrDefault(), BaseContainerFragment.withContainerId(
                            getContainerIdOrDefault(), new SuggestionWebsiteFragment()),
                            "SuggestWebsiteFragment")
                        .addToBackStack(null)
                        .commit();
                }
            });

        // Logged every time the view is created, so returning to this screen logs the screen view
        // again.
        AppUtils.logAnalyticsEvent("screen_view", "screen_name", "browser_main");
    }
}
