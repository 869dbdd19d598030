/*
 * Shows a word with two radio options and reports the user's choice to a FeedbackDialogListener. A
 * caller builds it with newInstance, which puts the word and the review flag in the arguments, and
 * onCreate reads them back. onCreateDialog makes the window full screen and not cancelable.
 * onCreateView binds the word, picks the title from the flag and wires the buttons. OK reports
 * onSend for the first option or onDismissed for the second, Cancel reports onCancel, and each
 * button then dismisses the dialog.
 */
package app.feedback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Word;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Full-screen two-option picker for a word; the title depends on review mode. The first option is reported as onSend
 * (its callers reset the word to level 1), the second as onDismissed (one level back).
 */
@AndroidEntryPoint
public class ModeChoiceDialog extends HiltModeChoiceDialog {
    private TextView wordText;
    private RadioButton firstOption;
    private RadioButton secondOption;
    private TextView titleText;
    /**
     * Must be non-null by the time onCreateView runs, which reads its text directly; onCreate is
     * the only place that sets it.
     */
    private Word word;
    /**
     * Chooses between the two title strings, and stays false when no arguments are supplied.
     */
    private boolean reviewMode = false;
    /**
     * Kept only in this field, not in the arguments, so a recreated instance has no listener until
     * setListener is called again; each callback site checks it for null.
     */
    private FeedbackDialogListener listener;
    private RadioGroup optionGroup;

    public static ModeChoiceDialog newInstance(Word word, boolean reviewMode) {
        ModeChoiceDialog fragment = new ModeChoiceDialog();
        Bundle args = new Bundle();
        args.putParcelable("extra_word", word);
        args.putBoolean("extra_mode", reviewMode);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(FeedbackDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // rather than in onCreateDialog.
        setStyle(STYLE_NORMAL, 2132017959);
        // Arguments are read unless the saved state holds the word, in which case the saved state
        // wins, and reviewMode keeps false if neither is present.
        if (savedInstanceState == null || !savedInstanceState.containsKey("extra_word")) {
            if (getArguments() != null) {
                word = getArguments().getParcelable("extra_word");
                reviewMode = getArguments().getBoolean("extra_mode");
            }
        } else {
            word = savedInstanceState.getParcelable("extra_word");
            reviewMode = savedInstanceState.getBoolean("extra_mode");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Stretches the window to full screen; the transparent background leaves all visible
        // drawing to the inflated layout.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the back key's up event. Together with the two setters above, neither
                // back nor a touch outside closes the dialog, so the buttons are the user's way
                // out.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {

                    return true; // Do nothing!
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558541, container, false);
        titleText = view.findViewById(R.id.text_title);
        optionGroup = view.findViewById(R.id.option_group);
        wordText = view.findViewById(R.id.text_word);
        firstOption = view.findViewById(R.id.mode_1_option);
        secondOption = view.findViewById(R.id.mode_2_option);
        // Preselects the first option, so OK reports onSend unless the user switches.
        firstOption.setChecked(true);
        wordText.setText(word.getWord());
        if (reviewMode) {
            titleText.setText(2131952606);
        } else {
            titleText.setText(2131952605);
        }
        view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                // Closes the dialog even if the host has already saved its state.
                dismissAllowingStateLoss();
            }
        });

        view.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Returns -1 when nothing is checked; in that case neither callback fires, but
                    // the dialog still closes below.
                    int checkedOption = optionGroup.getCheckedRadioButtonId();
                    if (checkedOption == R.id.mode_1_option) {
                        listener.onSend();
                    } else if (checkedOption == R.id.mode_2_option) {
                        listener.onDismissed();
                    }
                }
                dismissAllowingStateLoss();
            }
        });
        return view;
    }
}
