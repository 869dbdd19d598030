/*
 * Lets the user pick a word's next review interval from three multiples of a base number of days,
 * or a fourth option, and reports the pick to a FeedbackCallback. newInstance puts the word in the
 * arguments, and onSaveInstanceState keeps it across recreation. onCreateView derives the base
 * days from the word's spaced-repetition state and writes the three labels. Cancel calls onSend;
 * confirm calls onItemSelected with the chosen days, or onDismissed for the fourth option. Either
 * button then dismisses. The dialog fills the screen, cannot be cancelled, and does not close on
 * outside touches.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.UserLevel2;
import com.evvotec.englisheveryday.entities.SpacedRepetition;
import com.evvotec.englisheveryday.entities.Word;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ReviewScheduleDialog extends HiltReviewScheduleDialog {

    private static final String EXTRA_WORD = "extra_word";
    @Nullable
    private Word word;
    private RadioGroup radioGroup;
    /**
     * Only set through setListener; it is not saved, so it is null after recreation until set
     * again.
     */
    private FeedbackCallback listener;
    /**
     * Base interval in days. It stays 0 when the word or its srTime is null, or when the state
     * falls outside 1 to 11.
     */
    private int intervalDays;
    private RadioButton radioOne;
    /**
     * Twice the base, reported for the second radio button.
     */
    private int doubleIntervalDays;
    private RadioButton radioTwo;
    /**
     * Three times the base, reported for the third radio button.
     */
    private int tripleIntervalDays;
    private RadioButton radioThree;
    private RadioButton radioFour;

    public static ReviewScheduleDialog newInstance(Word word) {
        ReviewScheduleDialog dialog = new ReviewScheduleDialog();

        final Bundle args = new Bundle();
        args.putParcelable(EXTRA_WORD, word);
        dialog.setArguments(args);

        return dialog;
    }

    public void setListener(final FeedbackCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogTheme);

        // On first creation the word comes from the arguments; on recreation it comes from the
        // state written in onSaveInstanceState under the same key.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                word = getArguments().getParcelable(EXTRA_WORD);
            }
        } else {
            word = savedInstanceState.getParcelable(EXTRA_WORD);
        }


    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the word so onCreate can restore it if the fragment is recreated.
        outState.putParcelable(EXTRA_WORD, word);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        Dialog d = super.onCreateDialog(savedInstanceState);

        // A full-screen window with a transparent background, so only the inflated layout is
        // visible.
        d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        d.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        // Swallow the back key so the dialog can only be closed through its buttons.
        d.setOnKeyListener(new Dialog.OnKeyListener() {

            @Override
            public boolean onKey(final DialogInterface arg0, final int keyCode, final KeyEvent event) {
                // Back key-up is consumed; key-down returns false, but setCancelable(false)
                // already stops it from cancelling.
                return (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP);
            }
        });


        return d;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_review_schedule, container, false);

        radioGroup = v.findViewById(R.id.radio_group);
        radioOne = v.findViewById(R.id.radio_one);
        radioTwo = v.findViewById(R.id.radio_two);
        radioThree = v.findViewById(R.id.radio_three);
        radioFour = v.findViewById(R.id.radio_four);
        // Pre-checks the first option, so confirm has a selection even if the user touches
        // nothing.
        radioOne.setChecked(true);


        // The labels are rewritten only when the word has an srTime; otherwise the layout's own
        // texts remain and all three day counts are 0.
        if (word != null && word.getSrTime() != null) {
            // Base interval is taken from the level following the word's current repetition state.
            SpacedRepetition srTime = word.getSrTime();
            // States 2 to 10 map to the level one above; state 1 shares LEVEL3 with state 2, and
            // state 11 shares LEVEL11 with state 10. For example, state 3 with a LEVEL4 of 7 days
            // gives options of 7, 14 and 21 days.
            if (srTime.getState() == 1) {
                intervalDays = UserLevel2.LEVEL3.getNumberDays();
            } else if (srTime.getState() == 2) {
                intervalDays = UserLevel2.LEVEL3.getNumberDays();
            } else if (srTime.getState() == 3) {
                intervalDays = UserLevel2.LEVEL4.getNumberDays();
            } else if (srTime.getState() == 4) {
                intervalDays = UserLevel2.LEVEL5.getNumberDays();
            } else if (srTime.getState() == 5) {
                intervalDays = UserLevel2.LEVEL6.getNumberDays();
            } else if (srTime.getState() == 6) {
                intervalDays = UserLevel2.LEVEL7.getNumberDays();
            } else if (srTime.getState() == 7) {
                intervalDays = UserLevel2.LEVEL8.getNumberDays();
            } else if (srTime.getState() == 8) {
                intervalDays = UserLevel2.LEVEL9.getNumberDays();
            } else if (srTime.getState() == 9) {
                intervalDays = UserLevel2.LEVEL10.getNumberDays();
            } else if (srTime.getState() == 10) {
                intervalDays = UserLevel2.LEVEL11.getNumberDays();
            } else if (srTime.getState() == 11) {
                intervalDays = UserLevel2.LEVEL11.getNumberDays();
            }

            // review_days_arg is used as a format string whose argument is the day count.
            radioOne.setText(String.format(getString(R.string.review_days_arg), intervalDays));

            doubleIntervalDays = intervalDays * 2;
            radioTwo.setText(String.format(getString(R.string.review_days_arg), doubleIntervalDays));

            tripleIntervalDays = intervalDays * 3;
            radioThree.setText(String.format(getString(R.string.review_days_arg), tripleIntervalDays));
        }

        v.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The cancel button reports onSend.
                    listener.onSend();
                }
                ReviewScheduleDialog.this.dismissAllowingStateLoss();
            }
        });

        v.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The checked id is matched against the four radio ids. If none matches,
                    // nothing is reported, but the dialog still dismisses.
                    int checkedId = radioGroup.getCheckedRadioButtonId();
                    if (checkedId == R.id.radio_one) {
                        listener.onItemSelected(intervalDays);
                    } else if (checkedId == R.id.radio_two) {
                        listener.onItemSelected(doubleIntervalDays);
                    } else if (checkedId == R.id.radio_three) {
                        listener.onItemSelected(tripleIntervalDays);
                    } else if (checkedId == R.id.radio_four) {
                        // The fourth option reports onDismissed and passes no day count.
                        listener.onDismissed();
                    }
                }
                ReviewScheduleDialog.this.dismissAllowingStateLoss();
            }
        });

        return v;
    }

}
