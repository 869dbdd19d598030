/*
 * Base fragment that joins Hilt component wiring with shared UI handling. It lazily builds a
 * FragmentComponentManager, wraps its context and inflater so dependencies resolve from the
 * fragment's component, and looks the component up once on attach. It keeps a container id and a
 * status bar colour across recreation through its arguments or saved state. It finds a toolbar
 * once the view exists, sets the status bar colour on resume and view teardown, and owns an
 * optional progress dialog that is dismissed on destroy. onCreateView returns null, so subclasses
 * supply the view.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;
import app.event.ForceUpdateEvent;

import util.ProgressDialogs;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.new4english.learnenglish.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class HiltBaseFragment6 extends Fragment implements GeneratedComponentManagerHolder {

    public Toolbar toolbar;
    public ProgressDialog progressDialog;
    /**
     * -1 means no container id was given. getContainerIdOrDefault treats any value not above zero
     * as unset.
     */
    public int containerId = -1;
    /**
     * Colour reapplied in onDestroyView, and only when it is positive, so -1 and 0 skip it.
     */
    public int lastColor = -1;

    /**
     * Set from FragmentGetContextFix when the wrapper is first built. While it is false,
     * getContext returns null once the base context is gone.
     */
    public boolean fragmentContextFixDisabled = false;

    // The cached ComponentManager created lazily by componentManager().
    public volatile FragmentComponentManager cachedComponentManager;

    // Lock used to guard the cachedComponentManager.
    public final Object componentLock = new Object();

    /**
     * Makes inject run its body only on the first attach, even though both onAttach overloads call
     * it.
     */
    public boolean injected = false;

    /**
     * Built once in ensureContextWrapper and then returned by getContext. Nothing in this class
     * clears it, so a later attach reuses the same wrapper.
     */
    public ContextWrapper componentContext;

    /**
     * The empty bundle keeps getArguments non-null. Bundle.getInt returns 0 for missing keys, so a
     * fragment made this way ends onCreate with containerId 0 and lastColor 0, not -1.
     */
    public HiltBaseFragment6() {
        setArguments(new Bundle());
    }

    /**
     * Replaces the fragment's arguments with a bundle holding only the container id. It must run
     * before onCreate reads them, and lastColor will then read as 0.
     */
    public static void newInstance(int containerId, HiltBaseFragment6 fragment) {
        Bundle bundle = new Bundle();
        bundle.putInt("extra_container_id", containerId);
        fragment.setArguments(bundle);
    }

    /*
     * Generate and manage a component that manages dependencies in the Fragment scope.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null only while the base context is missing and the fix is active. Otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !fragmentContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory through Hilt's DefaultViewModelFactories, so view models
        // created for this fragment can receive injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Wraps the base context once so that Hilt can resolve the fragment's component from it.
    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read after the wrapper is built, so it only affects later getContext calls.
            fragmentContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public void inject() {
        if (!injected) {
            injected = true;
            // The flag is set before the lookup, so a failing cast is not retried on the next
            // attach.
            AppFragmentComponent fragmentComponent = (AppFragmentComponent) generatedComponent();
            HiltBaseFragment6 fragment = UnsafeCasts.unsafeCast(this);
            fragmentComponent.getClass();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @SuppressWarnings("deprecation") // for API compat
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Once a wrapper exists, its activity must be the one now attaching. Otherwise checkState
        // throws, which rejects a retained fragment being reattached elsewhere.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned over a context wrapper, so views inflated through it can reach
        // the fragment's component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /*
     * Return a FragmentComponentManager which manages the creation of dependencies in the Hilt
     * Fragment scope.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The volatile field lets the unlocked first check see a fully
        // built manager, and the second check inside the lock ensures only one manager is ever
        // created.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps a toolbar a subclass has already set. Otherwise it looks up R.id.toolbar, which is
        // null if the layout has no such view.
        if (toolbar == null)
            toolbar = (Toolbar) view.findViewById(R.id.toolbar);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both values are always written, and onCreate prefers this bundle over the arguments on
        // recreation.
        outState.putInt("extra_container_id", containerId);
        outState.putInt("extra_last_color", lastColor);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only a positive stored colour is reapplied when the view goes away.
        if (lastColor > 0) Analytics4.setStatusBarColor(getActivity(), lastColor);
        toolbar = null;
    }

    @Subscribe
    public void onForceUpdate(ForceUpdateEvent event) {
        // EventBus calls this for a posted ForceUpdateEvent while the fragment is registered.
        ActivityUtils.showForceUpdateDialog(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Bundle args = null;
        // Saved state takes priority over the arguments, so values from before recreation win.
        // Keys missing from either bundle read as 0.
        if (savedInstanceState != null) {
            args = savedInstanceState;
        } else if (getArguments() != null) {
            args = getArguments();
        }

        if (args != null) {
            containerId = args.getInt("extra_container_id");
            lastColor = args.getInt("extra_last_color");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Sets the default status bar colour before super.onResume on every resume.
        Analytics4.setStatusBarColor(getActivity(), R.color.status_bar_color_default);
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        toolbar = null;
        // The dialog is dismissed before its reference is dropped, so it does not stay on screen
        // after the fragment is gone.
        dismissProgress();
        progressDialog = null;
    }

    public final void showProgress() {
        // Does nothing unless the fragment is attached, since the dialog needs getActivity(). Any
        // earlier dialog is dismissed first, so only one shows at a time.
        if (isDetached() || !isAdded()) return;
        dismissProgress();
        progressDialog = ProgressDialogs.createProgressDialog(getActivity(), getString(R.string.waiting), true);
    }

    public final void dismissProgress() {
        // Only a showing dialog is dismissed. With no dialog, this does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public final int getContainerIdOrDefault() {
        // Example: containerId 0 or -1 gives R.id.container_all, while a positive id is returned
        // as is.
        return containerId > 0 ? containerId : R.id.container_all;
    }
}
