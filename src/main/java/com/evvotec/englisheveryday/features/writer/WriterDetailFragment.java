/*
 * Shows one writer's details: an info header plus a paged list in WriterAdapter that can also hold
 * native ads. The writer id comes from saved state if present, otherwise from the arguments set by
 * newInstance, and it is read before super.onCreate. This means it is already set when
 * createPresenter passes it to WriterInfoLoader. The header is bound from the loader's writer info
 * each time list items load and on onStart2, and it is skipped while that info is null. The
 * fragment stays registered with EventBus and with NativeAdManager until onDestroy.
 */
package com.evvotec.englisheveryday.features.writer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.adapter.AdAdapterBase;
import app.presenter.PagedDataSource;
import app.analytics.AppUtils;
import app.analytics.InsetsPadding;
import app.ui.list.RecyclerListPresenter;
import app.resources2.ToastUtils;
import writerui.WriterAdapter;

import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.ads.NativeAdManager;
import com.evvotec.englisheveryday.fragments.NativeAdsListener;
import com.evvotec.englisheveryday.widgets.RecyclerViewHeader;
import com.evvotec.englisheveryday.widgets.writer.WriterInfoItemView;

import dagger.hilt.android.AndroidEntryPoint;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

@AndroidEntryPoint
public class WriterDetailFragment extends HiltFragmentBaseB implements NativeAdsListener {
    private WriterInfoLoader infoLoader;

    private WriterAdapter writerAdapter;

    private WriterInfoItemView infoView;

    private String writerId;

    /**
     * The id is stored under "extra_writer_id", the same key onCreate reads and
     * onSaveInstanceState writes.
     */
    public static WriterDetailFragment newInstance(String writerId) {
        final Bundle bundle = new Bundle();
        bundle.putString("extra_writer_id", writerId);
        final WriterDetailFragment fragment = new WriterDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemsLoaded(PagedDataSource<?> model) {
        super.onItemsLoaded(model);
        // Info is null until the request has produced it, so the header is left unbound until
        // then.
        if (infoLoader.getWriterInfo() == null) {
            return;
        }
        infoView.bindInfo(infoLoader.getWriterInfo());
    }

    @Override
    public void onStart2() {
        if (infoLoader.getWriterInfo() == null) {
            return;
        }
        infoView.bindInfo(infoLoader.getWriterInfo());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_writer_detail;
    }

    @Override
    public void onNativeAdsLoaded(List<NativeAd> nativeAds) {
        // Ads that arrive before createAdapter has run are dropped, not queued.
        if (writerAdapter == null) {
            return;
        }
        writerAdapter.setNativeAds(nativeAds);
    }

    @Override
    public int getItemSpacing() {
        return getResources().getDimensionPixelSize(R.dimen.writer_list_item_spacing);
    }

    @Override
    protected boolean shouldHideListOnError() {
        // A load error leaves the list visible instead of hiding it.
        return false;
    }

    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> model) {
        writerAdapter = new WriterAdapter(getContext(), model, false);
        return writerAdapter;
    }

    @Override
    public RecyclerListPresenter createPresenter() {
        // The loader is kept so the header methods can read getWriterInfo from it later.
        infoLoader = new WriterInfoLoader(getContext(), writerId, this);
        return infoLoader;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with RESULT_OK shows the report-sent toast. Any other result gets
        // only the base class handling.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            ToastUtils.makeText(getActivity(), R.string.send_report_success_message, Toast.LENGTH_SHORT, true)
                .show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saved state takes priority over the arguments. Because onSaveInstanceState writes the
        // same key, a recreated fragment keeps its writer id.
        Bundle data = savedInstanceState != null ? savedInstanceState : getArguments();
        if (data != null) {
            writerId = data.getString("extra_writer_id");
        }
        super.onCreate(savedInstanceState);
        if (!EventBus.getDefault()
            .isRegistered(this)) {
            EventBus.getDefault()
                .register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment from the NativeAdManager singleton so ads are no longer delivered
        // to it.
        NativeAdManager.getInstance()
            .removeCallback(this);
        if (EventBus.getDefault()
            .isRegistered(this)) {
            EventBus.getDefault()
                .unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.noOpActivity(getActivity());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_writer_id", writerId);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        InsetsPadding.applyBottomInsetPadding(view.findViewById(R.id.innerContainer));
        final RecyclerViewHeader topView = view.findViewById(R.id.topView);
        // recyclerView comes from the base class, so the header can only be attached after
        // super.onViewCreated.
        topView.attachTo(recyclerView);
        infoView = view.findViewById(R.id.infoView);
        view.findViewById(R.id.back)
            .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WriterDetailFragment.this.requireActivity()
                        .getSupportFragmentManager()
                        .popBackStack();
                }
            });
    }
}
