/*
 * A Hilt-wired fragment that shows a fixed information screen about spaced repetition. Both
 * onAttach overloads wrap the context on first use and then call inject, which runs its body only
 * once. After the view is created, the back and link buttons each get a click listener, selected
 * by kind codes 0 and 1, and a screen view is logged. getContext and the layout inflater hand out
 * the Hilt wrapper rather than the base context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.new4english.learnenglish.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class SpacedRepetitionInfoFragment extends HiltBaseFragment6 {
    public ContextWrapper contextWrapper;
    /**
     * Read once, when the wrapper is created; it decides whether getContext returns null while the
     * base context is missing.
     */
    public boolean contextFixDisabled = false;
    /**
     * Shared by both onAttach overloads and guarded inside inject, so injection happens at most
     * once.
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
        // Passes on first attach or on reattach to the same activity; a different activity fails
        // with IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created once from the base context at that moment; later attaches keep this wrapper.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context, null is returned unless the fix flag is disabled; in that case the
        // earlier wrapper is returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_spaced_repetition_info, viewGroup, false);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a Hilt context wrapper around the inflater's context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        Preconditions3.requireNonNull(view.findViewById(R.id.root_layout));
        // Both buttons use the same listener class; kind 0 is given to back and kind 1 to link.
        view.findViewById(R.id.btn_back).setOnClickListener(new SpacedRepetitionClickListener(this, 0));
        view.findViewById(R.id.link).setOnClickListener(new SpacedRepetitionClickListener(this, 1));
        // Logged on every view creation, so returning to this screen logs it again.
        Analytics4.logAnalyticsEvent("screen_view", "screen_name", "yourvocab_sr_info");
    }

    @Override
    public final void inject() {
        // Hilt injection runs only once per fragment instance
        if (!this.injected) {
            this.injected = true;
            // getClass acts as a null check on the component; the cast result is not used further.
            AppFragmentComponent injector = (AppFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            SpacedRepetitionInfoFragment fragment = (SpacedRepetitionInfoFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }
}
