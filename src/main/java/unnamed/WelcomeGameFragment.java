/*
 * Shows the game welcome screen with Hilt's fragment plumbing around it. onViewCreated binds the
 * views, loads the avatar only for a logged-in user and routes six controls to
 * WelcomeGameClickListener with codes 0 to 5. The component manager is built lazily under
 * componentLock, and ensureContextWrapper builds the context wrapper only once. injectedFlag
 * limits the inject step to the first attach through either onAttach.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class WelcomeGameFragment extends Fragment implements GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public ImageView avatarView;
    /**
     * Set from FragmentGetContextFix when the wrapper is made; when true, getContext keeps
     * returning the wrapper even after super.getContext() becomes null.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    public boolean injectedFlag = false;
    public TextView feedbackButton;
    public View offlineModeButton;

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without a base context this returns null unless injected is true; otherwise it makes
        // sure the wrapper exists and returns it in place of the base context.
        if (super.getContext() == null && !this.injected) {
            return null;
        } else {
            this.ensureContextWrapper();
            return this.contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's factory, so Hilt view models can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            AppFragmentComponent injector = (AppFragmentComponent) this.generatedComponent();
            WelcomeGameFragment fragment = (WelcomeGameFragment) UnsafeCasts.unsafeCast(this);
            // The cast fails fast if the component is not an AppFragmentComponent, and getClass
            // only null-checks it.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A repeated attach must come from the same activity the existing wrapper belongs to;
        // otherwise checkState throws IllegalStateException with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injectedFlag) {
            this.injectedFlag = true;
            AppFragmentComponent injector = (AppFragmentComponent) this.generatedComponent();
            WelcomeGameFragment fragment = (WelcomeGameFragment) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    public static void showLoginRequiredDialog(WelcomeGameFragment vocabGroupManagerFragment) {
        // Builds the login-required dialog from three string resources, the title, the cancel
        // label and the login label, and sets a DelegateWrapper with code 20 as its listener.
        AlertDialogFragment2 alertDialogFragment = AlertDialogFragment2.newInstance(vocabGroupManagerFragment.getString(R.string.title_require_login), vocabGroupManagerFragment.getString(R.string.cancel), vocabGroupManagerFragment.getString(R.string.btn_login));
        alertDialogFragment.listener = new DelegateWrapper(vocabGroupManagerFragment, 20);
        // The dialog is shown only while a fragment manager is available; otherwise it is dropped
        // silently.
        if (vocabGroupManagerFragment.getFragmentManager() != null)
            alertDialogFragment.show(vocabGroupManagerFragment.getFragmentManager(), "");
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a Hilt context wrapper, so inflated views get a context tied to
        // this fragment's component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_welcome_game, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LearnEnglishHelpers.applyBottomBarPadding(this, view.findViewById(R.id.mode_sheet));

        this.feedbackButton = view.findViewById(R.id.btn_feedback);
        avatarView = view.findViewById(R.id.avatar);
        offlineModeButton = view.findViewById(R.id.btn_offline_mode);
        if (UserSession.isLoggedIn()) {
            avatarView.setVisibility(view.VISIBLE);
            App app = App.instance;
            // Loading through the application context ties the request to the app's lifecycle
            // rather than to this fragment's.
            RequestBuilder<Drawable> request = Glide.with(app).load(Analytics4.getAvatarUrl(UserSession.getUserId()));
            request.placeholder(R.drawable.img_useravatar);
            request.dontAnimate();
            // Glide caches per signature, so the key from appendTimestamp decides whether a cached
            // avatar is reused or fetched again.
            request.signature(new ObjectKey(SdkHelpers.appendTimestamp(new StringBuilder(), "")));
            request.into(this.avatarView);
        } else {
            this.avatarView.setVisibility(view.GONE);
        }

        // Each control gets its own code: 0 for the avatar, 1 for offline mode, 2 for public mode,
        // 3 for the game code input, 4 for solo mode and 5 for feedback. The avatar gets its
        // listener even when it is hidden.
        this.avatarView.setOnClickListener(new WelcomeGameClickListener(this, 0));

        offlineModeButton.setOnClickListener(new WelcomeGameClickListener(this, 1));

        view.findViewById(R.id.btn_public_mode).setOnClickListener(new WelcomeGameClickListener(this, 2));

        view.findViewById(R.id.input_game_code).setOnClickListener(new WelcomeGameClickListener(this, 3));
        view.findViewById(R.id.btn_solo_mode).setOnClickListener(new WelcomeGameClickListener(this, 4));

        feedbackButton.setOnClickListener(new WelcomeGameClickListener(this, 5));
        View backButton = view.findViewById(R.id.btn_back);
        // The layout may lack a back button; when one is present it is hidden and its listener
        // removed.
        if (backButton != null) {
            backButton.setVisibility(View.GONE);
            backButton.setOnClickListener(null);
        }
        // getActivity() must be non-null here, since getColor is called on it directly.
        Analytics4.setStatusBarColorOnly(getActivity(), getActivity().getColor(R.color.bg_welcome_game));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the lock keeps two threads from creating two managers.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created only once, so later attaches reuse the first wrapper; this is why
            // onAttach(Activity) requires the same activity.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
}
