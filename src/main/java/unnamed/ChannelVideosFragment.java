/*
 * Shows the videos of one channel or category under a header with the channel's name and round
 * thumbnail, a back button and an optional duration filter chip, on top of BaseListFragment's
 * paged list. The channel arrives as a parcelable under "extra_chanel". onCreate reads it before
 * calling super.onCreate, and onSaveInstanceState writes it back. createPresenter builds a
 * ChannelVideosPresenter keyed by the channel's unique name. When data arrives, setListData reads
 * the filter options from that presenter's loader, and the chip and a single-choice dialog push
 * the chosen index into the presenter and reset it. The rest wraps the context and runs a
 * once-only injection through Hilt's component manager.
 */
package unnamed;

import com.afollestad.materialdialogs.MaterialDialog;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.presenter.PagedDataSource;
import android.widget.TextView;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Chanel;
import com.evvotec.englisheveryday.entities.FilterVideo;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ChannelVideosFragment extends BaseListFragment {
    public CircleImageView channelThumbView;
    public TextView channelNameView;
    public Chanel channel;
    public ChannelVideosPresenter videoAdapter;
    /**
     * Null until setListData finds an ItemsProvider loader; the chip stays hidden unless this
     * holds more than one option.
     */
    public List<FilterVideo> filterOptions;
    /**
     * Index into filterOptions; 0 counts as no active filter, so the chip shows the default label.
     */
    public int selectedFilterIndex = 0;

    /**
     * The "extra_chanel" key must match the one read in onCreate and written in
     * onSaveInstanceState.
     */
    public static ChannelVideosFragment newInstance(Chanel chanel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_chanel", chanel);
        ChannelVideosFragment fm = new ChannelVideosFragment();
        fm.setArguments(bundle);
        return fm;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_list_video;
    }

    @Override
    public final ContextPresenter createPresenter() {
        Context context = getContext();
        // A null channel gives an empty id and a non-category presenter.
        String channelId = channel == null ? "" : channel.getUniqueName();
        boolean showVideoTop = channel != null && channel.isCategory();
        ChannelVideosPresenter adapter = new ChannelVideosPresenter(context, this);
        adapter.channelName = channelId;
        adapter.isCategory = showVideoTop;
        // Starts at 0 to match selectedFilterIndex's default.
        adapter.filterIndex = 0;
        this.videoAdapter = adapter;
        return adapter;
    }

    @Override
    public final void setListData(PagedDataSource provider) {
        super.setListData(provider);
        // The filter list comes from the presenter's own loader, not from the provider argument.
        PagedDataSource targetProvider = videoAdapter.loader;
        // Any other loader type sets the list to null, which hides the chip.
        filterOptions = targetProvider instanceof ItemsProvider ? ((ItemsProvider) targetProvider).getFilterVideos() : null;
        updateFilterChip();
    }

    @Override
    public final StateFooterAdapter createAdapter(PagedDataSource provider) {
        boolean isCategory = channel != null && channel.isCategory();
        // The same label string is used as the screen name in onResume.
        return new NewsVideoAdapter(getContext(), provider, isCategory ? "videos_by_category" : "videos_by_channel");
    }

    public final void updateFilterChip() {
        View rootView = getView();
        // getView is null before the view exists or after it is destroyed, so the chip is left
        // alone then.
        if (rootView != null) {
            TextView chipView = (TextView) rootView.findViewById(R.id.filter_chip);
            // For example, two options show the chip, while one option hides it because there is
            // nothing to choose.
            boolean showFilter = filterOptions != null && filterOptions.size() > 1;
            chipView.setVisibility(showFilter ? View.VISIBLE : View.GONE);
            if (showFilter) {
                // With three options and index 2, the chip is selected and shows option 2's text;
                // with index 0 or an out-of-range index, it shows the default string resource
                // unselected.
                boolean isFilterActive = selectedFilterIndex > 0 && selectedFilterIndex < filterOptions.size();
                chipView.setSelected(isFilterActive);
                chipView.setText(isFilterActive ? filterOptions.get(selectedFilterIndex).getText() : getString(R.string.video_filter_by_minute));
            }
        }
    }

    public final void showFilterDialog() {
        // No dialog is shown when there are no options.
        if (filterOptions == null || filterOptions.size() == 0) {
            return;
        }
        List<String> options = new ArrayList<>();
        for (FilterVideo filterVideo : filterOptions) {
            options.add(filterVideo.getText());
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());
        builder.title(getString(R.string.filter_video));
        builder.items(options);
        // The current index is preselected, and the callback returns true to accept the choice.
        builder.itemsCallbackSingleChoice(selectedFilterIndex, (dialog, itemView, which, text) -> {
            // Choosing the selected filter again keeps the list as it is.
            if (which != selectedFilterIndex) {
                selectedFilterIndex = which;
                // The presenter gets the new index before reset, so whatever reset starts already
                // uses it.
                videoAdapter.filterIndex = which;
                videoAdapter.reset();
                updateFilterChip();
            }
            return true;
        });
        builder.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Saved state wins over arguments; without saved state, arguments must be present, as
        // newInstance sets them.
        if (savedInstanceState != null) {
            channel = (Chanel) savedInstanceState.getParcelable("extra_chanel");
        } else {
            channel = (Chanel) getArguments().getParcelable("extra_chanel");
        }
        super.onCreate(savedInstanceState);
        // The guard keeps a second registration from happening; onDestroy undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The shared list layout keeps the channel header hidden until this fragment reveals it.
        view.findViewById(R.id.channel_info_view).setVisibility(View.VISIBLE);
        Preconditions3.checkNotNull(view.findViewById(R.id.content_layout));
        channelNameView = (TextView) view.findViewById(R.id.channel_name);
        channelThumbView = (CircleImageView) view.findViewById(R.id.channel_thumb);
        ((TextView) view.findViewById(R.id.toolbar_title)).setText(channel == null ? "" : channel.getDisplayName());
        view.findViewById(R.id.back)
            .setOnClickListener(v -> requireActivity().getSupportFragmentManager().popBackStack());
        view.findViewById(R.id.btn_filter).setVisibility(View.GONE);
        view.findViewById(R.id.filter_chip).setOnClickListener(v -> showFilterDialog());
        // Covers options that arrived in setListData before the view existed, when
        // updateFilterChip returned early.
        updateFilterChip();
        view.findViewById(R.id.btn_filter)
            .setOnClickListener(v -> showFilterDialog());
        // Unlike the toolbar title above, this assumes channel is non-null.
        channelNameView.setText(channel.getDisplayName());
        Context context = getContext();
        // Glide loads the thumbnail with no fade animation and shows the placeholder until the
        // image is ready.
        RequestBuilder<Drawable> request = Glide.with(context).load(channel.getThumb());
        request.dontAnimate();
        request.placeholder(R.drawable.ic_no_image_rec);
        request.into(channelThumbView);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onCreate restore the channel after recreation.
        outState.putParcelable("extra_chanel", channel);
    }

    /**
     * Built lazily once from the base context; getContext returns this wrapper instead of the raw
     * context.
     */
    public ContextWrapper contextWrapper;

    /**
     * Read when the wrapper is built; when true, getContext keeps returning the wrapper even after
     * the base context is gone.
     */
    public boolean contextFixDisabled = false;

    /**
     * Makes inject run once, although both onAttach overloads call it.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        // Only the first call builds the wrapper and reads the flag.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned so that inflated views get a context from Hilt's component
        // manager.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // For example, after detach the base context is null, and this returns null unless the fix
        // is disabled, in which case the earlier wrapper is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if the fragment is reattached to a different activity than the one its wrapper was
        // built for.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            ChannelVideosFragment fragment = (ChannelVideosFragment) UnsafeCasts.unsafeCast(this);
            // getClass throws a NullPointerException when the component is null.
            injector.getClass();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Logs a screen view whose name matches the adapter label chosen in createAdapter.
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", channel != null && channel.isCategory() ? "videos_by_category" : "videos_by_channel");
    }
}
