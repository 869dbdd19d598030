/*
 * Shows a full-screen dialog where the user types a code and presses update to pass it to
 * JoinGameData.joinGame, or presses cancel to close it. onCreate builds the JoinGameData request
 * and registers a data listener plus an error listener that shows a toast, and onDestroy clears
 * those listeners and drops the reference. Back presses and outside touches are consumed, so the
 * dialog closes only through the cancel button or other code calling dismiss. The remaining
 * members wire the fragment into Hilt: inflaters and getContext() go through one lazily built
 * component context wrapper, and the first attach marks the fragment as injected.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.App;
import app.resources2.ToastUtils;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public class EnterCodeDialogFragment extends DialogFragment implements GeneratedComponentManagerHolder {

    public EditText userNameInput;
    /**
     * Holds the text from the most recent update click; stays null until the first click.
     */
    public String code;
    public View btnCancel;
    public View btnUpdate;
    /**
     * Set in onCreate and nulled in onDestroy; the update click handler calls it without a null
     * check, so clicks are expected only between those two calls.
     */
    public com.evvotec.englisheveryday.features.game.JoinGameData api;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the component wrapper makes views inflated by this fragment
        // see the Hilt-wrapped context rather than the plain activity context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // MATCH_PARENT in both directions with a transparent window background lets the inflated
        // layout fill the screen and draw its own backdrop.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Together with the key listener below, this leaves the buttons as the only way out for
        // the user.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Returning true consumes both the down and up events of the back key, so the system
            // never turns them into a cancel.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return true;
            }
            return false;
        });
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment adds the returned view to the dialog
        // itself.
        View view = inflater.inflate(R.layout.dialog_enter_code_game, container, false);
        userNameInput = view.findViewById(R.id.user_name);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnUpdate = view.findViewById(R.id.btn_update);
        // Update sends the entered code; cancel closes the dialog.
        btnUpdate.setOnClickListener(v -> {
            // The code joins the user to its game (PUT v2/users/me/game, JoinGameData).
            code = userNameInput.getText().toString();
            api.joinGame(code);
        });
        btnCancel.setOnClickListener(v -> dismiss());

        return view;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is built, and onCreate runs before
        // onCreateDialog.
        setStyle(STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert);
        // The request is created per fragment and released in onDestroy. (Request kind 1 of ApiRequestHelper, which has
        // no branch for it, is the game-code request JoinGameData makes.)
        com.evvotec.englisheveryday.features.game.JoinGameData helper =
                new com.evvotec.englisheveryday.features.game.JoinGameData(com.evvotec.englisheveryday.ApiFactory.getApi());
        api = helper;
        helper.addDataListener(new ShortDictBinder(this, 5));
        // The toast is built from App.instance instead of the fragment's context, so it can still
        // be shown when getContext() returns null.
        api.addStateListener(error -> ToastUtils.makeErrorText(App.instance, R.string.msg_enter_game_code_failed, Toast.LENGTH_LONG).show());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check makes a second onDestroy call a no-op instead of a NullPointerException.
        if (api != null) {
            api.clearListeners();
            api = null;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both onAttach overloads run on a normal attach, and this flag keeps the component lookup
        // to the first of them.
        if (!injected) {
            injected = true;
            // the generated component has no members to inject into this fragment
            ((AppFragmentComponent) generatedComponent()).getClass();
            UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final Context getContext() {
        // While the fragment is detached this returns null, unless the fix flag is disabled, in
        // which case it returns the wrapper built at the earlier attach.
        if (super.getContext() == null && !isGetContextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the default factory lets view models requested from this fragment be created
        // through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        // The wrapper is built once per fragment instance, and the fix flag is read from the same
        // base context at that moment.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public ContextWrapper componentContext;
    public boolean isGetContextFixDisabled = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A repeated attach must target the activity the existing wrapper was built for; a
        // retained fragment moved to a new activity fails here with IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // the generated component has no members to inject into this fragment
            ((AppFragmentComponent) generatedComponent()).getClass();
            UnsafeCasts.unsafeCast(this);
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * volatile plus the lock below implement double-checked locking, so other threads see a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                // The second check under the lock stops two threads that both saw null from
                // creating two managers.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }
}
