/*
 * Shows the user's favorite websites in a list and up to seven recommended websites in fixed
 * slots, filled from a WebsiteListResponse delivered to onValueReady. onCreate registers with the
 * EventBus and creates the favorites list that the adapter shares. onViewCreated then binds the
 * slot views, sets the list's layout and adapter, and wires the buttons. onValueReady fills the
 * list and the slots, and onUnFavWebEvent drops an unfavorited site from the shared list.
 * onDestroy unregisters from the EventBus. onValueReady writes to views found in onViewCreated, so
 * it needs that binding to have run first.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.presenter.BaseDataSource;
import app.presenter.SingleDataSource;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Web;
import com.evvotec.englisheveryday.entities.WebsiteListResponse;
import com.evvotec.englisheveryday.features.website.TranslateBrowserActivity;
import com.evvotec.englisheveryday.fragments.BaseContainerFragment;
import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;

import java.util.ArrayList;
import java.util.Iterator;

public class WebsiteContainerFragment extends InjectableFragment {
    public RecyclerView favoriteList;
    /**
     * The same list object is stored in adapter.webs, so it must be changed in place rather than
     * reassigned, or the adapter would keep showing the old list.
     */
    public ArrayList favoriteWebsites;
    public FavWebAdapter adapter;
    public View favoriteTitle;
    public ImageView recommImage1, recommImage2, recommImage3, recommImage4, recommImage5, recommImage6, recommImage7;
    public TextView recommName1, recommName2, recommName3, recommName4, recommName5, recommName6, recommName7;
    /**
     * This code only ever makes a slot visible and never clears it, so a slot beyond the returned
     * count keeps the layout's visibility, and a slot filled by an earlier result keeps its old
     * title, image and URL tag.
     */
    public View recommItem1, recommItem2, recommItem3, recommItem4, recommItem5, recommItem6, recommItem7;
    // A recommendation slot opens its website (the URL is the slot's tag) in the translating browser.
    public final View.OnClickListener clickListener = v -> {
        // A slot never filled by onValueReady has no tag, so tapping it does nothing.
        if (v.getTag() != null) {
            TranslateBrowserActivity.launch(getActivity(), (String) v.getTag());
        }
    };


    /**
     * Supplies the layout whose view IDs are looked up in onViewCreated; an ID missing from it
     * gives null and a NullPointerException once that view is used.
     */
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_website_container;
    }

    /**
     * The presenter receives this fragment as its second argument; the third argument, 6, is
     * passed as is.
     */
    @Override
    public final ContextPresenter createPresenter() {
        return new WebsitePresenter(getContext(), this, 6);
    }

    /**
     * A null resource, a null result or null data leaves every view as it was, apart from hiding
     * the loading state.
     */
    @Override
    public final void onValueReady(BaseDataSource b) {
        // The cast throws ClassCastException if the request is not a SingleDataSource; null
        // still passes and is handled below.
        SingleDataSource resource = (SingleDataSource) b;
        // Runs before any check, so the loading state is hidden even when the result is empty or
        // null.
        hideLoading();
        if (resource != null && resource.getResult2() != null && ((WebsiteListResponse) resource.getResult2()).getData() != null) {
            WebsiteListResponse.WebsiteListData data = ((WebsiteListResponse) resource.getResult2()).getData();
            // Only a non-empty favorites result replaces the list; a null or empty one hides the
            // title but keeps whatever the list already held. For example, three favorites
            // followed by a result with none still shows those three under an INVISIBLE title,
            // which also keeps its space.
            if (data.getFavoriteWebsites() != null && data.getFavoriteWebsites().size() > 0) {
                // The adapter holds this same list (set in onCreate), so replacing its contents
                // here and notifying is enough to refresh it.
                favoriteWebsites.clear();
                favoriteWebsites.addAll(data.getFavoriteWebsites());
                adapter.notifyDataSetChanged();
                favoriteTitle.setVisibility(View.VISIBLE);
            } else {
                favoriteTitle.setVisibility(View.INVISIBLE);
            }
            // With ten recommendations, i runs from 0 to 6 and fills slots 1 to 7; with three,
            // only slots 1 to 3 are touched.
            if (data.getRecommendWebsites() != null) {
                // Only the first seven recommendations have a slot in the layout
                for (int i = 0; i < data.getRecommendWebsites().size() && i < 7; i++) {
                    Web recomm = data.getRecommendWebsites().get(i);
                    // Each branch does the same work for its own slot: it shows the slot, sets the
                    // title and stores the URL as the tag that clickListener reads.
                    if (i == 0) {
                        recommItem1.setVisibility(View.VISIBLE);
                        recommName1.setText(recomm.getTitle());
                        recommItem1.setTag(recomm.getUrl());
                        // The thumbnail loads through Glide and is cached on disk in all forms;
                        // the placeholder drawable stands in while the image loads, and into
                        // starts the load for that slot's image view.
                        RequestBuilder<Drawable> request = Glide.with(getContext()).load(recomm.getThumb());
                        request.diskCacheStrategy(DiskCacheStrategy.ALL);
                        request.placeholder(R.drawable.ic_web_thumb_none);
                        request.into(recommImage1);
                    } else if (i == 1) {
                        recommItem2.setVisibility(View.VISIBLE);
                        recommName2.setText(recomm.getTitle());
                        recommItem2.setTag(recomm.getUrl());
                        RequestBuilder<Drawable> request = Glide.with(getContext()).load(recomm.getThumb());
                        request.diskCacheStrategy(DiskCacheStrategy.ALL);
                        request.placeholder(R.drawable.ic_web_thumb_none);
                        request.into(recommImage2);
                    } else if (i == 2) {
                        recommItem3.setVisibility(View.VISIBLE);
                        recommName3.setText(recomm.getTitle());
                        recommItem3.setTag(recomm.getUrl());
                        RequestBuilder<Drawable> request = Glide.with(getContext()).load(recomm.getThumb());
                        request.diskCacheStrategy(DiskCacheStrategy.ALL);
                        request.placeholder(R.drawable.ic_web_thumb_none);
                        request.into(recommImage3);
                    } else if (i == 3) {
                        recommItem4.setVisibility(View.VISIBLE);
                        recommName4.setText(recomm.getTitle());
                        recommItem4.setTag(recomm.getUrl());
                        RequestBuilder<Drawable> request = Glide.with(getContext()).load(recomm.getThumb());
                        request.diskCacheStrategy(DiskCacheStrategy.ALL);
                        request.placeholder(R.drawable.ic_web_thumb_none);
                        request.into(recommImage4);
                    } else if (i == 4) {
                        recommItem5.setVisibility(View.VISIBLE);
                        recommName5.setText(recomm.getTitle());
                        recommItem5.setTag(recomm.getUrl());
                        RequestBuilder<Drawable> request = Glide.with(getContext()).load(recomm.getThumb());
                        request.diskCacheStrategy(DiskCacheStrategy.ALL);
                        request.placeholder(R.drawable.ic_web_thumb_none);
                        request.into(recommImage5);
                    } else if (i == 5) {
                        recommItem6.setVisibility(View.VISIBLE);
                        recommName6.setText(recomm.getTitle());
                        recommItem6.setTag(recomm.getUrl());
                        RequestBuilder<Drawable> request = Glide.with(getContext()).load(recomm.getThumb());
                        request.diskCacheStrategy(DiskCacheStrategy.ALL);
                        request.placeholder(R.drawable.ic_web_thumb_none);
                        request.into(recommImage6);
                    } else if (i == 6) {
                        recommItem7.setVisibility(View.VISIBLE);
                        recommName7.setText(recomm.getTitle());
                        recommItem7.setTag(recomm.getUrl());
                        RequestBuilder<Drawable> request = Glide.with(getContext()).load(recomm.getThumb());
                        request.diskCacheStrategy(DiskCacheStrategy.ALL);
                        request.placeholder(R.drawable.ic_web_thumb_none);
                        request.into(recommImage7);
                    }
                }
            }
        }
    }

    /**
     * Runs before onViewCreated, so the adapter exists by the time it is attached to the list
     * there.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if an object that is already registered registers again, so the check
        // makes a repeated onCreate harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Created before any view exists, so favorites can be collected and shown as soon as the
        // adapter is attached.
        favoriteWebsites = new ArrayList();
        FavWebAdapter favAdapter = new FavWebAdapter();
        favAdapter.webs = favoriteWebsites;
        favAdapter.editable = true;
        this.adapter = favAdapter;
    }

    /**
     * Unregistering here and not when the view goes lets events reach the fragment while it has no
     * view; onUnFavWebEvent touches only the adapter and its list, not any view.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onPurchaseRefreshEvent(Toggle event) {
        if (event.enabled) {
        }
    }

    /**
     * Removes the first favorite whose URL equals the event's web URL and tells the adapter which
     * position went away. It returns early without change if there is no adapter, no event web, no
     * URL or an empty list.
     */
    @Subscribe
    public void onUnFavWebEvent(UnFavWebEvent event) {
        // i tracks the position of the current item and also counts non-Web items, so it matches
        // the adapter position. For [A, B, C] and B's URL, A does not match, i becomes 1, B is
        // removed and notifyItemRemoved(1) is called.
        int i = 0;
        if (this.adapter == null) {
            return;
        }
        Web eWeb = event.web;
        if (eWeb == null) {
            return;
        }
        String eUrl = eWeb.getUrl();
        // This is the favoriteWebsites list itself, so removing through its iterator updates the
        // data the adapter shows.
        ArrayList<Object> items = this.adapter.webs;
        if (items == null || items.size() == 0 || eUrl == null) {
            return;
        }
        Iterator<Object> iterator = items.iterator();
        while (iterator.hasNext()) {
            Object it = iterator.next();
            if (it instanceof Web) {
                Web w = (Web) it;
                // Only the first match is removed before returning; a duplicate entry with the
                // same URL stays in the list.
                if (eUrl.equals(w.getUrl())) {
                    iterator.remove();
                    this.adapter.notifyItemRemoved(i);
                    return;
                }
            }
            i++;
        }
    }

    public WebsiteContainerFragment() {
        super(8);
    }

    /**
     * Binds the recommendation slots and the favorites list, then wires the back, browser and more
     * buttons to the views from the layout.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        favoriteList = (RecyclerView) view.findViewById(R.id.list_favorite);
        favoriteTitle = view.findViewById(R.id.title_fav);
        recommImage1 = (ImageView) view.findViewById(R.id.img_recomm_1);
        recommImage2 = (ImageView) view.findViewById(R.id.img_recomm_2);
        recommImage3 = (ImageView) view.findViewById(R.id.img_recomm_3);
        recommImage4 = (ImageView) view.findViewById(R.id.img_recomm_4);
        recommImage5 = (ImageView) view.findViewById(R.id.img_recomm_5);
        recommImage6 = (ImageView) view.findViewById(R.id.img_recomm_6);
        recommImage7 = (ImageView) view.findViewById(R.id.img_recomm_7);
        recommName1 = (TextView) view.findViewById(R.id.name_recomm_1);
        recommName2 = (TextView) view.findViewById(R.id.name_recomm_2);
        recommName3 = (TextView) view.findViewById(R.id.name_recomm_3);
        recommName4 = (TextView) view.findViewById(R.id.name_recomm_4);
        recommName5 = (TextView) view.findViewById(R.id.name_recomm_5);
        recommName6 = (TextView) view.findViewById(R.id.name_recomm_6);
        recommName7 = (TextView) view.findViewById(R.id.name_recomm_7);
        recommItem1 = view.findViewById(R.id.item_recomm_1);
        recommItem2 = view.findViewById(R.id.item_recomm_2);
        recommItem3 = view.findViewById(R.id.item_recomm_3);
        recommItem4 = view.findViewById(R.id.item_recomm_4);
        recommItem5 = view.findViewById(R.id.item_recomm_5);
        recommItem6 = view.findViewById(R.id.item_recomm_6);
        recommItem7 = view.findViewById(R.id.item_recomm_7);
        // Back leaves the page; the browser button opens the translating browser without a start page.
        view.findViewById(R.id.back).setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
        view.findViewById(R.id.btn_show_browser).setOnClickListener(v -> TranslateBrowserActivity.launch(getActivity(), ""));
        // The favorites list scrolls vertically, one site per row.
        RecyclerView.LayoutManager lm = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) lm).setOrientation(LinearLayoutManager.VERTICAL);
        // The spacing comes from the list_divider_height dimension in pixels; the second argument,
        // 2, is passed as is.
        RecyclerView.ItemDecoration divider = new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.list_divider_height), 2);

        this.favoriteList.setLayoutManager(lm);
        // With no item animator, removals reported by onUnFavWebEvent and full refreshes show at
        // once without animation.
        this.favoriteList.setItemAnimator(null);
        this.favoriteList.addItemDecoration(divider);
        ((RecyclerViewHeader) view.findViewById(R.id.header)).attachTo(this.favoriteList);
        // This adapter was created in onCreate and already holds favoriteWebsites, so any
        // favorites loaded earlier show at once.
        this.favoriteList.setAdapter(this.adapter);

        // All seven slots share one listener, which tells them apart only by the URL tag that
        // onValueReady stored.
        recommItem1.setOnClickListener(clickListener);
        recommItem2.setOnClickListener(clickListener);
        recommItem3.setOnClickListener(clickListener);
        recommItem4.setOnClickListener(clickListener);
        recommItem5.setOnClickListener(clickListener);
        recommItem6.setOnClickListener(clickListener);
        // Slot seven gets the same shared listener as the other six.
        recommItem7.setOnClickListener(clickListener);
        // More opens the suggested websites over this page (as the twin website list's add button does).
        view.findViewById(R.id.btn_more).setOnClickListener(v -> getParentFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_up, R.anim.scale_down, R.anim.slide_in_down, R.anim.scale_up)
                .add(getContainerIdOrDefault(), BaseContainerFragment.withContainerId(getContainerIdOrDefault(), new SuggestionWebsiteFragment()), "SuggestWebsiteFragment")
                .addToBackStack(null).commit());
        // Logged each time the view is created, so returning to this screen through the back stack
        // logs it again.
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "browser_main");
    }
}
