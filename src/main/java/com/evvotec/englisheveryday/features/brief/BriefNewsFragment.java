/*
 * Shows a paged list of news for one selected source, either a topic or a website, with native ads
 * mixed in. A header holds an optional cover image and a collapsible fair-use note. The source
 * comes in through the arguments and is read back in onCreate before the base class runs. It is
 * saved again under the same key on every state save. createPresenter passes the source to the
 * loader, which picks the pager. createAdapter keeps its adapter so ads arriving later through
 * onNativeAdsLoaded can be handed to it.
 */
package com.evvotec.englisheveryday.features.brief;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import app.adapter.AdAdapterBase;
import newsadapters.NewsAdapter;
import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.ads.NativeAdManager;
import com.evvotec.englisheveryday.entities.SelectedSource;
import com.evvotec.englisheveryday.entities.SelectedTopic;
import com.evvotec.englisheveryday.entities.SelectedWebsite;
import com.evvotec.englisheveryday.fragments.NativeAdsListener;
import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;
import com.evvotec.englisheveryday.widgets.SeeMoreTextView;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;
import com.bumptech.glide.Glide;

@AndroidEntryPoint
public class BriefNewsFragment extends BriefNewsBaseFragment implements NativeAdsListener {

    private SelectedSource source;
    private NewsAdapter adapter;
    private SeeMoreTextView descriptionView;
    private AppCompatImageView imageCover;

    /**
     * "extra_data" is the key that onCreate reads and onSaveInstanceState writes, so all three
     * must stay in step.
     */
    public static BriefNewsFragment newInstance(SelectedSource source) {
        Bundle args = new Bundle();
        args.putParcelable("extra_data", source);
        BriefNewsFragment fragment = new BriefNewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.containr_list_news_v2;
    }

    @Override
    public void onNativeAdsLoaded(List<NativeAd> nativeAds) {
        // Ads that arrive before createAdapter has run are dropped here, not queued.
        if (adapter != null) {
            adapter.setNativeAds(nativeAds);
        }
    }

    @Override
    public int getItemSpacing() {
        return getResources().getDimensionPixelSize(R.dimen.space_home_item);
    }

    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> model) {
        // The third argument tells the adapter whether the source is a topic. A website source, or
        // a null one, gives false.
        adapter = new NewsAdapter(getContext(), model, source instanceof SelectedTopic);
        return adapter;
    }

    @Override
    public RecyclerListPresenter createPresenter() {
        // The loader gets the same source as the adapter, so the pager choice and the adapter's
        // topic mode both come from one value.
        return new NewsV2SourceLoader(getContext(), this, source);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Saved state is preferred over the arguments, so the source restored after recreation is
        // the one used. If neither bundle is present, source stays null.
        Bundle data = savedInstanceState != null ? savedInstanceState : getArguments();
        if (data != null) {
            this.source = data.getParcelable("extra_data");
        }
        // The source is assigned before super.onCreate runs, so anything the base class does there
        // already sees it.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment from the ad manager's callbacks once the fragment is destroyed.
        NativeAdManager.getInstance().removeCallback(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_data", this.source);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RecyclerViewHeader header = (RecyclerViewHeader) view.findViewById(R.id.header);
        // Links the header view to the list that the base class provides in recyclerView.
        header.attachTo(recyclerView);

        descriptionView = view.findViewById(R.id.description);
        imageCover = view.findViewById(R.id.cover_image);
        // The cover is shown only for the "all items" page of a website that has one
        if (!(source instanceof SelectedWebsite) || TextUtils.isEmpty(((SelectedWebsite) source).getImgCover()) || !((SelectedWebsite) source).isAllItem()) {
            imageCover.setVisibility(View.GONE);
        } else {
            // Glide is started with the fragment's wrapped context, and the placeholder drawable
            // is shown until the cover loads.
            Glide.with(getContext())
                    .load(((SelectedWebsite) source).getImgCover())
                    .placeholder(R.drawable.ic_placeholder)
                    .into(imageCover);
            imageCover.setVisibility(View.VISIBLE);
        }

        // The length limit is set before setContent, so it applies to the content passed next.
        descriptionView.setTextMaxLength(200);
        // A new, empty expand-state map is passed with index 0 each time the view is created, so
        // no expanded state carries over between views.
        SparseBooleanArray expandState = new SparseBooleanArray();
        descriptionView.setContent(source.getMsgFairUse(), expandState, 0);
    }

}
