/*
 * Full-screen dialog where the user edits a display name and avatar, with the Hilt component
 * handling written out in the class. newInstance stores the name and a needFull flag in the
 * arguments. onCreate reads them from the saved state when there is one and from the arguments
 * otherwise, and onSaveInstanceState writes the same keys back. onCreateView fills the name field,
 * loads the avatar, and hands the avatar, update and cancel clicks to ProfileFieldClickListener
 * with codes 0, 1 and 2. A picked image returns through onActivityResult, and the Hilt context
 * wrapper is built once on attach and reused by getContext and the layout inflater.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import app.analytics.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public class UpdateInfoDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {
    public ImageView avatarView;
    public EditText userNameInput;
    public View cancelButton;
    public View updateButton;
    public TextView errorMessage;

    public boolean needFull;
    public String userName;
    public String avatarPath;

    public StringCallback callback;

    public ContextWrapper contextWrapper;

    public boolean contextFixDisabled = false;

    /**
     * Created lazily by componentManager. volatile makes the finished object visible to threads
     * that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards the one-time component step, since both onAttach overloads can run for the same
     * attach.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((AppFragmentComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper is made only once, so attaching again to a different activity fails here
        // with the message below instead of keeping the old context.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((AppFragmentComponent) generatedComponent()).getClass();
        }
    }

    public static UpdateInfoDialogFragment newInstance(String name, boolean needFull) {
        UpdateInfoDialogFragment dialogFragment = new UpdateInfoDialogFragment();
        Bundle bundle = new Bundle();
        // The bundle is filled after setArguments. This still works because the fragment keeps
        // this same Bundle object.
        dialogFragment.setArguments(bundle);
        bundle.putString("extra_user_name", name);
        bundle.putBoolean("extra_need_full", needFull);

        return dialogFragment;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no host context, this returns null unless the fix flag read in ensureContextWrapper
        // is set. Otherwise it returns the Hilt wrapper built from the host context.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 with RESULT_OK is handled. The image path is kept in avatarPath
        // and shown right away in the avatar view.
        if (requestCode == 101
                && resultCode == Activity.RESULT_OK) {
            Uri path = data.getParcelableExtra("path");
            if (path != null) {
                avatarPath = path.getPath();
                App app = App.instance;
                Glide.with(app).load(avatarPath).placeholder(R.drawable.img_avatar).centerCrop().into(avatarView);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert);

        // Saved state takes precedence over arguments, so after a recreation the values come from
        // onSaveInstanceState, written under the same keys.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                userName = getArguments().getString("extra_user_name");
                needFull = getArguments().getBoolean("extra_need_full");
            }
        } else {
            userName = savedInstanceState.getString("extra_user_name");
            needFull = savedInstanceState.getBoolean("extra_need_full");
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager
                .LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Neither back nor a touch outside closes the dialog through these settings.
        // BackKeyListener receives key events before the dialog's own handling.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new BackKeyListener(8));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_update_info_game, container, false);
        avatarView = view.findViewById(R.id.avatar);
        userNameInput = view.findViewById(R.id.user_name);
        cancelButton = view.findViewById(R.id.btn_cancel);
        updateButton = view.findViewById(R.id.btn_update);
        errorMessage = view.findViewById(R.id.error_msg);

        userNameInput.setText(userName);

        avatarView.setOnClickListener(new ProfileFieldClickListener(this, 0));

        updateButton.setOnClickListener(new ProfileFieldClickListener(this, 1));

        cancelButton.setOnClickListener(new ProfileFieldClickListener(this, 2));
        App app = App.instance;
        // A signature built from the current time gives each load a new cache key, so Glide
        // fetches the avatar again instead of reusing a cached image.
        Glide.with(app).load(AppUtils.getAvatarUrl(UserSession.getCurrentUserId())).placeholder(R.drawable.img_avatar)
                .centerCrop().signature(new ObjectKey("" + System.currentTimeMillis())).into(avatarView);

        return view;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater
        (savedInstanceState);
        // Cloning the inflater with the Hilt wrapper makes the views this fragment inflates get
        // the wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_user_name", userName);
        outState.putBoolean("extra_need_full", needFull);
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the field is read without the lock first and checked again
        // inside it, so concurrent first calls create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fix flag is read once, together with the wrapper, from the host context.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
