/*
 * Shows a full-screen dialog that cannot be canceled. It contains a word, a yes/no radio pair with
 * yes checked, and one of two messages chosen by a learning-mode flag. newInstance puts the word
 * and flag into arguments. onCreate reads them back from saved state or from the arguments, and
 * onCreateView then uses them. The two buttons get ConfirmButtonListener objects with tags 0 and
 * 1, and the caller's listener is held in callback. The rest is Hilt component plumbing: a lazily
 * built FragmentComponentManager, a wrapped context, and a one-time component lookup on attach.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.entities.Word;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import androidx.fragment.app.DialogFragment;

public class ConfirmNotSureWordDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Set only through setConfirmListener and never written to saved state, so a recreated dialog
     * has null here until a caller sets it again.
     */
    public CloseWithActionListener callback;
    public RadioGroup radioGroup;
    public RadioButton yesRadio;
    public Word word;
    public TextView wordView;
    public TextView messageView;
    /**
     * Overwritten in onCreate from saved state or arguments; stays false only when neither is
     * present.
     */
    public boolean learningMode = false;

    public static ConfirmNotSureWordDialog newInstance(Word item, boolean isLearnMode) {
        ConfirmNotSureWordDialog dialog = new ConfirmNotSureWordDialog();
        Bundle args = new Bundle();
        args.putParcelable("extra_word", item);
        args.putBoolean("extra_mode", isLearnMode);
        dialog.setArguments(args);
        return dialog;
    }

    /** Context wrapper when not using {@link dagger.hilt.android.AndroidEntryPoint}. */
    public ContextWrapper componentContext;

    /**
     * Computed together with the wrapper. When true, getContext keeps returning the wrapper even
     * after the host context is gone.
     */
    public boolean contextFixDisabled = false;

    public final Object componentLock = new Object();

    /**
     * volatile so that the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Both onAttach overloads can run for one attach; this flag makes the component lookup happen
     * once per instance.
     */
    public boolean injected = false;

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so that views inflated by this fragment get the component-wrapped
        // context instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @NonNull
    @Override
    public FragmentComponentManager componentManager() {
        // Double-checked lazy creation of the component manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected here; the cast only checks the component type.
            AppFragmentComponent injector =
                    (AppFragmentComponent) generatedComponent();
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A null wrapper means this is the first attach. Otherwise the wrapper must belong to the
        // same activity, or checkState throws with the message below.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Nothing is injected here; the cast only checks the component type.
            AppFragmentComponent injector =
                    (AppFragmentComponent) generatedComponent();
        }
    }

    public final void ensureContextWrapper() {
        // Built once from the host context seen at the first attach; later calls keep that wrapper
        // and that flag.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With the fix enabled, a detached fragment reports null like a plain fragment. With it
        // disabled, the wrapper from the first attach is returned.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models for this fragment are created through
        // Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert);
        // Saved state takes priority over arguments, and both use the same keys. If neither
        // exists, word stays null and learningMode stays false.
        if (savedInstanceState != null) {
            word = savedInstanceState.getParcelable("extra_word");
            learningMode = savedInstanceState.getBoolean("extra_mode");
        } else {
            if (getArguments() == null) {
                return;
            }
            word = getArguments().getParcelable("extra_word");
            learningMode = getArguments().getBoolean("extra_mode");
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // -1 is MATCH_PARENT for both width and height, so the dialog fills the window. The
        // transparent drawable removes the default window background behind the layout.
        dialog.getWindow().setLayout(-1, -1);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside touches cannot cancel the dialog; key events also go to
        // BackKeyListener with tag 0.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new BackKeyListener(0));
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_confirm_not_sure_word_fragment, container, false);
        messageView = view.findViewById(R.id.msg_confirm);
        radioGroup = view.findViewById(R.id.radio_group);
        wordView = view.findViewById(R.id.word);
        yesRadio = view.findViewById(R.id.value_1);
        RadioButton noRadio = view.findViewById(R.id.value_2);
        yesRadio.setChecked(true);
        wordView.setText(word.getWord());
        // The flag only selects which string resource fills messageView.
        if (learningMode) {
            messageView.setText(R.string.msg_confirm_not_sure_word_while_learn);
        } else {
            messageView.setText(R.string.msg_confirm_not_sure_word);
        }
        // Both buttons share one listener class bound to this dialog. The second argument is 0 for
        // btn_cancel and 1 for btn_ok.
        view.findViewById(R.id.btn_cancel).setOnClickListener(new ConfirmButtonListener(this, 0));
        view.findViewById(R.id.btn_ok).setOnClickListener(new ConfirmButtonListener(this, 1));
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same keys as newInstance, so onCreate restores from either source the same way.
        outState.putParcelable("extra_word", word);
        outState.putBoolean("extra_mode", learningMode);
    }

    public void setConfirmListener(CloseWithActionListener listener) {
        callback = listener;
    }
}
