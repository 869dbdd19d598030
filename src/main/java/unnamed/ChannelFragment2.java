/*
 * Paged list fragment showing the videos of one Chanel, which it keeps across recreation under the
 * "extra_chanel" key. Attaching wraps the base context once through FragmentComponentManager and
 * then runs inject. Both onAttach overloads call inject, and its injected flag limits it to one
 * pass. getContext and the layout inflater both hand out the wrapped context. createPresenter and
 * createAdapter cast getContext to ContextWrapper, so they need an attached fragment.
 */
package unnamed;

import app.presenter.PagedDataSource;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.evvotec.englisheveryday.entities.Chanel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class ChannelFragment2 extends BaseListFragment {
    public Chanel chanel;
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public boolean injected;

    public ChannelFragment2() {
        this.contextFixDisabled = false;
        this.injected = false;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A null wrapper means this is the first attach; otherwise the activity behind the
        // existing wrapper must be this same activity, or checkState throws.
        boolean contextMatches = wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(contextMatches, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public final ContextPresenter createPresenter() {
        Context context = getContext();
        Chanel chanelObj = chanel;
        // With no Chanel, the presenter gets an empty unique name and isCategory false.
        String uniqueName = chanelObj == null ? "" : chanelObj.getUniqueName();
        boolean isCategory = chanel != null && chanel.isCategory();
        return new ChannelVideosPresenter((ContextWrapper) context, this, uniqueName, isCategory, true);
    }

    @Override
    public final StateFooterAdapter createAdapter(PagedDataSource loader) {
        return new NewsVideoAdapter((ContextWrapper) getContext(), loader);
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached with the fix enabled, this returns null; with the fix disabled, it falls
        // through and returns the wrapper cached at attach time.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Saved state takes precedence over the arguments. Without saved state, getArguments must
        // be non-null, and chanel is set before super.onCreate runs.
        if (bundle != null) {
            chanel = (Chanel) bundle.getParcelable("extra_chanel");
        } else {
            chanel = (Chanel) super.getArguments().getParcelable("extra_chanel");
        }
        super.onCreate(bundle);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater original = super.onGetLayoutInflater(bundle);
        Context wrapped = FragmentComponentManager.createContextWrapper(original, this);
        return original.cloneInContext(wrapped);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Uses the same key onCreate reads, so the Chanel survives recreation.
        bundle.putParcelable("extra_chanel", chanel);
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            AppFragmentComponent component = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            ChannelFragment2 fragment = (ChannelFragment2) UnsafeCasts.unsafeCast(this);
            component.getClass();
        }
    }
}
