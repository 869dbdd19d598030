/*
 * Full-screen dialog for reporting a problem with one Word. Four switches mark what is wrong, and
 * a text field takes a free message. Send turns both into one pipe-separated report and passes it
 * to FeedbackRequest with the Android id, email and word id. The word arrives in the arguments
 * bundle and survives recreation in saved state under the same key. An optional listener hears
 * onSend after a report goes out or onDismiss on Cancel, and the base class injects the dialog on
 * attach.
 */
package app.feedback;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.analytics.AccountUtils;
import app.request.FeedbackRequest;
import util.CommonUtils;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.Word;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class WordFeedbackDialog extends HiltDialogFragmentBase {
    /**
     * Used for both the arguments bundle and the saved-state bundle, so both paths store and read
     * the word the same way.
     */
    private static final String KEY_WORD = "extra_word";

    /**
     * Not saved with instance state; after recreation it stays null until setListener is called
     * again, which is why every callback checks for null.
     */
    private FeedbackListener listener;
    private Word word;
    /**
     * Mirror the four switches; only their change listeners write them, and they are read only
     * when Send builds the report.
     */
    private boolean pronunciationChecked, meaningChecked, exampleChecked, imageChecked;

    /**
     * Puts the word into the arguments bundle, where onCreate reads it back when there is no saved
     * state.
     */
    public static WordFeedbackDialog newInstance(Word word) {
        WordFeedbackDialog feedbackDialog = new WordFeedbackDialog();
        Bundle bundle = new Bundle();
        feedbackDialog.setArguments(bundle);
        bundle.putParcelable(KEY_WORD, word);
        return feedbackDialog;
    }

    public void setListener(FeedbackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is passed as a raw resource id.
        setStyle(STYLE_NORMAL, 2132017959);
        // Saved state wins over arguments; with neither present the word stays null, yet
        // onCreateView and Send read it.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                word = getArguments().getParcelable(KEY_WORD);
            }
        } else word = savedInstanceState.getParcelable(KEY_WORD);
    }

    @androidx.annotation.NonNull
    @Override
    public Dialog onCreateDialog(@androidx.annotation.Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Stretches the window to the whole screen with a transparent background, so only the
        // inflated layout shows.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back presses and outside touches do nothing; the dialog closes only through Cancel, Send
        // or a dismiss call from code.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // This inflater comes from the base class, so the layout's views get the Hilt-wrapped
        // context.
        View view = inflater.inflate(2131558588, container, false);
        View btnCancel = view.findViewById(R.id.btn_cancel);
        View btnSend = view.findViewById(R.id.btn_send);

        TextView txtWord = view.findViewById(R.id.text_word);
        txtWord.setText(word.getWord());

        EditText editText = view.findViewById(R.id.edt_content);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel sends no request; it only reports onDismiss and then closes the dialog.
                if (listener != null) {
                    listener.onDismiss();
                }
                dismiss();
            }
        });

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editText != null) {
                    StringBuilder sb = new StringBuilder();
                    String feedbackContent = editText.getText().toString().trim();
                    // Collects the checked categories in a fixed order: pronunciation, image,
                    // meaning, example, joined by " | ". With image and example on, the result is
                    // "Ảnh | Ví dụ".
                    String sync_mess = "";
                    if (pronunciationChecked) {
                        sync_mess = "Phát âm, phiên âm";
                    }
                    if (imageChecked) {
                        if (sync_mess.isEmpty()) {
                            sync_mess = "Ảnh";
                        } else {
                            sync_mess += " | Ảnh";
                        }
                    }
                    if (meaningChecked) {
                        if (sync_mess.isEmpty()) {
                            sync_mess = "Nghĩa";
                        } else {
                            sync_mess += " | Nghĩa";
                        }
                    }
                    if (exampleChecked) {
                        if (sync_mess.isEmpty()) {
                            sync_mess = "Ví dụ";
                        } else {
                            sync_mess += " | Ví dụ";
                        }
                    }
                    // Message and categories combine in four ways. The text "typo" with meaning
                    // checked gives "Message: typo, sai ở: (Nghĩa)". The same text with nothing
                    // checked gives just "Message: typo".
                    if (!feedbackContent.isEmpty()) {
                        if (sync_mess.isEmpty()) {
                            sb.append("Message: ").append(feedbackContent);
                        } else {
                            sb.append("Message: ").append(feedbackContent).append(", ");
                            sb.append("sai ở: (").append(sync_mess).append(")");
                        }
                    } else {
                        // Empty text and no switch on: the dialog closes with no request and
                        // without calling onSend.
                        if (sync_mess.isEmpty()) {
                            dismiss();
                            return;
                        }
                        sb.append("sai ở: (").append(sync_mess).append(")");
                    }

                    // Device, OS and version sections follow every report, each led by " || ".
                    sb.append(" || VOCAB");
                    sb.append(" || Device Info: ").append(Build.MANUFACTURER).append("-").append(Build.MODEL);
                    sb.append(" || OS version: ").append(Build.VERSION.SDK_INT);
                    // Stays empty for a signed-out user and is still passed to the request as the
                    // email argument.
                    String email = "";
                    if (AccountUtils.isLoggedIn()) {
                        email = AccountUtils.getCurrentUser().getEmail();
                        sb.append(" || Email: ").append(email);
                    }
                    sb.append(" || Version Code: ").append(331);

                    // Inserted at the front after the rest is built, so the final text reads like
                    // "Từ sai: apple, sai ở: (Ảnh) || VOCAB || Device Info: ...".
                    String subject = "Từ sai: " + word.getWord() + ", ";
                    sb.insert(0, subject);

                    // Sends the device's Android id, the assembled report, the email (possibly
                    // empty) and the word's id.
                    new FeedbackRequest(ApiFactory.getApi())
                            .fetchData(CommonUtils.getAndroidId(getActivity()), sb.toString(), email, word.getId());

                }
                // The listener is told after the request has been started, and the dialog closes
                // afterwards.
                if (listener != null) {
                    listener.onSend();
                }
                dismiss();
            }
        });

        SwitchCompat switchPronunciation = view.findViewById(R.id.btn_switch_pronun);
        // Each switch writes only its own flag; the report reads the flags, not the switches, when
        // Send is pressed.
        switchPronunciation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                pronunciationChecked = isChecked;
            }
        });

        SwitchCompat switchMeaning = view.findViewById(R.id.btn_switch_mean);
        switchMeaning.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                meaningChecked = isChecked;
            }
        });

        SwitchCompat switchExample = view.findViewById(R.id.btn_switch_example);
        switchExample.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                exampleChecked = isChecked;
            }
        });

        SwitchCompat switchImage = view.findViewById(R.id.btn_switch_image);
        switchImage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                imageChecked = isChecked;
            }
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(@androidx.annotation.NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the word across recreation; onCreate reads it from here in preference to the
        // arguments.
        outState.putParcelable(KEY_WORD, word);
    }

    /**
     * Callbacks for the two ways the buttons close the dialog: after a send, or on Cancel.
     */
    public interface FeedbackListener {
        void onSend();

        void onDismiss();
    }
}
