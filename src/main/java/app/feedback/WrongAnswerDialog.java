/*
 * Shows a word's details next to the answer the user gave, and offers send, remove, schedule and
 * folder actions. newInstance puts the word and the given answer in the arguments. onCreate
 * restores both, from the arguments on first creation or from saved state afterwards, and
 * onSaveInstanceState writes both back under the same keys. onCreateView shows the given answer
 * only when it is non-empty, shows exactly one of the remove and schedule buttons by review state,
 * and shows the folder label only for words in a vocab folder. Send and remove report to the
 * FeedbackCallback, while schedule passes that callback on to a ReviewScheduleDialog.
 */
package app.feedback;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Word;
import com.evvotec.englisheveryday.view.VocabInfoView;

import app.analytics.DialogHelper;
import app.resources2.ToastUtils;
import listener.SafeClickListener;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class WrongAnswerDialog extends HiltWrongAnswerDialog {
    private TextView yourAnswerText;
    private VocabInfoView infoView;
    private View yourAnswerContainer;
    private Word word;
    /**
     * The answer the user gave; an empty string means the answer block is hidden.
     */
    private String yourAnswer;
    /**
     * Not saved with the instance state, so a recreated instance has no callback until setListener
     * runs again; each use checks for null.
     */
    private FeedbackCallback listener;
    private TextView folderLabel;

    public static WrongAnswerDialog newInstance(Word word, String yourAnswer) {
        WrongAnswerDialog fragment = new WrongAnswerDialog();
        Bundle args = new Bundle();
        args.putParcelable("extra_answer", word);
        args.putString("extra_your_answer", yourAnswer);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(FeedbackCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, 2132017959);
        // Saved state, when present, supplies both the word and the given answer, since
        // onSaveInstanceState writes both keys every time.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                word = getArguments().getParcelable("extra_answer");
                yourAnswer = getArguments().getString("extra_your_answer");
            }
        } else {
            word = savedInstanceState.getParcelable("extra_answer");
            yourAnswer = savedInstanceState.getString("extra_your_answer");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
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
        View view = inflater.inflate(2131558569, container, false);
        folderLabel = view.findViewById(R.id.label_folder);
        yourAnswerContainer = view.findViewById(R.id.layout_your_answer);
        yourAnswerText = view.findViewById(R.id.text_your_answer);
        infoView = view.findViewById(R.id.info_view);
        infoView.bindWord(word);
        // yourAnswer has to be non-null here. An empty one sets both the container and the text
        // view to GONE, so the block takes no space in the layout.
        if (yourAnswer.isEmpty()) {
            yourAnswerContainer.setVisibility(View.GONE);
            yourAnswerText.setVisibility(View.GONE);
        } else {
            yourAnswerContainer.setVisibility(View.VISIBLE);
            yourAnswerText.setVisibility(View.VISIBLE);
            yourAnswerText.setText(yourAnswer);
        }
        // A null srTime, or a state of 0 or below, shows remove; a positive state shows schedule
        // instead.
        if (word.getSrTime() != null && word.getSrTime().getState() > 0) {
            // word already has a review state
            view.findViewById(R.id.btn_remove).setVisibility(View.GONE);
            view.findViewById(R.id.btn_schedule).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.btn_schedule).setVisibility(View.GONE);
            view.findViewById(R.id.btn_remove).setVisibility(View.VISIBLE);
        }
        if (word.getVocabFolder() != null) {
            SpannableString ss = new SpannableString(getString(2131951776));
            String subText = getString(2131952990);
            // The colour span runs from the match start for the sub-string's length. A match at
            // index 0 of 6 characters covers indexes 0 to 5, and a result of -1 leaves the text
            // uncoloured.
            int startIndexOfLink = ss.toString().indexOf(subText);
            if (startIndexOfLink >= 0) {
                int colorBlue = getResources().getColor(2131099873);
                ss.setSpan(new ForegroundColorSpan(colorBlue),
                        startIndexOfLink,
                        subText.length() + startIndexOfLink,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            folderLabel.setText(ss);
            folderLabel.setVisibility(View.VISIBLE);
        } else {
            folderLabel.setVisibility(View.GONE);
        }

        // Remove opens a message dialog first; this dialog reports onDismissed and closes only
        // through the listener passed to it.
        view.findViewById(R.id.btn_remove).setOnClickListener(v -> DialogHelper.showMessageDialog(getContext(),
                2131951924,
                2131952878, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onDismissed();
                        }
                        dismissAllowingStateLoss();
                    }
                }));

        // Opens a WordFeedbackDialog over this one, which stays open. A send shows a toast through
        // the application instance, and a dismissal does nothing.
        folderLabel.setOnClickListener(v -> {
            WordFeedbackDialog dialog = WordFeedbackDialog.newInstance(word);
            dialog.setListener(new WordFeedbackDialog.FeedbackListener() {
                @Override
                public void onSend() {
                    ToastUtils.makeText(App.getInstance(), 2131953206, Toast.LENGTH_LONG, true).show();
                }

                @Override
                public void onDismiss() {

                }
            });
            dialog.show(getParentFragmentManager(), "");
        });

        // Hands the same callback to the schedule dialog and shows it before dismissing this one,
        // while this fragment is still attached.
        view.findViewById(R.id.btn_schedule).setOnClickListener(v -> {
            ReviewScheduleDialog dialog = ReviewScheduleDialog.newInstance(word);
            dialog.setListener(listener);
            dialog.show(getParentFragmentManager(), "");
            dismissAllowingStateLoss();
        });

        view.findViewById(R.id.btn_send).requestFocus();
        view.findViewById(R.id.btn_send).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    listener.onSend();
                }
                // Unlike the remove and schedule paths, this closes with dismiss(), which does not
                // allow state loss.
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("extra_answer", word);
        outState.putString("extra_your_answer", yourAnswer);
    }
}
