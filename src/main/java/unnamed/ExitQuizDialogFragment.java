/*
 * Full-screen quiz exit confirmation dialog. A card sits over a blurred or dimmed backdrop. The
 * confirm button dismisses the dialog and then tells the ExitConfirmListener. The cancel button or
 * a tap on the backdrop only dismisses. The window is set up in onCreateDialog, the blur or dim in
 * onStart, and the click listeners in onViewCreated.
 */
package unnamed;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.new4english.learnenglish.R;

public class ExitQuizDialogFragment extends DialogFragment {

    /**
     * Plain field that is not saved in the instance state, so after the fragment is recreated it
     * stays null until setCallback is called again, and confirm then only dismisses.
     */
    public ExitConfirmListener callback;

    public static ExitQuizDialogFragment newInstance() {
        return new ExitQuizDialogFragment();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_TITLE drops the dialog title, so the inflated layout takes the whole window.
        setStyle(STYLE_NO_TITLE, R.style.DialogQuizExit);
    }

    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // A full-screen window with a transparent background lets the root view cover the
            // screen, so taps around the card reach the root view's dismiss listener.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Key events go to ExitDialogKeyListener built with this fragment and kind 0.
        dialog.setOnKeyListener(new ExitDialogKeyListener(this, 0));
        return dialog;
    }

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_quiz_exit_confirm, container, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                try {
                    // From API 31 (Android 12), the window blurs what is behind it with a light
                    // 0.4 dim. Older versions only dim, a bit darker at 0.5.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
                        BlurEffectFactory.applyBlur(window);
                        WindowManager.LayoutParams params = window.getAttributes();
                        params.dimAmount = 0.4f;
                        window.setAttributes(params);
                    } else {
                        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        WindowManager.LayoutParams params2 = window.getAttributes();
                        params2.dimAmount = 0.5f;
                        window.setAttributes(params2);
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A tap on the root closes the dialog. The card gets its own listener, so taps inside the card are
        // consumed and never reach the root.
        view.setOnClickListener(v -> dismiss());
        view.findViewById(R.id.card_exit_dialog).setOnClickListener(v -> { });
        view.findViewById(R.id.btn_exit_confirm).setOnClickListener(v -> {
            // Dismisses first, so the callback runs after the dialog has been asked to close.
            dismiss();
            if (callback != null) {
                callback.onExitConfirmed();
            }
        });
        view.findViewById(R.id.btn_exit_cancel).setOnClickListener(v -> dismiss());
    }

    public final void setCallback(ExitConfirmListener callback) {
        this.callback = callback;
    }
}
