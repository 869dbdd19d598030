/*
 * Shows a full-screen dialog inviting the user to a game against a friend, showing the friend's
 * avatar and name with challenge and close buttons. The friend's UserInfo comes from the arguments
 * or saved state under one key and is written back on save. The Hilt code supplies a wrapped
 * Context, builds the fragment's component lazily and guards injection so it happens once per
 * attachment. Creation order matters: onCreate must have loaded userInfo before onCreateView reads
 * it.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.Glide;
import android.graphics.drawable.Drawable;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.entities.UserInfo;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class InviteDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {

    public MultiListener2 listener;
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean isContextFixDisabled = false;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public ImageView avatarView;

    public TextView nameView;

    public View closeButton;

    public View challengeButton;

    public UserInfo userInfo;

    /**
     * Builds the wrapper once from the base context, also recording whether the Hilt getContext
     * fix is turned off; later calls keep the first wrapper.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Both onAttach overloads share the injected flag, so whichever runs first does the one-time
     * setup and the other returns early.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        AppFragmentComponent component = (AppFragmentComponent) generatedComponent();
        InviteDialogFragment fragment = (InviteDialogFragment) UnsafeCasts.unsafeCast(this);
        // The component is not used further here; getClass only makes a null component fail at
        // once.
        component.getClass();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Fails if a retained wrapper belongs to a different activity than the one now attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        AppFragmentComponent component = (AppFragmentComponent) generatedComponent();
        InviteDialogFragment fragment = (InviteDialogFragment) UnsafeCasts.unsafeCast(this);
        component.getClass();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Returns null while the fragment is detached and the fix is on; otherwise callers get the
     * Hilt wrapper rather than the raw host context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.isContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Wraps the default factory so Hilt view models can be created for this fragment.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * A saved bundle wins over the arguments, so a recreated dialog shows the state it last saved;
     * if neither holds extra_data, userInfo stays null and onCreateView will throw.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        if (bundle != null) {
            this.userInfo = (UserInfo) bundle.getParcelable("extra_data");
        } else if (getArguments() != null) {
            this.userInfo = (UserInfo) getArguments().getParcelable("extra_data");
        }
        // The style is set after super.onCreate but before any dialog is built.
        super.onCreate(bundle);
        setStyle(0, R.style.Theme_AppCompat_Light_Dialog_Alert);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialogOnCreateDialog = super.onCreateDialog(bundle);
        // Both dimensions are set to -1, which Android reads as MATCH_PARENT, so the window fills
        // the screen; the transparent background lets the layout draw its own frame.
        dialogOnCreateDialog.getWindow().setLayout(-1, -1);
        dialogOnCreateDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The back button and outside taps cannot dismiss the dialog, so it closes only through
        // its own controls.
        dialogOnCreateDialog.setCancelable(false);
        dialogOnCreateDialog.setCanceledOnTouchOutside(false);
        dialogOnCreateDialog.setOnKeyListener(new BackKeyListener(4));
        return dialogOnCreateDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View viewInflate = layoutInflater.inflate(R.layout.dialog_invite_from_public_for_game, viewGroup, false);
        this.avatarView = (ImageView) viewInflate.findViewById(R.id.friend_avatar);
        this.nameView = (TextView) viewInflate.findViewById(R.id.friend_name);
        this.closeButton = viewInflate.findViewById(R.id.btn_close);
        this.challengeButton = viewInflate.findViewById(R.id.btn_challenge);
        // The listener type tells the two buttons apart: 0 for challenge, 1 for close.
        this.challengeButton.setOnClickListener(new InviteDialogClickListener(this, 0));
        this.closeButton.setOnClickListener(new InviteDialogClickListener(this, 1));
        App app = App.instance;
        // Loads through the application context, so the request is not tied to this fragment's
        // lifecycle.
        RequestBuilder<Drawable> request = Glide.with(app).load(Analytics4.getAvatarUrl(this.userInfo.getUserId()));
        request.placeholder(R.drawable.img_avatar);
        request.dontAnimate();
        // A Glide signature is part of the cache key, so this value decides when a cached avatar
        // is reused.
        request.signature(new ObjectKey(StringHelpers.appendAndBuild(new StringBuilder(), "")));
        request.into(this.avatarView);
        this.nameView.setText(this.userInfo.getDisplayName());
        return viewInflate;
    }

    /**
     * The inflater is cloned with the Hilt wrapper so views inflated for this fragment see the
     * wrapped context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    /**
     * Saving under the same extra_data key lets onCreate restore the friend after recreation.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable("extra_data", this.userInfo);
    }

    /**
     * Double-checked locking: the volatile field and componentLock make sure only one manager is
     * created even when threads race.
     */
    @Override
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
