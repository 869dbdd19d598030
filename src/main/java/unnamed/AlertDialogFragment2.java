/*
 * Shows a full-screen alert that cannot be cancelled, with a message and either one or two
 * game-styled buttons, and hooks the fragment into Hilt's fragment component. newInstance puts the
 * message and button texts into the arguments. onCreate reads them from the arguments on first
 * creation and from the saved state afterwards, and onSaveInstanceState writes them back under the
 * same three keys, so the texts survive recreation. The component manager and the context wrapper
 * are built lazily; getContext, onGetLayoutInflater and both onAttach overloads go through them so
 * that views and view models see the wrapped context.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.game.ButtonForGame;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.fragment.app.FragmentTransaction;

public class AlertDialogFragment2 extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager() publishes a fully built
     * instance to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Built once by initContext and then reused for every later getContext call.
     */
    public ContextWrapper contextWrapper;

    /**
     * Holds the result of the Hilt getContext flag check; while the base context is null,
     * getContext returns null only if this is false.
     */
    public boolean contextInitialized = false;

    public final Object componentLock = new Object();

    /**
     * Guards injection so it runs once, even though both onAttach overloads can run for one
     * attach.
     */
    public boolean injected = false;

    public String message;
    public String leftButtonText;
    public String rightButtonText;
    public AlertDialogListener listener;

    public AlertDialogFragment2() {
    }

    public static AlertDialogFragment2 newInstance(String message, String leftButtonText, String rightButtonText) {
        AlertDialogFragment2 instance = new AlertDialogFragment2();
        Bundle args = new Bundle();
        instance.setArguments(args);
        args.putString("extra_msg", message);
        args.putString("extra_btn_left", leftButtonText);
        args.putString("extra_btn_right", rightButtonText);
        return instance;
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before attach the base context is null, so null is returned unless the flag was set;
        // otherwise the wrapper is returned, and it is created first if needed.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        } else {
            initContext();
            return contextWrapper;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        if (!injected) {
            injected = true;
            // the generated injector has no members to inject here
            AppFragmentComponent injector = (AppFragmentComponent) this.generatedComponent();
            AlertDialogFragment2 fragment = (AlertDialogFragment2) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Re-attaching to a different activity fails here, because the cached wrapper is bound to
        // the first activity.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        if (!injected) {
            injected = true;
            AppFragmentComponent injector = (AppFragmentComponent) this.generatedComponent();
            AlertDialogFragment2 fragment = (AlertDialogFragment2) UnsafeCasts.unsafeCast(this);
            injector.getClass();
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set here, before onCreateDialog builds the dialog that uses it.
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert);

        // With no saved state this is a fresh instance and the texts come from the arguments; on
        // recreation the saved values win.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                message = getArguments().getString("extra_msg");
                leftButtonText = getArguments().getString("extra_btn_left");
                rightButtonText = getArguments().getString("extra_btn_right");
            }
        } else {
            message = savedInstanceState.getString("extra_msg");
            leftButtonText = savedInstanceState.getString("extra_btn_left");
            rightButtonText = savedInstanceState.getString("extra_btn_right");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dlg = super.onCreateDialog(savedInstanceState);
        // -1 is MATCH_PARENT for both width and height, and the transparent background lets the
        // inflated layout draw its own frame across the whole window.
        dlg.getWindow().setLayout(-1, -1);
        dlg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Neither the back key nor a touch outside the window cancels the dialog.
        dlg.setCancelable(false);
        dlg.setCanceledOnTouchOutside(false);
        return dlg;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_alert_for_game, container, false);
        ButtonForGame btnOnlyOne = (ButtonForGame) view.findViewById(R.id.btn_only_one);
        ButtonForGame btnLeft = (ButtonForGame) view.findViewById(R.id.btn_left);
        ButtonForGame btnRight = (ButtonForGame) view.findViewById(R.id.btn_right);
        View multiButtonLayout = view.findViewById(R.id.multi_button_layout);

        TextView messageView = view.findViewById(R.id.msg);
        messageView.setText(message);

        // without a left button text only the single button is shown
        if (TextUtils.isEmpty(leftButtonText)) {
            multiButtonLayout.setVisibility(View.GONE);
            btnOnlyOne.setText(rightButtonText);
            btnOnlyOne.setVisibility(View.VISIBLE);
            btnOnlyOne.setOnClickListener(new AlertDialogClickListener(this, 0));
        } else {
            multiButtonLayout.setVisibility(View.VISIBLE);
            btnOnlyOne.setVisibility(View.GONE);
            btnLeft.setText(leftButtonText);
            btnRight.setText(rightButtonText);
            btnLeft.setOnClickListener(new AlertDialogClickListener(this, 1));
            btnRight.setOnClickListener(new AlertDialogClickListener(this, 2));
        }

        return view;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the Hilt context wrapper, so views inflated by this fragment
        // get that wrapper as their context.
        LayoutInflater cloned = layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
        return cloned;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("extra_msg", message);
        outState.putString("extra_btn_left", leftButtonText);
        outState.putString("extra_btn_right", rightButtonText);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        if (manager == null)
            return;
        FragmentTransaction transaction = manager.beginTransaction();
        // Container id 0 adds the fragment without putting it in a view container, and a null tag
        // is stored as "".
        transaction.add(0, this, tag == null ? "" : tag);
        // Allowing state loss lets show run after the host has saved its state without throwing,
        // but the added dialog is not restored if that state is later used.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void initContext() {
        // Only the first call builds the wrapper and sets the flag; later calls change nothing.
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }
}
