/*
 * Shows a full-screen, transparent dialog that neither cancels nor closes on outside touches, with
 * three buttons; each button reports one choice to an optional listener and then dismisses the
 * fragment. The listener lives only in a field set by setListener and is not kept in arguments or
 * saved state, so after the fragment is recreated it stays null until set again, and the buttons
 * then only dismiss.
 */
package app.feedback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.englisheveryday.R;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ChoiceDialogFragment extends HiltChoiceDialogFragment {

    /**
     * May be null. Every button checks it before calling it and dismisses either way.
     */
    private ChoiceDialogListener listener;

    public interface ChoiceDialogListener {
        void onCancel();

        void onConfirm();

        void onSkip();
    }

    public void setListener(final ChoiceDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so the theme is set before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.DialogTheme);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);

        // The window fills the screen and its background is made transparent, so the inflated
        // layout alone decides what is visible.
        d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        // Swallow the back key so the dialog can only be closed through its buttons.
        d.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(final DialogInterface arg0, final int keyCode, final KeyEvent event) {
                // Only the back key-up counts as handled. Key-down returns false and reaches the
                // dialog, where setCancelable(false) above already prevents a cancel.
                return (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);
            }
        });


        return d;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_word_choice, container, false);

        v.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onCancel();
                }
                // dismissAllowingStateLoss lets a click that arrives after state was saved still
                // close the dialog without throwing.
                ChoiceDialogFragment.this.dismissAllowingStateLoss();
            }
        });

        v.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onConfirm();
                }
                ChoiceDialogFragment.this.dismissAllowingStateLoss();
            }
        });

        // The button with id btn_save reports onSkip, not a save.
        v.findViewById(R.id.btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null) {
                    listener.onSkip();
                }
                ChoiceDialogFragment.this.dismissAllowingStateLoss();
            }
        });

        return v;
    }

}
