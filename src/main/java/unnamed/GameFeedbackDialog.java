/*
 * A full-screen feedback dialog fragment that keeps an optional extra message across recreation
 * and connects two buttons and a text field from its layout to click listeners. On first creation
 * the message comes from the "extra_msg" argument, after recreation from saved state, and it is
 * written back under the same key when state is saved. The other members follow Hilt's fragment
 * pattern: a lazily built, cached component manager supplies the generated component, and a
 * context wrapper created once backs getContext and the layout inflater. A flag limits the
 * injection step to one run per instance.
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
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.game.ButtonForGame;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class GameFeedbackDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Stays null when neither the arguments nor the saved state carry "extra_msg".
     */
    public String extraMessage = null;
    public CommentListener feedbackListener;
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    public volatile FragmentComponentManager componentManagerCache;
    public final Object lock = new Object();
    public boolean injected = false;

    public GameFeedbackDialog() {
        contextFixDisabled = false;
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_msg", this.extraMessage);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes here.
        setStyle(0, R.style.Theme_AppCompat_Light_Dialog_Alert);
        // Saved state wins over arguments, so a recreated dialog restores the value it last saved.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                extraMessage = getArguments().getString("extra_msg");
            }
        } else {
            extraMessage = savedInstanceState.getString("extra_msg");
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstaceState) {
        Dialog v = super.onCreateDialog(savedInstaceState);
        // -1 is MATCH_PARENT for width and height; with the transparent background, the inflated
        // layout draws everything the user sees.
        v.getWindow().setLayout(-1, -1);
        v.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside taps do not dismiss the dialog.
        v.setCancelable(false);
        v.setCanceledOnTouchOutside(false);
        return v;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.dialog_feedback_game, container, false);
        ButtonForGame btnCancel = layout.findViewById(R.id.btn_cancel);
        ButtonForGame btnUpdate = layout.findViewById(R.id.btn_update);
        EditText editText = layout.findViewById(R.id.text);
        btnCancel.setOnClickListener(new ClickHandler(this, 14));
        // The update listener receives the EditText so it can read the typed text when clicked.
        btnUpdate.setOnClickListener(new DialogHolder(5, this, editText));
        return layout;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Reattaching to a different activity would leave the cached wrapper tied to the old one,
        // so this check fails at once instead.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Hilt injection runs only once per instance
        if (!this.injected) {
            this.injected = true;
            AppFragmentComponent component = (AppFragmentComponent) generatedComponent();
            GameFeedbackDialog dialog = (GameFeedbackDialog) UnsafeCasts.unsafeCast(this);
            component.getClass();
        }
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // The first check skips the lock once the manager exists; the second check inside the lock
        // stops two threads from each building one.
        if (this.componentManagerCache == null) {
            synchronized (this.lock) {
                if (this.componentManagerCache == null) {
                    this.componentManagerCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManagerCache;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated in onCreateView get a context wrapped around this fragment's component
        // instead of the bare host context.
        return superInflater
                .cloneInContext(FragmentComponentManager
                        .createContextWrapper(superInflater, this));
    }

    public final void initContextWrapper() {
        // Built only once; later calls keep the first wrapper and the flag value read with it.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached this returns null like the base fragment, unless the context fix was
        // reported disabled, in which case the cached wrapper is returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels can be created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The base onAttach(Context) may also call onAttach(Activity), so both overrides can run
        // for one attach; the injected flag keeps the injection step to the first.
        initContextWrapper();
        // Hilt injection runs only once per instance
        if (!this.injected) {
            this.injected = true;
            AppFragmentComponent component = (AppFragmentComponent) generatedComponent();
            GameFeedbackDialog dialog = (GameFeedbackDialog) UnsafeCasts.unsafeCast(this);
            component.getClass();
        }
    }
}
