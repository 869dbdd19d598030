/*
 * Handles a click on the account-editing screen with one of three actions, picked by the action
 * code given at construction. Code 0 asks for confirmation before deleting the account, code 1
 * opens the voucher dialog, and any other code opens ImagePickerActivity.
 */
package unnamed;

import unnamed.ActivityUtils;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.account.ImagePickerActivity;

public final class ActionClickListener6 extends DebouncedClickListener {
    public final int action;
    public final EditAccountFragment fragment;

    public ActionClickListener6(EditAccountFragment editAccountFragment, int action) {
        this.action = action;
        this.fragment = editAccountFragment;
    }

    @Override
    public void onDebouncedClick(View view) {
        int action = this.action;
        EditAccountFragment fragment = this.fragment;
        // Every code other than 0 and 1 falls through to the image picker, so a new action needs
        // its own case placed before default.
        switch (action) {
            case 0:
                Context context = fragment.getContext();
                View.OnClickListener listener = v -> fragment.deleteAccount();
                // deleteAccount runs only when showConfirmDialog invokes the listener, not on this
                // click itself.
                ActivityUtils.showConfirmDialog(context, R.string.title_delete_account, context.getResources().getString(R.string.confirm_delete_account), R.string.cancel, R.string.delete, listener);
                return;
            case 1:
                EditAccountFragment.showVoucherDialog(fragment);
                return;
            default:
                Intent intent = new Intent(fragment.getContext(), ImagePickerActivity.class);
                // The extras lock a 1:1 aspect ratio and cap the image at 300 by 300. The result
                // comes back to the fragment's onActivityResult under request code 101.
                intent.putExtra("image_picker_option", 1);
                intent.putExtra("lock_aspect_ratio", true);
                intent.putExtra("aspect_ratio_x", 1);
                intent.putExtra("aspect_ratio_Y", 1);
                intent.putExtra("set_bitmap_max_width_height", true);
                intent.putExtra("max_width", 300);
                intent.putExtra("max_height", 300);
                fragment.startActivityForResult(intent, 101);
                return;
        }
    }
}
