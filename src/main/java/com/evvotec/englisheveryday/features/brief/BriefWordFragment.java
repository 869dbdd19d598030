/*
 * Lists news tied to one word, with native ads mixed in, and shows the word as the screen title.
 * onCreate reads the word from saved state or the arguments before the base class runs. The word
 * is then passed to both the adapter and the loader, and saved again under the same key on each
 * state save.
 */
package com.evvotec.englisheveryday.features.brief;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.adapter.AdAdapterBase;
import newsadapters.WordNewsAdapter;
import app.presenter.PagedDataSource;
import app.ui.list.RecyclerListPresenter;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.ads.NativeAdManager;
import com.evvotec.englisheveryday.fragments.NativeAdsListener;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.List;

@AndroidEntryPoint
public class BriefWordFragment extends BriefWordBaseFragment implements NativeAdsListener {
    private WordNewsAdapter adapter;
    private String word;

    /**
     * "extra_word" is the key restoreWord reads and onSaveInstanceState writes.
     */
    public static BriefWordFragment newInstance(String word) {
        BriefWordFragment fragment = new BriefWordFragment();
        Bundle data = new Bundle();
        data.putString("extra_word", word);
        fragment.setArguments(data);
        return fragment;
    }

    private void restoreWord(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            word = savedInstanceState.getString("extra_word");
        } else {
            // Without saved state the arguments must exist, as newInstance sets them. A fragment
            // created without arguments throws NullPointerException here.
            word = getArguments().getString("extra_word");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.container_list_word_new;
    }

    @Override
    public void onNativeAdsLoaded(List<NativeAd> nativeAds) {
        // Ads are applied only once createAdapter has run. Any delivered earlier are ignored.
        if (adapter != null) {
            adapter.setNativeAds(nativeAds);
        }
    }

    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> model) {
        // The adapter and the loader receive the same word.
        adapter = new WordNewsAdapter(getContext(), model, word);
        return adapter;
    }

    @Override
    public RecyclerListPresenter createPresenter() {
        return new WordNewsLoader(getContext(), this, word);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The word is set before super.onCreate, so it is ready for anything the base class does
        // there.
        restoreWord(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ad callback is removed when the view is torn down, not when the fragment is
        // destroyed.
        NativeAdManager.getInstance().removeCallback(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_word", word);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleView = view.findViewById(R.id.title);
        // A null word shows an empty title.
        titleView.setText(word);
    }
}
