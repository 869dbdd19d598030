/*
 * A screen that shows suggested websites grouped by category, with a category spinner above a
 * RecyclerView of websites. onViewCreated creates the category list, its ArrayAdapter and the
 * website adapter. WebsitePresenter later delivers a ProfileDetailAction to onValueReady, which
 * refills categories and the category-to-websites map and then selects the first category. The
 * fragment is registered with the default EventBus from onCreate until onDestroy.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;

import app.presenter.BaseDataSource;
import com.facebook.FacebookSdk;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.SuggestionWebsite;
import com.evvotec.englisheveryday.entities.WebsiteListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.EventBus;

public class SuggestionWebsiteFragment extends InjectableFragment {
    public ArrayList websites;
    public MultiViewAdapter adapter;
    public ArrayAdapter categoryAdapter;
    public ArrayList categories;
    public HashMap websitesByCategory;
    public Spinner categorySpinner;

    public SuggestionWebsiteFragment() {
        super(7);
    }

    @Override
    public final ContextPresenter createPresenter() {
        return new WebsitePresenter(getContext(), this, 4);
    }

    @Override
    public final void onValueReady(BaseDataSource handler) {
        ProfileDetailAction request = (ProfileDetailAction) handler;
        stopRefreshing();
        // Refreshing stops first, so the indicator ends even when the response is missing a level;
        // in that case the previous categories and map are kept.
        if (request == null || request.getResult2() == null || ((WebsiteListResponse) request.getResult2()).getData() == null || ((WebsiteListResponse) request.getResult2()).getData().getSuggestionWebsites() == null)
            return;
        List<SuggestionWebsite> suggestionWebsites = ((WebsiteListResponse) request.getResult2()).getData().getSuggestionWebsites();
        // websitesByCategory and categories are both replaced on every load.
        websitesByCategory = new HashMap<>();
        categories.clear();
        if (suggestionWebsites != null) {
            for (SuggestionWebsite item : suggestionWebsites) {
                // Categories are kept in response order. A repeated category appears twice in the
                // spinner, while the map keeps only the websites of its last occurrence.
                categories.add(item.getCategory());
                websitesByCategory.put(item.getCategory(), item.getWebsites());
            }
        }
        categoryAdapter.notifyDataSetChanged();
        // Selecting index 0 shows the first category once the new list is in place.
        categorySpinner.setSelection(0);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_suggestion_website;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The same guard avoids unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onPurchaseRefreshEvent(Toggle event) {
        boolean enabled = event.enabled;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.btn_back).setOnClickListener(new ViewClickHandler(this, 6));
        categorySpinner = view.findViewById(R.id.website_category);
        RecyclerView recyclerView = view.findViewById(R.id.list);
        // onValueReady writes into categories and categoryAdapter, so it depends on this method having
        // created them first.
        categories = new ArrayList<>();
        categoryAdapter = new ArrayAdapter<>(getContext(), R.layout.item_category_suggest_web, categories);
        categorySpinner.setAdapter(categoryAdapter);
        categorySpinner.setOnItemSelectedListener(new SelectionListener2(this, 2));
        websites = new ArrayList<>();
        MultiViewAdapter websiteAdapter = new MultiViewAdapter(9);
        // The adapter holds the same websites list object, so entries placed in websites are what
        // it displays.
        websiteAdapter.extra = websites;
        websiteAdapter.listener = this;
        adapter = websiteAdapter;

        LinearLayoutManager layoutManager = new LinearLayoutManager(FacebookSdk.getApplicationContext());
        // The divider height is converted to pixels for the spacing decoration.
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.list_divider_height);

        recyclerView.addItemDecoration(new SpacingItemDecoration(dividerHeight, 2));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
}
