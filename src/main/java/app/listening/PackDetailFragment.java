/*
 * Shows one pack's detail: a header with name and thumbnail above a list of its news items. The
 * pack id comes from arguments or saved state under "extra_data" and feeds PackDetailLoader;
 * loading does not start on start but on every resume through reload. Each result replaces the
 * list and header, and tapping an item opens the webview with the news id and this pack id.
 */
package app.listening;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.NewsV2;
import unnamed.PodcastPackResponse;
import com.evvotec.englisheveryday.features.newsdetail.NewsDetailWebviewActivity;
import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import app.news.NewsItemListener;
import app.news.NewsListAdapter;
import app.ui.list.RefreshPresenter;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.Glide;

@AndroidEntryPoint
public class PackDetailFragment extends BasePackFragment<PackDetailData> implements NewsItemListener {

    /**
     * Read in onCreate and saved in onSaveInstanceState under the same key as the argument, so it
     * survives recreation.
     */
    private String packId;
    private List<NewsV2> newsList;
    private NewsListAdapter newsAdapter;
    private RecyclerView newsRecyclerView;

    private ImageView thumbnailView;
    private TextView titleView;

    public static PackDetailFragment newInstance(String packId) {
        Bundle args = new Bundle();
        args.putString("extra_data", packId);

        PackDetailFragment fragment = new PackDetailFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onItemClick(NewsV2 newsV2) {
        NewsDetailWebviewActivity.launchWithPack(getContext(), newsV2.getNewId(), packId, 2);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pack_detail;
    }

    @Override
    protected boolean shouldLoadOnStart() {
        // Load on start is off; onResume's reload does the loading instead, also after coming back
        // from the detail webview.
        return false;
    }

    @Override
    public void onDataLoaded(PackDetailData data) {
        super.onDataLoaded(data);

        // Leaves early once the fragment is leaving or detached or the result is absent.
        if (this.isRemoving() || this.isDetached() || data == null || data.getResult2() == null) {
            return;
        }

        PodcastPackResponse.PackData responseData = data.getResult2().getListeningPackDetailData();
        // Without a listening list nothing changes, so the title, items and thumbnail stay as they
        // were.
        if (responseData != null && responseData.getListening() != null) {
            titleView.setText(responseData.getName());

            newsList.clear();
            newsList.addAll(responseData.getListening());
            newsAdapter.notifyDataSetChanged();

            // Glide needs a context; the same image is shown while loading and on failure.
            if (getContext() != null) {
                Glide.with(getContext())
                        .load(responseData.getThumb())
                        .centerCrop()
                        .placeholder(R.drawable.ic_empty_image)
                        .error(R.drawable.ic_empty_image)
                        .into(thumbnailView);
            }
        }
    }

    @Override
    public RefreshPresenter<PackDetailData> createPresenter() {
        return new PackDetailLoader(getContext(), packId, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state wins over arguments; the id is set before super.onCreate so any presenter
        // built from then on gets it.
        if (savedInstanceState != null) {
            packId = savedInstanceState.getString("extra_data");
        } else if (getArguments() != null) {
            packId = getArguments().getString("extra_data");
        }

        super.onCreate(savedInstanceState);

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

    @Override
    public void onResume() {
        super.onResume();

        // reload runs on each resume, so the pack refreshes every time the screen comes back.
        if (presenter != null) {
            ((RefreshPresenter) presenter).reload();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_data", packId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        thumbnailView = view.findViewById(R.id.thumb);
        titleView = view.findViewById(R.id.name);

        newsRecyclerView = view.findViewById(R.id.rv_news);
        newsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        RecyclerViewHeader header = view.findViewById(R.id.header_view);
        header.attachTo(newsRecyclerView);
        newsList = new ArrayList<>();
        // newsList is the ArrayList created just above, so the cast holds; the adapter keeps this
        // list that onDataLoaded refills.
        newsAdapter = new NewsListAdapter((ArrayList<NewsV2>) newsList, this);
        newsRecyclerView.setAdapter(newsAdapter);
    }
}
