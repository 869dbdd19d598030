/*
 * One click handler for three actions of UpdateInfoDialogFragment, chosen by kind. Kind 0 opens
 * ImagePickerActivity for a square avatar. Kind 1 checks the name field and sends the profile
 * update. Any other kind hides the keyboard and then runs a delayed task.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.new4english.learnenglish.R;
import com.evvotec.englisheveryday.features.account.ImagePickerActivity;

public final class ProfileFieldClickListener implements View.OnClickListener {

    public final int kind;

    public final UpdateInfoDialogFragment owner;

    public ProfileFieldClickListener(UpdateInfoDialogFragment updateInfoDialogFragment, int i) {
        this.kind = i;
        this.owner = updateInfoDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        UpdateInfoDialogFragment fragment = this.owner;
        switch (i) {
            case 0:
                fragment.getClass();
                Intent intent = new Intent(fragment.getContext(), ImagePickerActivity.class);
                intent.putExtra("image_picker_option", 1);
                // Asks for a 1:1 crop scaled to at most 300 by 300 pixels. The picked image is
                // delivered back to the fragment with request code 101.
                intent.putExtra("lock_aspect_ratio", true);
                intent.putExtra("aspect_ratio_x", 1);
                intent.putExtra("aspect_ratio_Y", 1);
                intent.putExtra("set_bitmap_max_width_height", true);
                intent.putExtra("max_width", 300);
                intent.putExtra("max_height", 300);
                fragment.startActivityForResult(intent, 101);
                return;
            case 1:
                fragment.userName = ViewFactory.getText(fragment.userNameInput);
                // TextUtils.isEmpty is true for null or "", so an empty name turns the hint red
                // and stops, while a name of only spaces passes.
                if (TextUtils.isEmpty(fragment.userName)) {
                    fragment.userNameInput.setHintTextColor(fragment.getResources().getColor(R.color.red));
                    return;
                }
                // Resets the hint colour once a name is present, undoing an earlier red.
                fragment.userNameInput.setHintTextColor(fragment.getResources().getColor(R.color.txt_hint_update_info));
                ActivityUtils.showGameWaitingDialog(fragment.getContext());
                fragment.userName = ViewFactory.getText(fragment.userNameInput);
                UserApi userApi = new UserApi(ApiClients.getApi(), 20);
                // Results go to ShortDictBinder kind 8 and state changes go to UiActionRunner kind
                // 9, both bound to this fragment.
                userApi.addDataListener(new ShortDictBinder(fragment, 8));
                userApi.addStateListener(new UiActionRunner(fragment, 9));
                // Sends avatarPath as it stands, together with the entered name.
                userApi.updateProfile(fragment.avatarPath, fragment.userName);
                return;
            default:
                LearnEnglishHelpers.hideKeyboard(fragment.userNameInput);
                // Waits 300 ms after hiding the keyboard, then runs TaskDispatcher kind 12 with
                // this listener.
                fragment.userNameInput.postDelayed(new TaskDispatcher(this, 12), 300L);
                return;
        }
    }
}
