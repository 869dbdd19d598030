/*
 * Handles three kinds of click for AllWritersFragment, chosen by the variant given at
 * construction: 0 pops the activity's fragment back stack, 1 hides the fragment's title view, and
 * any other value opens a dialog for entering a new writer name. The dialog is kept in the static
 * ActivityUtils.pendingDialog, which other code shares, so an older dialog still showing there is
 * dismissed first. The text watcher reads the Send button through that same field at each change.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.new4english.learnenglish.R;

public final class AddWriterClickListener implements View.OnClickListener {
    public final int variant;
    public final AllWritersFragment fragment;

    public AddWriterClickListener(AllWritersFragment allWritersFragment, int variant) {
        this.variant = variant;
        this.fragment = allWritersFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        AllWritersFragment allWritersFragment = this.fragment;
        switch (i) {
            case 0:
                allWritersFragment.requireActivity().getSupportFragmentManager().popBackStack();
                break;
            case 1:
                allWritersFragment.titleView.setVisibility(View.GONE);
                break;
            default:
                Context context = allWritersFragment.getContext();
                // ProxyHolder receives both button outcomes: Cancel calls its onDismiss, and Send
                // goes through a TypedHolder3 built with it and 1.
                ProxyHolder proxyHolder = new ProxyHolder(this, 10);
                try {
                    Dialog dialog = ActivityUtils.pendingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        ActivityUtils.pendingDialog.dismiss();
                    }
                    MaterialDialog.Builder optionDialogBuilder = new MaterialDialog.Builder(context);
                    optionDialogBuilder.titleGravity(GravityEnum.CENTER);
                    optionDialogBuilder.title(R.string.title_add_writer);
                    optionDialogBuilder.customView(R.layout.dialog_new_writer, false);
                    // Neither a back press nor a touch outside closes the dialog, so it ends
                    // through one of the two buttons or a later dismiss of pendingDialog.
                    optionDialogBuilder.cancelable(false);
                    optionDialogBuilder.canceledOnTouchOutside(false);
                    optionDialogBuilder.negativeText(R.string.cancel);
                    optionDialogBuilder.positiveText(R.string.dialog_feedback_send);
                    optionDialogBuilder.onNegative((negativeDialog, which) -> proxyHolder.onDismiss());
                    optionDialogBuilder.onPositive(new TypedHolder3(proxyHolder, 1));
                    ActivityUtils.pendingDialog = optionDialogBuilder.show();
                    // Send starts disabled until the watcher below sees a non-blank name.
                    ActivityUtils.pendingDialog.getActionButton(DialogAction.POSITIVE).setEnabled(false);
                    // Send is enabled only while the name is not blank (as DialogHelper.showWriterDialog does).
                    ((EditText) ActivityUtils.pendingDialog.getCustomView().findViewById(R.id.text)).addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence text, int start, int before, int count) {
                            // Because of the trim, input of three spaces gives length 0 and keeps
                            // Send off, while " abc " trims to length 3 and enables it.
                            ActivityUtils.pendingDialog.getActionButton(DialogAction.POSITIVE).setEnabled(text.toString().trim().length() != 0);
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                        }
                    });
                } catch (Exception e) {
                    // Any failure while building or showing is printed and not rethrown, so the
                    // exception does not leave onClick.
                    e.printStackTrace();
                }
                break;
        }
    }
}
