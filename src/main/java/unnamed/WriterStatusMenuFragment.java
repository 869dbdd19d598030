/*
 * Bottom-sheet menu for one post. It takes its data from saved state or arguments, shows the
 * buttons that suit the menu mode, and gives each button a listener with an id from 0 to 2.
 * Dependency-injection wiring wraps the context and inflater. onAttach builds the context wrapper
 * once and marks injection done once, and componentManager creates the shared manager on first
 * use. onCreate dismisses the sheet when no post data is found.
 */
package unnamed;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.writer.OpenMenuPostData;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class WriterStatusMenuFragment extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean contextFixDisabled = false;
    public boolean isFullMenu;
    public final Object lock = new Object();
    public OpenMenuPostData postData;
    public boolean componentInjected = false;
    public View highlightButton;
    public View unfollowButton;
    public View redirectButton;

    /**
     * Passes the data through arguments under the same key that onCreate and onSaveInstanceState
     * use, so it survives recreation.
     */
    public static WriterStatusMenuFragment newInstance(OpenMenuPostData openMenuPostData) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_data_post_menu", openMenuPostData);
        WriterStatusMenuFragment writerStatusMenuFragment = new WriterStatusMenuFragment();
        writerStatusMenuFragment.setArguments(bundle);
        return writerStatusMenuFragment;
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    public final void initContextWrapper() {
        // Runs its body once; onAttach and getContext both call it, and later calls keep the first
        // wrapper and flag.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The flag makes injection happen once, even though both onAttach overloads can run for a
        // single attach.
        if (!this.componentInjected) {
            this.componentInjected = true;
            AppFragmentComponent component = (AppFragmentComponent) generatedComponent();
            WriterStatusMenuFragment fragment = (WriterStatusMenuFragment) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean z = false;
        // Passes on first attach, when no wrapper exists yet, or when the wrapper resolves to the
        // same activity; a different activity fails checkState.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            z = true;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.componentInjected) {
            this.componentInjected = true;
            AppFragmentComponent component = (AppFragmentComponent) generatedComponent();
            WriterStatusMenuFragment fragment = (WriterStatusMenuFragment) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory through the Hilt helper, which keeps that factory as its
        // delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with the wrapped context, so views inflated here see the
        // injection-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Saved state takes priority over arguments, so a restored sheet uses the data it saved.
        if (bundle != null) {
            this.postData = (OpenMenuPostData) bundle.getParcelable("extra_data_post_menu");
        } else if (getArguments() != null) {
            this.postData = (OpenMenuPostData) getArguments().getParcelable("extra_data_post_menu");
        }
        OpenMenuPostData openMenuPostData = this.postData;
        // With no data from either source the sheet closes itself; dismissAllowingStateLoss does
        // not throw if state was already saved.
        if (openMenuPostData == null) {
            dismissAllowingStateLoss();
            return;
        }
        this.isFullMenu = openMenuPostData.isFullMenu();
        this.postData.getStatusId();
        this.postData.getWriterId();
        this.postData.getPosition();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.bottom_sheet_menu_writer_status, viewGroup, false);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Writes the data back under the shared key for onCreate to restore; a null postData is
        // written as null.
        bundle.putParcelable("extra_data_post_menu", this.postData);
    }

    @Override
    public final Context getContext() {
        // Detached with the fix enabled, this returns null. Otherwise it returns the wrapper, and
        // a wrapper made earlier is kept even after detach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // These ids must exist in the inflated layout, or the visibility and listener calls below
        // throw NullPointerException.
        this.highlightButton = view.findViewById(R.id.btn_highlight);
        this.unfollowButton = view.findViewById(R.id.btn_unfollow);
        this.redirectButton = view.findViewById(R.id.btn_redirect);
        // Unfollow shows only in the full menu.
        if (!this.isFullMenu) {
            this.unfollowButton.setVisibility(View.GONE);
        } else {
            this.unfollowButton.setVisibility(View.VISIBLE);
        }
        // Each button gets this fragment and its own id, 0 to 2; the unfollow listener is set even
        // when that button is hidden.
        this.highlightButton.setOnClickListener(new DialogClickListener2(this, 0));
        this.unfollowButton.setOnClickListener(new DialogClickListener2(this, 1));
        this.redirectButton.setOnClickListener(new DialogClickListener2(this, 2));
    }
}
