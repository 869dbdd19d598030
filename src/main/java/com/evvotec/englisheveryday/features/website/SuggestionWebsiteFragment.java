/*
 * Shows suggested websites grouped by category, with a spinner to choose the category and a
 * RecyclerView to list its sites. SuggestionLoader loads a SecondaryRequest, and onDataLoaded
 * takes the suggestion list from its result. populateCategories refills the category list and the
 * category-to-sites map, then selects the first category. The spinner listener copies the chosen
 * category's sites into the list that websiteAdapter holds, then refreshes the adapter. Tapping a
 * site logs an open_web event and opens its URL in TranslateBrowserActivity. Between onCreate and
 * onDestroy the fragment is registered with the default EventBus.
 */
package com.evvotec.englisheveryday.features.website;

import events.PurchaseEvent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.RefreshPresenter;
import app.web.data.SecondaryRequest;
import web.adapter.WebsiteAdapter;
import ui.SpacingDecoration;
import analytics.breadcrumbs.AnalyticsLogger;

import com.facebook.FacebookSdk;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.SuggestionWebsite;
import com.evvotec.englisheveryday.entities.Web;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class SuggestionWebsiteFragment extends SuggestionFragmentBase<SecondaryRequest> implements WebsiteClickListener {

    /**
     * categoryAdapter holds this list, so it is cleared and refilled in place and never replaced.
     */
    private List<String> categories;
    /**
     * websiteAdapter holds this same list, so the spinner listener changes its contents rather
     * than the reference.
     */
    private List<Web> websites;
    private ArrayAdapter<String> categoryAdapter;
    private WebsiteAdapter websiteAdapter;
    /**
     * Rebuilt by populateCategories. With duplicate category names the later list wins in the map,
     * while categories keeps both names. For example, two "News" entries give two spinner rows
     * that both show the second list.
     */
    private HashMap<String, List<Web>> websitesByCategory;
    private Spinner categorySpinner;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View backButton = view.findViewById( R.id.btn_back);
        backButton.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button pops the top entry of the activity's fragment back stack.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });
        categorySpinner =  view.findViewById( R.id.spin_category);
        RecyclerView recyclerView =  view.findViewById( R.id.recycler_view);
        categories = new ArrayList<>();
        categoryAdapter = new ArrayAdapter<>(getContext(), R.layout.list_spinner_item, categories);
        categorySpinner.setAdapter(categoryAdapter);
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes categories, which has the same order as the spinner's adapter.
                // Clearing and adding keeps the list object that websiteAdapter holds.
                websites.clear();
                websites.addAll(websitesByCategory.get(categories.get(position)));
                if (null != websiteAdapter) {
                    websiteAdapter.refresh();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        websites = new ArrayList<>();
        // The cast holds because websites was just created as an ArrayList.
        websiteAdapter = new WebsiteAdapter((ArrayList<Web>) websites, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        // The card spacing dimension is converted to pixels for SpacingDecoration.
        int space = getResources().getDimensionPixelSize(R.dimen.card_spacing);
        recyclerView.addItemDecoration(new SpacingDecoration(space));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(websiteAdapter);
    }

    @Override
    public void onWebsiteSelected(Web item) {
        AnalyticsLogger analyticsLogger = new AnalyticsLogger();
        analyticsLogger.logEvent("open_web");
        Context context = getContext();
        String url = item.getUrl();
        TranslateBrowserActivity.launch(context, url);
    }

    @Override
    public void onDataLoaded(SecondaryRequest requester) {
        super.onDataLoaded(requester);
        // Each step of the result chain is checked. If any step is null, the categories and map
        // stay as they were.
        if (null != requester && null != requester.getResult() && null != requester.getResult().getData() && null != requester.getResult().getData().getSuggestionWebsites()) {
            List<SuggestionWebsite> suggestionWebsites =  requester.getResult().getData().getSuggestionWebsites();
            populateCategories(suggestionWebsites);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_website_suggestion;
    }

    @Override
    public RefreshPresenter<SecondaryRequest> createPresenter() {
        // The fragment passes itself as the view, so loaded requests return through onDataLoaded.
        return new SuggestionLoader(getContext(), this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checking first stops a second onCreate on the same instance from registering it twice.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate, so the bus no longer refers to the fragment after
        // it is destroyed.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPurchaseRefreshEvent(PurchaseEvent event) {
        // Called by the default EventBus for each posted PurchaseEvent while the fragment is
        // registered.
        boolean status = event.purchased;
    }

    /**
     * Categories replace the existing list, while the map is rebuilt each time.
     */
    private void populateCategories(List<SuggestionWebsite> suggestionWebsites) {
        // A new map replaces the old one, so categories missing from the new data drop out.
        websitesByCategory = new HashMap<>();
        categories.clear();
        if (null != suggestionWebsites) {
            // For input [(News, [a, b]), (Tech, [c])], categories becomes [News, Tech] and the map
            // holds News→[a, b] and Tech→[c].
            for (SuggestionWebsite website : suggestionWebsites) {
                categories.add(website.getCategory());
                websitesByCategory.put(website.getCategory(), website.getWebsites());
            }
        }
        // The adapter is notified before the spinner selects position 0, so the spinner sees the
        // new rows first.
        categoryAdapter.notifyDataSetChanged();
        categorySpinner.setSelection(0);
    }
}
