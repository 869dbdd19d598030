/*
 * Shows the list for one VocabFolder inside a Hilt-aware list fragment. The folder is read under
 * "extra_data", from the arguments on first creation and from saved state afterwards, and is
 * written back there when state is saved. createAdapter hands the folder to the adapter as its
 * payload, so onCreate has to run before the adapter is built. Both onAttach overloads wrap the
 * host context once and inject once. getContext and onGetLayoutInflater expose that wrapped
 * context, so the presenter, the adapter and the inflated views all see it.
 */
package unnamed;

import app.presenter.PagedDataSource;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.VocabFolder;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class VocabFolderListDialogFragment extends BaseListFragment {

    /**
     * Stays null until onCreate runs, and remains null if "extra_data" holds nothing.
     */
    public VocabFolder folder;

    /**
     * Built lazily on first use by ensureContextWrapper and reused after that.
     */
    public ContextWrapper contextWrapper;

    public boolean contextFixDisabled = false;

    /**
     * Guards inject so that attaching twice does not resolve the component twice.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when a later attach comes from a different activity than
        // the one the existing wrapper belongs to.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_list_folder;
    }

    @Override
    public final ContextPresenter createPresenter() {
        // The presenter receives the wrapped context, not the raw host context, cast to
        // ContextWrapper.
        return new NewsPaperAdapter2((ContextWrapper) getContext(), this, 2);
    }

    @Override
    public final boolean shouldSetItemAnimator() {
        return false;
    }

    @Override
    public final StateFooterAdapter createAdapter(PagedDataSource loader) {
        Context context = getContext();
        VocabFolder vocabFolder = this.folder;
        NotificationAdapter notificationAdapter = new NotificationAdapter(context, loader, 3);
        // The payload is set after construction, so the adapter receives whatever folder onCreate
        // loaded, possibly null.
        notificationAdapter.payload = vocabFolder;
        return notificationAdapter;
    }

    public final void ensureContextWrapper() {
        // Only the first call builds the wrapper and reads the context-fix flag; later calls keep
        // both values.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the context fix is disabled, in which case the stored
        // wrapper is still returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            this.folder = (VocabFolder) savedInstanceState.getParcelable("extra_data");
        } else {
            // On first creation the arguments must be present; if getArguments returns null this
            // line throws NullPointerException.
            this.folder = (VocabFolder) getArguments().getParcelable("extra_data");
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater onto a wrapped context makes inflated views resolve their context
        // through the Hilt wrapper.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_data", this.folder);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The new button gets a kind-28 handler holding this fragment; the close handler, kind 2,
        // holds no fragment reference.
        view.findViewById(R.id.btn_new).setOnClickListener(new ClickHandler(this, 28));
        view.findViewById(R.id.btn_close).setOnClickListener(new ClickHandler5(2));
    }

    // Resolves the Hilt component once per fragment instance.
    @Override
    public final void inject() {
        if (!this.injected) {
            // The flag is set before the component is fetched, so a re-entrant call returns at
            // once.
            this.injected = true;
            AppFragmentComponent component = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            VocabFolderListDialogFragment fragment = (VocabFolderListDialogFragment) UnsafeCasts.unsafeCast(this);
            // getClass only throws if the component is null; no fields of the fragment are
            // assigned here.
            component.getClass();
        }
    }
}
