/*
 * Full-screen dialog for editing the user's display name and, optionally, the avatar image. The
 * starting name comes from arguments or saved state and is shown in the input. On save, the name
 * is trimmed, checked for emptiness and sent with any picked image path through
 * UpdateProfileRequest. Tapping the avatar starts ImagePickerActivity for a result, and
 * onActivityResult keeps the returned path and previews it. On success the name is stored in
 * AppPrefs, the dialog closes and the callback hears onUserNameSaved; on failure an error message
 * appears and the dialog stays open.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.facebook.FacebookSdk;
import com.evvotec.englisheveryday.ApiFactory;
import com.evvotec.englisheveryday.App;
import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.features.account.ImagePickerActivity;

import app.analytics.AccountUtils;
import app.analytics.AppPrefs;
import app.analytics.AppUtils;
import app.analytics.DialogHelper;
import com.bumptech.glide.signature.ObjectKey;
import app.error.AppException;
import com.bumptech.glide.Glide;
import app.network.UpdateProfileRequest;
import app.presenter.DataChangeListener;
import app.presenter.StateListener;
import util.ErrorMessages;
import util.KeyboardUtils;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Back, outside touches and cancel are blocked; within this class the dialog closes through the
 * cancel button's delayed dismiss or after a successful save.
 */
@AndroidEntryPoint
public class UserNameDialog extends AbstractHiltFragmentB {

    private static final String EXTRA_USER_NAME = "extra_user_name";
    private static final String EXTRA_NEED_FULL = "extra_need_full";
    /**
     * Tags the picker launch so onActivityResult can tell its result from any other.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 101;

    /**
     * Updated from the input on every save tap, so onSaveInstanceState keeps the latest trimmed
     * text rather than the original argument.
     */
    private String userName;
    private boolean needFull;
    /**
     * Stays null until an image is picked; whatever it holds is passed to updateProfile as is.
     */
    private String imagePath;
    /**
     * Not saved in state, so it is null after recreation until setCallback is called again; both
     * uses null-check it.
     */
    private UserNameCallback callback;

    private EditText nameInput;
    private ImageView avatarView;
    private View cancelButton;
    private View saveButton;
    private TextView errorText;

    public static UserNameDialog newInstance(String userName, boolean needFull) {
        UserNameDialog dialog = new UserNameDialog();
        Bundle args = new Bundle();
        // The bundle is attached before it is filled; this works because the fragment holds the
        // same Bundle object.
        dialog.setArguments(args);
        args.putString(EXTRA_USER_NAME, userName);
        args.putBoolean(EXTRA_NEED_FULL, needFull);
        return dialog;
    }

    /**
     * The extras ask the picker for a locked 1:1 aspect ratio and a bitmap capped at 300 by 300;
     * the option value and extra keys are read by ImagePickerActivity.
     */
    private void launchImagePickerActivity() {
        Intent intent = new Intent(getContext(), ImagePickerActivity.class);
        intent.putExtra("image_picker_option", 1);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);
        intent.putExtra("set_bitmap_max_width_height", true);
        intent.putExtra("max_width", 300);
        intent.putExtra("max_height", 300);
        // Started from the fragment, not the activity, so the result is delivered to this
        // fragment's onActivityResult.
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * The avatar click path is pickImage, then openImagePicker, then launchImagePickerActivity;
     * each just forwards.
     */
    private void pickImage() {
        openImagePicker();
    }

    private void openImagePicker() {
        launchImagePickerActivity();
    }

    private void submitUserName() {
        // The loading message is shown before the request, and both the success and the error
        // listeners dismiss it.
        DialogHelper.showLoadingMessage(getContext());
        // Re-reads the input so the request always uses the current trimmed text.
        userName = nameInput.getText().toString().trim();
        UpdateProfileRequest request = new UpdateProfileRequest(ApiFactory.getApi());
        request.setDataChangeListener(new DataChangeListener() {
            @Override
            public void onDataChanged() {
                // On success, temporary picker images are cleared before the name is saved
                // locally, and the game's updated-info flag is set.
                ImagePickerActivity.clearTempImages(FacebookSdk.getApplicationContext());
                DialogHelper.dismissProgress();
                AppPrefs.getInstance().setCurrentDisplayName(userName);
                AppPrefs.getInstance().setUpdatedInfoGame(true);
                // The dialog is dismissed before the callback runs, so the host receives the saved
                // name after the dialog has closed.
                UserNameDialog.this.dismiss();
                if (callback != null) {
                    callback.onUserNameSaved(userName);
                }
            }
        });
        request.setStateListener(new StateListener() {
            @Override
            public void onStateChanged(AppException exception) {
                // Failure leaves the dialog open with the mapped error text visible, so the user
                // can edit and tap save again.
                errorText.setVisibility(View.VISIBLE);
                errorText.setText(ErrorMessages.getErrorMessage(exception));
                DialogHelper.dismissProgress();
            }
        });
        // Sends the image path, which may be null, together with the trimmed name.
        request.updateProfile(imagePath, userName);
    }

