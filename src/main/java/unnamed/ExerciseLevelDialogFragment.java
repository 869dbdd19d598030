/*
 * Shows a full-screen, cancelable dialog that lists the items in listMode in a RecyclerView and
 * hands callback to the adapter. The list comes from the "extra_list_mode" argument on first
 * creation and from saved state after that, and onSaveInstanceState writes it back so it survives
 * recreation. The rest is Hilt wiring: onAttach builds a component-aware context wrapper once and
 * marks the fragment injected, getContext and onGetLayoutInflater hand out that wrapper, and
 * componentManager lazily creates one FragmentComponentManager. Set callback before the view is
 * created, because onCreateView copies it into the adapter once.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.new4english.learnenglish.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import java.util.ArrayList;
import androidx.fragment.app.FragmentTransaction;

public class ExerciseLevelDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Not saved in the bundle, so after recreation it stays null unless it is set again before
     * onCreateView.
     */
    public ConfigSelector callback;
    /**
     * volatile so that the double-checked locking in componentManager makes the finished manager
     * visible to other threads.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public ContextWrapper contextWrapper;
    /**
     * Makes the injection step run only once across both onAttach overloads.
     */
    public boolean injected = false;
    public ArrayList listMode;
    public final Object componentLock = new Object();
    public boolean contextFixDisabled = false;

    @Override
    public void show(FragmentManager fragmentManager, String str) {
        // A null manager makes show do nothing instead of throwing.
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction aVar = fragmentManager.beginTransaction();
        // Container id 0 adds the fragment without a parent view; a null tag becomes "".
        aVar.add(0, this, str == null ? "" : str);
        // commitAllowingStateLoss lets show run even after the host has saved its state, but the
        // add can then be lost when that state is restored.
        aVar.commitAllowingStateLoss();
    }

    public final void ensureContextWrapper() {
        // Created only on the first call, so later attaches reuse the same wrapper; the activity
        // check in onAttach(Activity) relies on this.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the base context here; getContext later uses it to decide whether to
            // return null while detached.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The component has no members to inject into this fragment.
            ExerciseLevelDialogFragmentInjector injector = (ExerciseLevelDialogFragmentInjector) generatedComponent();
            ExerciseLevelDialogFragment fragment = (ExerciseLevelDialogFragment) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Throws if the fragment is attached again to a different activity than the one its
        // existing wrapper was built for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The component has no members to inject into this fragment.
            ExerciseLevelDialogFragmentInjector injector = (ExerciseLevelDialogFragmentInjector) generatedComponent();
            ExerciseLevelDialogFragment fragment = (ExerciseLevelDialogFragment) UnsafeCasts.unsafeCast(this);
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached with the fix enabled, returns null. With the fix disabled, it falls
        // through and returns the stored wrapper.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt can supply this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL.
        setStyle(0, R.style.Theme_AppCompat_Light_Dialog_Alert);
        // A null bundle means this is the first creation, so the list is read from the arguments;
        // with no arguments listMode stays null.
        if (bundle == null) {
            if (getArguments() != null) {
                this.listMode = getArguments().getParcelableArrayList("extra_list_mode");
                return;
            }
            return;
        }
        this.listMode = bundle.getParcelableArrayList("extra_list_mode");
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        // -1 is MATCH_PARENT for both width and height, so the window fills the screen, and the
        // transparent resource replaces the default window background.
        dialog.getWindow().setLayout(-1, -1);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.dialog_fragment_list_exercise_level, viewGroup, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.list_example);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        MultiViewTypeAdapter multiViewTypeAdapter = new MultiViewTypeAdapter(3);
        ArrayList arrayList = this.listMode;
        ConfigSelector callback2 = this.callback;
        // Assigned directly, so the adapter holds the same list object as listMode rather than a
        // copy.
        multiViewTypeAdapter.data = arrayList;
        multiViewTypeAdapter.extra = callback2;
        recyclerView.setAdapter(multiViewTypeAdapter);
        ((TextView) view.findViewById(R.id.title)).setText(R.string.title_dialog_select_exercise_type);
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater onto the Hilt context wrapper, so views it inflates get the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Uses the same key that onCreate reads, so a restored fragment rebuilds the same list.
        bundle.putParcelableArrayList("extra_list_mode", this.listMode);
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists, and the inner check stops two
        // threads from each creating one.
        if (this.cachedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.cachedComponentManager == null) {
                    this.cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.cachedComponentManager;
    }
}
