/*
 * Hilt-injected list screen that pages one channel's videos through a VideoLoader presenter into a
 * NativeAdAdapter, and lets the user pick a video filter. The channel arrives as the
 * "extra_chanel" parcelable in the arguments set by newInstance, and each state save writes it
 * back under the same key. createPresenter and createAdapter keep references to the objects they
 * return. The filter dialog, the items-loaded callback and the native-ad callback then work
 * through those references. The filter list is known only after a load, when it is read from the
 * presenter's model.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.analytics.InsetsPadding;
import app.presenter.PagedDataSource;
import app.adapter.AdAdapterBase;
import app.ui.adapter2.NativeAdAdapter;
import app.ui.list.RecyclerListPresenter;
import com.google.android.gms.ads.nativead.NativeAd;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.ads.NativeAdManager;
import com.evvotec.englisheveryday.entities.Chanel;
import com.evvotec.englisheveryday.entities.FilterVideo;
import com.evvotec.englisheveryday.fragments.NativeAdsListener;
import dagger.hilt.android.AndroidEntryPoint;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;

@AndroidEntryPoint
public class ChannelFragment extends HiltBaseListFragment implements NativeAdsListener {
    /**
     * May be null if the bundle held none; every use below falls back to an empty name or a null
     * thumbnail.
     */
    private Chanel channel;

    /**
     * Set in createPresenter. onItemsLoaded uses it without a null check, so the presenter must
     * exist before items arrive.
     */
    private VideoLoader videoLoader;
    private NativeAdAdapter adapter;
    private TextView titleView;
    private CircleImageView thumbView;

    /**
     * Index into filters of the active filter. It starts at 0, the same index VideoLoader starts
     * with.
     */
    private int selectedFilter = 0;
    /**
     * Stays null until the first onItemsLoaded, and may be null afterwards if the model offers no
     * filters.
     */
    private List<FilterVideo> filters;

    public static ChannelFragment newInstance(Chanel chanel) {
        Bundle args = new Bundle();
        args.putParcelable("extra_chanel", chanel);
        ChannelFragment fragment = new ChannelFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows the filters as a single-choice list with the current one preselected. It does nothing
     * while no filters have been loaded.
     */
    private void showFilterDialog() {
        if (filters == null || filters.size() == 0)
            return;

        List<String> itemNames = new ArrayList<>();
        for (FilterVideo video : filters) {
            itemNames.add(video.getText());
        }
        new MaterialDialog.Builder(getActivity())
                .title(getString(2131952066))
                .items(itemNames)
                .alwaysCallSingleChoiceCallback()
                .itemsCallbackSingleChoice(selectedFilter, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // The callback fires on every tap, so re-tapping the current filter is
                        // ignored here and no reload happens. VideoLoader's createModel passes
                        // filterIndex to each source it builds, so the index is set before reload.
                        if (which != selectedFilter) {
                            selectedFilter = which;
                            if (videoLoader != null) {
                                videoLoader.setFilterIndex(selectedFilter);
                                videoLoader.reload();
                            }
                        }
                        return false;
                    }
                })
                .show();
    }

    @Override
    public void onItemsLoaded(PagedDataSource<?> dataModel) {
        super.onItemsLoaded(dataModel);
        // Refreshed after each load, so the dialog reflects whatever filters the latest model
        // reports.
        filters = videoLoader.getFilters();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_channel;
    }

    @Override
    public void onNativeAdsLoaded(List<NativeAd> nativeAds) {
        // Ads that arrive before createAdapter has run are dropped.
        if (adapter != null)
            adapter.setNativeAds(nativeAds);
    }

    @Override
    protected AdAdapterBase createAdapter(PagedDataSource<?> dataModel) {
        // Kept so that onNativeAdsLoaded can feed ads into the same adapter the list shows.
        adapter = new NativeAdAdapter(getContext(), dataModel);
        return adapter;
    }

    @Override
    public RecyclerListPresenter createPresenter() {
        // With no channel the loader gets an empty id and is treated as a non-category channel.
        videoLoader = new VideoLoader(getContext(), this,
                channel == null ? "" : channel.getUniqueName(),
                channel != null && channel.isCategory());
        return videoLoader;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A saved state takes priority over the arguments. Either way, channel is set before
        // super.onCreate runs.
        if (savedInstanceState != null)
            channel = savedInstanceState.getParcelable("extra_chanel");
        else
            channel = getArguments().getParcelable("extra_chanel");
        super.onCreate(savedInstanceState);
        // The check avoids registering twice with EventBus.getDefault().
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes this fragment from NativeAdManager's callbacks, then unregisters from EventBus
        // only if onCreate registered it.
        NativeAdManager.getInstance().removeCallback(this);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Without this, a recreated fragment would have only its original arguments to read the
        // channel from.
        outState.putParcelable("extra_chanel", channel);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        view.findViewById(R.id.header_view).setVisibility(View.VISIBLE);
        // The numeric view id is used as given; the insets padding is applied to that view.
        InsetsPadding.apply(view.findViewById(2131362367));
        titleView = (TextView) view.findViewById(R.id.tv_title);
        thumbView = (CircleImageView) view.findViewById(R.id.cir_thumb);
        ((TextView) view.findViewById(R.id.tv_word_name)).setText(channel == null ? "" : channel
                .getDisplayName());

        view.findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back returns to the previous entry on the activity's fragment back stack.
                requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        View btnFilter = view.findViewById(R.id.btn_filter);
        btnFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });

        // Like the header name above, these calls allow for a null channel.
        titleView.setText(channel == null ? "" : channel.getDisplayName());
        // With a null channel Glide gets a null model, so the placeholder drawable stays in the
        // circle view.
        Glide.with(getContext())
                .load(channel == null ? null : channel.getThumb())
                .centerCrop()
                .placeholder(R.drawable.place_holder_result_image)
                .into(thumbView);
    }
}