    public void setCallback(UserNameCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and canceled picks are ignored, leaving any earlier imagePath as it
        // was.
        if (requestCode == REQUEST_CODE_PICK_IMAGE && resultCode == Activity.RESULT_OK) {
            Uri uri = data.getParcelableExtra("path");
            if (uri != null) {
                // Keeps only the URI's path part, which is both sent with the profile update and
                // used for the preview.
                imagePath = uri.getPath();
                // show the picked image
                Glide.with(App.getInstance())
                        .load(imagePath)
                        .placeholder(R.drawable.ic_default_avatar_large)
                        .centerCrop()
                        .into(avatarView);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyAlertDialogStyle2);
        // Saved state wins over the arguments, so an edited name survives recreation instead of
        // reverting.
        if (savedInstanceState == null) {
            if (getArguments() != null) {
                userName = getArguments().getString(EXTRA_USER_NAME);
                needFull = getArguments().getBoolean(EXTRA_NEED_FULL);
            }
        } else {
            userName = savedInstanceState.getString(EXTRA_USER_NAME);
            needFull = savedInstanceState.getBoolean(EXTRA_NEED_FULL);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Besides the full-screen, transparent window, cancel and outside-touch dismissal are
        // turned off here.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // set layout params
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // make the background transparent
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // prevent from dismissed when user presses to back button
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Only the key-up half of Back is consumed, which is the half the dialog acts on;
                // key-down and every other key fall through.
                if ((keyCode == KeyEvent.KEYCODE_BACK)) {//Handle the back button
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        return true; //consume the key-up event
                    }
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_user_name, container, false);
        avatarView = (ImageView) view.findViewById(R.id.image_avatar);
        nameInput = (EditText) view.findViewById(R.id.edit_text_user_name);
        cancelButton = view.findViewById(R.id.button_cancel);
        saveButton = view.findViewById(R.id.button_confirm);
        errorText = (TextView) view.findViewById(R.id.text_error);

        // Pre-fills the input with the restored or passed-in name.
        nameInput.setText(userName);
        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userName = nameInput.getText().toString().trim();
                // An empty trimmed name sends nothing and turns the hint red; for input "   " the
                // trimmed value is "", so no request is made.
                if (TextUtils.isEmpty(userName)) {
                    nameInput.setHintTextColor(getResources().getColor(R.color.red_500));
                } else {
                    // A valid name sets the hint back to green before submitting; submitUserName
                    // reads the input again.
                    nameInput.setHintTextColor(getResources().getColor(R.color.green_500));
                    submitUserName();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden first, and dismiss plus onCancelled run 300 ms later so
                // the keyboard can close before the window goes.
                KeyboardUtils.hideKeyboard(nameInput);
                // dismiss after a short delay
                nameInput.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                        if (callback != null) {
                            callback.onCancelled();
                        }
                    }
                }, 300);
            }
        });
        // set avatar
        Glide.with(App.getInstance())
                .load(AppUtils.getAvatarUrl(AccountUtils.getUserId2()))
                .placeholder(R.drawable.ic_default_avatar_large)
                .centerCrop()
                .signature(new ObjectKey("" + System.currentTimeMillis()))
                .into(avatarView);
        // The avatar load above uses the current time as its Glide signature, so each view
        // creation has a new cache key and fetches the avatar again instead of reusing a cached
        // copy.
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current name and flag under the same keys onCreate restores them from.
        outState.putString(EXTRA_USER_NAME, userName);
        outState.putBoolean(EXTRA_NEED_FULL, needFull);
    }

    /**
     * The host gets either the saved trimmed name after a successful update or a cancel notice
     * after the delayed dismiss.
     */
    public interface UserNameCallback {
        void onUserNameSaved(String userName);
        void onCancelled();
    }
}
