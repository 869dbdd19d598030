/*
 * Shows a full-screen dialog containing a StreakInfoView and a close button, and carries a
 * StreakInfo under the "extra_data" key. onCreate restores the value from the arguments or from
 * saved state, onCreateDialog sizes the window, and onCreateView inflates and wires the layout.
 * The remaining members follow the Hilt pattern: a lazily built FragmentComponentManager, a
 * ContextWrapper created on first attach or getContext, and a one-time injection step guarded by
 * the injected flag.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.streak.StreakInfo;
import com.evvotec.englisheveryday.widgets.streak.StreakInfoView;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class StreakInfoDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    public StreakInfo streakInfo;

    /**
     * The key is added after setArguments, which relies on the fragment keeping that same Bundle
     * object.
     */
    public static StreakInfoDialogFragment newInstance(StreakInfo streakInfo) {
        StreakInfoDialogFragment fragment = new StreakInfoDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        args.putParcelable("extra_data", streakInfo);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, including recreation after a configuration change.
        StreakManager.getInstance().updateStreak2(false);
        int style = DialogFragment.STYLE_NORMAL;
        int theme = R.style.Theme_AppCompat_Light_Dialog_Alert;
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(style, theme);
        // A fresh start reads the arguments, and a recreation reads the state written by
        // onSaveInstanceState. streakInfo stays null when there are no arguments.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                this.streakInfo = getArguments().getParcelable("extra_data");
            }
        } else {
            streakInfo = savedInstanceState.getParcelable("extra_data");
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The dialog window fills the screen. The transparent background lets the inflated layout
        // draw its own backdrop.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_streak_info, container, false);
        StreakInfoView streakInfoView = view.findViewById(R.id.streak_info);
        streakInfoView.refresh();
        // The callback is set only after refresh, and it gets both this fragment and the view.
        streakInfoView.setStreakInfoCallBack(new StreakInfoCallback(this, streakInfoView));
        // The close button only dismisses the dialog.
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key that onCreate reads back on recreation.
        outState.putParcelable("extra_data", streakInfo);
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        // A null manager makes show do nothing, and a null tag is replaced by the empty string.
        if (manager == null) return;
        // commitAllowingStateLoss lets the dialog be added even after the host has saved its
        // state. The cost is that the add can be lost if that saved state is later restored.
        manager.beginTransaction().add(this, tag == null ? "" : tag).commitAllowingStateLoss();
    }

    /**
     * Context wrapper created from the base context for this fragment.
     */
    public ContextWrapper contextWrapper;

    /**
     * Whether the fragment getContext fix is disabled for the base context.
     */
    public boolean contextFixDisabled = false;

    /**
     * Built on the first call to componentManager. It is volatile so the double-checked lock there
     * publishes the finished object to other threads.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object componentLock = new Object();
    /**
     * Makes the injection block in both onAttach overloads run on the first attach only.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Returns null while no base context exists, unless the getContext fix is disabled. In
        // every other case it returns the wrapper, building it on the first call.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // that is, when the fragment is reattached to a new host.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException if the generated component is not an
            // AppFragmentComponent.
            AppFragmentComponent injector = (AppFragmentComponent) generatedComponent();
            StreakInfoDialogFragment fragment = UnsafeCasts.unsafeCast(this);
            // nothing to inject; the component is only checked for null
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) generatedComponent();
            StreakInfoDialogFragment fragment = UnsafeCasts.unsafeCast(this);
            // nothing to inject; the component is only checked for null
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a Hilt context wrapper so views inflated through it are tied
        // to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply view models for this fragment, falling back
        // to the default factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Returns the generated component for this fragment.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The unsynchronised read skips the lock once the manager exists. The second check inside
        // the lock stops two threads from each building a manager.
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                if (componentManagerCache == null) {
                    componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    /**
     * Ensures the {@link #contextWrapper} field is initialized with the base context.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Both fields are set only on the first call. Later calls keep the first base context
            // even if the fragment's context changes.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
