/*
 * Builds an AlertDialog from the title, message and positive label that newInstance stores in the
 * arguments. The negative button is cancel. Clicks go to a ConfirmListener set separately through
 * setListener.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.new4english.learnenglish.R;

import dagger.hilt.android.AndroidEntryPoint;
import dialogs.HiltFragmentBaseA;

/** The games' confirm dialog: a title, a message and a positive button (the negative one says cancel). */
@AndroidEntryPoint
public class ConfirmDialogFragment extends HiltFragmentBaseA {
    public interface ConfirmListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    /**
     * Not kept in the arguments, so a fragment recreated by the system has a null listener until
     * setListener is called again.
     */
    private ConfirmListener listener;

    /**
     * Keeps the texts in the arguments Bundle so they survive recreation of the fragment.
     */
    public static ConfirmDialogFragment newInstance(String title, String message, String positiveText) {
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("positive", positiveText);
        dialog.setArguments(args);
        return dialog;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Throws if the fragment was created without arguments, for example with the constructor
        // instead of newInstance.
        Bundle args = requireArguments();
        // The click lambdas read listener when a click happens, so a listener set after the dialog
        // is built still gets the click. A null listener makes the click only close the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setPositiveButton(args.getString("positive"), (d, w) -> { if (listener != null) listener.onPositiveClick(); })
                .setNegativeButton(R.string.cancel, (d, w) -> { if (listener != null) listener.onNegativeClick(); });
        // A null or empty title or message is not set, so the dialog shows no empty title or
        // message area.
        if (!TextUtils.isEmpty(args.getString("title"))) builder.setTitle(args.getString("title"));
        if (!TextUtils.isEmpty(args.getString("message"))) builder.setMessage(args.getString("message"));
        return builder.create();
    }
}
