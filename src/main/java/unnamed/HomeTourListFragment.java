/*
 * A Hilt-injected list fragment that shows stories in one of several modes. newInstance puts the
 * mode into the arguments, onCreate reads it back, and the mode is then passed to both the
 * presenter and the adapter. getContext and the layout inflater hand out a Hilt wrapper around the
 * base context, built once by initializeComponentContext. The fragment registers itself on the
 * default EventBus from onCreate to onDestroy. A tap on a story runs through the feature-lock
 * check before the reader or the video player opens.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.feature.UpgradeProHelper;
import app.presenter.PagedDataSource;
import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.ChemStory;
import com.evvotec.englisheveryday.features.chemstories.ChemVideoPlayerActivity;
import com.evvotec.englisheveryday.widgets.ChemStoryItemView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class HomeTourListFragment extends BaseListFragment implements ChemStoryItemView.OnStoryClickListener {

    /**
     * Built on the first attach or the first getContext call, then reused until the fragment is
     * gone.
     */
    public ContextWrapper componentContext;
    /**
     * Stays 0 when there are no arguments, and also when the "extra_mode" key is absent, since
     * that is what Bundle.getInt returns.
     */
    public int mode;
    /**
     * When true, getContext keeps returning the wrapper even after the base context has gone null.
     */
    public boolean disableGetContextFix = false;
    /**
     * Keeps inject from running again when onAttach is called more than once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper current = this.componentContext;
        // A first attach (no wrapper yet) always passes. A later attach passes only if it is to
        // the same activity.
        Preconditions.checkState(current == null || FragmentComponentManager.findActivity(current) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_base_list_in_tab_layout;
    }

    public static HomeTourListFragment newInstance(int mode) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra_mode", mode);
        HomeTourListFragment fragment = new HomeTourListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final ContextPresenter createPresenter() {
        // This is the Hilt wrapper from getContext, not the raw activity.
        Context context = getContext();
        AdLoaderFactory presenter = new AdLoaderFactory(context, this);
        presenter.loadMode = mode;
        return presenter;
    }

    @Override
    public final int getDividerHeight() {
        return getResources().getDimensionPixelSize(R.dimen.list_divider_height);
    }

    @Override
    public final StateFooterAdapter createAdapter(PagedDataSource mPresenter) {
        Context context = getContext();
        ChemStoryAdapter adapter = new ChemStoryAdapter(context, mPresenter);
        adapter.mode = mode;
        adapter.listener = this;
        return adapter;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // The fix flag is read only once, together with the wrapper.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null, unless the fix is disabled, in which case the stored
        // wrapper comes back.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The mode is read before super.onCreate, so any code run by the base class's onCreate
        // already sees it.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mode = bundle.getInt("extra_mode");
        }
        super.onCreate(savedInstanceState);
        // EventBus throws on a second register of the same subscriber, so the check makes repeated
        // onCreate calls harmless.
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated from here get the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Preconditions3.applyWindowInsets(view.findViewById(R.id.content_layout));
    }

    /**
     * A story without a video opens the reader (its button shown unless mode 2) behind the
     * "readStory" lock; one with a video opens the short player ("shorts_list") behind
     * "listenShort". A locked tap shows the upgrade dialog, whose unlock opens it.
     */
    @Override
    public final void onStoryClick(ChemStory story) {
        Context context = getContext();
        // A story with an empty video URL is read; any other URL is played.
        boolean read = story.getVideoUrl().isEmpty();
        String feature = read ? "readStory" : "listenShort";
        // One Runnable serves both the unlocked path and the path after an upgrade unlock. The
        // third argument is true except in mode 2.
        Runnable open = read ? () -> new DelegatedInvoker(context, story.getId(), mode != 2, 0).invoke()
                : () -> context.startActivity(new Intent(context, ChemVideoPlayerActivity.class)
                        .putExtra("extra_item_id", story.getId()).putExtra("extra_source", "shorts_list"));
        AppServices.getInstance().onFeatureClick(feature, story.getId(), () -> UpgradeProHelper.getInstance()
                .showUpgradeDialogIfLocked(context, feature, () -> {
                    // The reward is granted before the story opens.
                    AppServices.getInstance().grantRewardForAd(feature);
                    open.run();
                }), open::run);
    }

    @Override
    public final void inject() {
        // The guard lets injection run once for both onAttach overloads.
        if (!injected) {
            injected = true;
            // Resolves the Hilt component for this fragment.
            AppFragmentComponent injector = (AppFragmentComponent)
                    ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            HomeTourListFragment fragment = (HomeTourListFragment) UnsafeCasts.unsafeCast(this);
        }
    }
}
