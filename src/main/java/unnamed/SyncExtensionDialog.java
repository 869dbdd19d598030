package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.resources2.ToastUtils;
import com.evvotec.englisheveryday.ApiFactory;
import com.new4english.learnenglish.R;
import request.ExtensionCodeRequest;
import util.ErrorMessages;

/**
 * The account page's "Sync with extension" dialog (NavigationClickListener kind 17): the code that the browser extension
 * shows goes with the signed-in user's id through ExtensionCodeRequest (POST /v1/extension/register). A code taken closes
 * the dialog with a success toast; a refusal shows its error and keeps the dialog; an empty code sends nothing.
 */
public class SyncExtensionDialog extends DialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        EditText codeInput = new EditText(requireContext());
        codeInput.setHint(R.string.code);
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setTitle(R.string.sync_extension).setView(codeInput)
                .setPositiveButton(R.string.ok, null).setNegativeButton(R.string.cancel, null).create();
        dialog.setOnShowListener(shown -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String code = codeInput.getText().toString().trim();
            if (TextUtils.isEmpty(code)) return;
            ExtensionCodeRequest request = new ExtensionCodeRequest(ApiFactory.getApi());
            request.addDataListener(() -> {
                ToastUtils.makeSuccess(dialog.getContext(), R.string.success, 0).show();
                dismissAllowingStateLoss();
            });
            request.addStateListener(error -> ToastUtils.makeWarning(dialog.getContext(), ErrorMessages.getErrorMessageFor(dialog.getContext(), error), 1).show());
            request.loadByExtensionCode(code);
        }));
        return dialog;
    }
}
