/*
 * Shows a paged podcast list in a RecyclerView built in code, fetching the next page through
 * Retrofit's enqueue whenever the list reaches its bottom, with this fragment as the callback. The
 * loading and hasMore flags gate loadNextPage, so one request runs at a time and paging stops at
 * the first empty page. Each page is appended to the podcasts list the adapter was given, then the
 * adapter is told the data changed.
 */
package app.listening;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.entities.NewsV2;

import java.util.ArrayList;
import java.util.List;

import app.news.NewsAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.ListeningResponse;

/**
 * The listening screen's "all podcasts" page: every podcast of v3/audionewscategories/podcasts, a page at a time as
 * the list reaches its end; taps go through the same lesson lock as the listening screen's strip.
 */
public class AllListPodcastFragment extends Fragment implements Callback<ListeningResponse> {
    private static final int PAGE_SIZE = 20;

    private final List<NewsV2> podcasts = new ArrayList<>();
    private NewsAdapter adapter;
    /**
     * Counts pages already loaded: the first request asks for page 1, and page grows only after a
     * non-empty response, so a failed request is retried for the same page.
     */
    private int page = 0;
    private boolean loading;
    private boolean hasMore = true;

    public static AllListPodcastFragment newInstance() {
        return new AllListPodcastFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new NewsAdapter(inflater.getContext(), podcasts, new ListeningItemListener(this));
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false at the bottom, and onScrolled can fire many
                // times there; the loading flag keeps this to one request at a time.
                if (!recyclerView.canScrollVertically(1)) {
                    loadNextPage();
                }
            }
        });
        loadNextPage();
        return list;
    }

    private void loadNextPage() {
        if (loading || !hasMore) {
            return;
        }
        loading = true;
        ApiFactory.getApi().getPodcasts(page + 1, PAGE_SIZE).enqueue(this);
    }

    @Override
    public void onResponse(Call<ListeningResponse> call, Response<ListeningResponse> response) {
        loading = false;
        // A missing body is treated like an empty page, which ends paging for good.
        List<NewsV2> items = response.body() == null ? null : response.body().getListPodcasts();
        if (items == null || items.isEmpty()) {
            hasMore = false;
            return;
        }
        page++;
        podcasts.addAll(items);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(Call<ListeningResponse> call, Throwable t) {
        // Only loading is cleared, so the next scroll at the bottom retries the same page.
        loading = false;
    }
}
