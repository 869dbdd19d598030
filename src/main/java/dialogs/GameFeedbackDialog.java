/*
 * Shows a full-screen, non-cancelable dialog where the player types a comment about the game and
 * sends it as feedback. When confirm is tapped, the comment is trimmed and dropped if empty;
 * otherwise it is combined with device maker, model, SDK level, the account email when logged in,
 * and a build code. The result goes out through FeedbackRequest. Both buttons tell the optional
 * GameFeedbackListener what happened and then dismiss. The message argument is carried through
 * arguments and saved state so it survives recreation.
 */
package dialogs;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.features.game.ButtonForGame;

import app.analytics.AccountUtils;
import app.network.FeedbackRequest;
import util.CommonUtils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt entry point; the base class handles field injection, and this class only builds the window
 * and the view and wires the two buttons.
 */
@AndroidEntryPoint
public class GameFeedbackDialog extends GameFeedbackDialogBase {
    /**
     * Key used both in the arguments bundle and in the saved-state bundle, so onCreate can read
     * message from either.
     */
    private static final String EXTRA_MESSAGE = "extra_msg";

    /**
     * Read in onCreate from saved state first, otherwise from arguments, and written back in
     * onSaveInstanceState.
     */
    private String message;
    /**
     * Not saved in state, so after recreation it is null until setListener is called again; every
     * use is null-checked.
     */
    private GameFeedbackListener listener;

    public static GameFeedbackDialog newInstance(String message) {
        GameFeedbackDialog dialog = new GameFeedbackDialog();
        Bundle args = new Bundle();
        // Attaching the bundle before filling it still works because the fragment keeps this same
        // Bundle object, and the put happens before the dialog is returned.
        dialog.setArguments(args);
        args.putString(EXTRA_MESSAGE, message);
        return dialog;
    }

    public void setListener(GameFeedbackListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the app dialog theme; this must run in onCreate, before the dialog is created,
        // to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyAlertDialogStyle2);
        // A saved state means the fragment is being recreated, so the value saved earlier wins
        // over the original arguments.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                message = getArguments().getString(EXTRA_MESSAGE);
            }
        } else {
            message = savedInstanceState.getString(EXTRA_MESSAGE);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // set layout params
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // make the background transparent
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // With cancel and outside-touch dismissal off, the dialog is closed from the buttons
        // below.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_game_feedback, container, false);
        ButtonForGame cancelButton = view.findViewById(R.id.button_cancel);
        ButtonForGame confirmButton = view.findViewById(R.id.button_confirm);
        EditText commentInput = view.findViewById(R.id.edit_comment);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener hears the cancel before dismiss runs, so it is told while the
                // fragment is still attached.
                if (listener != null) {
                    listener.onFeedbackCancelled();
                }
                dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the layout has no comment field, the request block is skipped, but the
                // listener below still gets onFeedbackSent and the dialog closes.
                if (commentInput != null) {
                    // Whitespace-only input counts as empty: the click returns without sending,
                    // notifying or dismissing, so the dialog stays open for more typing.
                    if (commentInput.getText().toString().trim().length() == 0) {
                        return;
                    }
                    String comment = commentInput.getText().toString().trim();
                    StringBuilder builder = new StringBuilder();
                    // The body starts with the trimmed comment; for input "  hi " it begins
                    // "Comment: hi".
                    builder.append("Comment: ").append(comment);

                    // append device info
                    String manufacturer = Build.MANUFACTURER;
                    String model = Build.MODEL;
                    int androidOS = Build.VERSION.SDK_INT;
                    // Stays empty unless the user is logged in; the same value is embedded in the
                    // body and passed as its own argument to send.
                    String email = "";
                    // Segments are joined with "||" markers, so a logged-out body looks like
                    // "Comment: hi|| GAME || Device Info: maker-model || OS version: 33|| Version
                    // Code: 331".
                    builder.append("|| GAME || ").append("Device Info: ").append(manufacturer).append("-").append(model)
                            .append(" || OS version: ").append(androidOS);

                    // append email if logged in
                    if (AccountUtils.isLoggedIn()) {
                        email = AccountUtils.getCurrentUser().getEmail();
                        builder.append(" || ").append("Email: ").append(email);
                    }
                    builder.append("|| Version Code: ").append(331);

                    // start request
                    FeedbackRequest feedbackRequest = new FeedbackRequest(ApiFactory.getApi());
                    String deviceId = CommonUtils.getAndroidId(getActivity());
                    // The request is fired with the device id, the built body, the email and the
                    // category "game"; its outcome is not awaited, so the listener and dismiss run
                    // right after send returns.
                    feedbackRequest.send(deviceId, builder.toString(), email, "game");
                }
                if (listener != null) {
                    listener.onFeedbackSent();
                }
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves message under the same key onCreate reads it from on recreation.
        outState.putString(EXTRA_MESSAGE, message);
    }

    /**
     * Callbacks for the host: one for a confirm tap that passed the empty check, one for the
     * cancel button.
     */
    public interface GameFeedbackListener {
        void onFeedbackSent();
        void onFeedbackCancelled();
    }
}
