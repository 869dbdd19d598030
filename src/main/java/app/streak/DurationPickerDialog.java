/*
 * Full-screen, non-cancelable dialog that lets the user pick a daily target of 5, 10, 15, 20 or 30
 * minutes, stored in seconds. onCreateView seeds the choice from StreakManager's current
 * targetSeconds and checks the matching radio button. onClick then tracks the tapped option and
 * clears the others. With a listener set, OK asks StreakManager to store the new target and, only
 * if it accepts, reports it to the listener before dismissing. Close dismisses without changes.
 */
package app.streak;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvotec.englisheveryday.R;

import unnamed.StreakManager;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class DurationPickerDialog extends BaseHiltDialogFragment implements View.OnClickListener {

    /**
     * Each field name is the option's length in seconds; the views are bound and given this click
     * listener in onCreateView.
     */
    private RadioButton option300;
    private RadioButton option600;
    private RadioButton option900;
    private RadioButton option1200;
    private RadioButton option1800;

    private OnDurationSelectedListener listener;
    /**
     * Target in seconds; it is 900 until onCreateView replaces it with StreakManager's stored
     * value.
     */
    private long selectedDuration = 15 * 60; // default 15p

    public interface OnDurationSelectedListener {
        void onDurationSelected(long sec);
    }

    /**
     * The arguments bundle is left empty; all state comes from StreakManager when the view is
     * built.
     */
    public static DurationPickerDialog newInstance() {
        DurationPickerDialog dialogFragment = new DurationPickerDialog();

        Bundle args = new Bundle();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    public void setOnDurationSelectedListener(OnDurationSelectedListener callback) {
        this.listener = callback;
    }

    @Override
    public void onClick(View view) {
        // Buttons are matched by view id. Each branch stores the option's seconds and unchecks the
        // other four by hand, so only the tapped button stays checked. Example: tapping radio_20
        // sets selectedDuration to 20 * 60 = 1200.
        if (view.getId() == option300.getId()) {
            selectedDuration = 5 * 60;
            option600.setChecked(false);
            option900.setChecked(false);
            option1200.setChecked(false);
            option1800.setChecked(false);

        } else if (view.getId() == option600.getId()) {
            selectedDuration = 10 * 60;
            option300.setChecked(false);
            option900.setChecked(false);
            option1200.setChecked(false);
            option1800.setChecked(false);

        } else if (view.getId() == option900.getId()) {
            selectedDuration = 15 * 60;
            option300.setChecked(false);
            option600.setChecked(false);
            option1200.setChecked(false);
            option1800.setChecked(false);

        } else if (view.getId() == option1200.getId()) {
            selectedDuration = 20 * 60;
            option300.setChecked(false);
            option600.setChecked(false);
            option900.setChecked(false);
            option1800.setChecked(false);

        } else if (view.getId() == option1800.getId()) {
            selectedDuration = 30 * 60;
            option300.setChecked(false);
            option600.setChecked(false);
            option900.setChecked(false);
            option1200.setChecked(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog3);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog is set non-cancelable, so the Close and OK buttons in the layout are the
        // intended way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_duration_picker, container, false);

        // A stored value other than 300, 600, 900, 1200 or 1800 leaves every button unchecked, yet
        // OK would still submit that value unchanged.
        selectedDuration = StreakManager.getInstance().targetSeconds;
        option300 = root.findViewById(R.id.radio_5);
        option600 = root.findViewById(R.id.radio_10);
        option900 = root.findViewById(R.id.radio_15);
        option1200 = root.findViewById(R.id.radio_20);
        option1800 = root.findViewById(R.id.radio_30);

        option300.setChecked(this.selectedDuration == 5 * 60);
        option600.setChecked(this.selectedDuration == 10 * 60);
        option900.setChecked(this.selectedDuration == 15 * 60);
        option1200.setChecked(this.selectedDuration == 20 * 60);
        option1800.setChecked(this.selectedDuration == 30 * 60);
        option300.setOnClickListener(this);
        option600.setOnClickListener(this);
        option900.setOnClickListener(this);
        option1200.setOnClickListener(this);
        option1800.setOnClickListener(this);
        root.findViewById(R.id.btnClose).setOnClickListener(new listener.SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                DurationPickerDialog.this.dismiss();
            }
        });
        root.findViewById(R.id.btnOk).setOnClickListener(new listener.SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (listener != null) {
                    // Đem confirm để check đk cho vào dialog cha luôn cũng dc.
                    boolean canUpdated = StreakManager.getInstance().updateTargetSec(selectedDuration);
                    // A rejected target returns early, so the dialog stays open and the listener
                    // is not told.
                    if (!canUpdated) {
                        return;
                    }
                    listener.onDurationSelected(selectedDuration);
                }
                // This is reached after a successful update, or right away when no listener is
                // set, in which case the target is not saved.
                DurationPickerDialog.this.dismiss();
            }
        });
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // selectedDuration is not saved here; after recreation onCreateView reads it again from
        // StreakManager, so an unconfirmed tap is lost.
        super.onSaveInstanceState(outState);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // A null manager makes show do nothing rather than throw.
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (tag == null) {
            tag = "";
        }
        transaction.add(this, tag);
        // Allowing state loss lets the dialog be added even after the host saved its state; such a
        // transaction may not survive recreation.
        transaction.commitAllowingStateLoss();
    }
}
