/*
 * Full-screen dialog that shows the streak panel, StreakInfoView, and keeps a StreakInfo passed in
 * through newInstance across recreation. Each onCreate first calls
 * StreakManager.updateStreak2(false). It then restores streakInfo from saved state or from the
 * arguments, under the same "extra_data" key that onSaveInstanceState writes. The view is
 * refreshed and wired to a StreakInfoCallback, and Close dismisses allowing state loss.
 */
package app.streak;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvotec.englisheveryday.R;
import com.evvotec.englisheveryday.entities.streak.StreakInfo;
import com.evvotec.englisheveryday.widgets.streak.StreakInfoView;

import dagger.hilt.android.AndroidEntryPoint;
import unnamed.StreakInfoCallback;

import unnamed.StreakManager;

@AndroidEntryPoint
public class StreakInfoDialog extends BaseHiltFragment {

    private StreakInfo streakInfo;

    public static StreakInfoDialog newInstance(StreakInfo streakInfo) {
        StreakInfoDialog dialogFragment = new StreakInfoDialog();

        Bundle args = new Bundle();
        dialogFragment.setArguments(args);
        // The key is shared with onCreate and onSaveInstanceState; renaming it in one place would
        // leave the restored streakInfo null.
        args.putParcelable("extra_data", streakInfo);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, including recreation after a configuration change, not only on
        // the first show.
        StreakManager.getInstance().updateStreak2(false);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppTheme_Dialog3);

        // Restore the streak info from the saved state, or take it from the arguments on first creation.
        if (savedInstanceState == null) {
            // With no arguments and no saved state, streakInfo stays null.
            if (getArguments() != null) {
                this.streakInfo = getArguments().getParcelable("extra_data");
            }
        } else {
            this.streakInfo = savedInstanceState.getParcelable("extra_data");
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Unlike in DurationPickerDialog, the cancelable and outside-touch flags are left at their
        // defaults.
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_streak_info, container, false);
        StreakInfoView streakInfoView = root.findViewById(R.id.streakInfoView);
        streakInfoView.refresh();
        // The view's goal-edit click (ViewClickHandler 3) opens the duration picker over this
        // dialog and refreshes the view once a new target is confirmed.
        streakInfoView.setStreakInfoCallBack(new StreakInfoCallback(this, streakInfoView));
        root.findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Allowing state loss lets Close work even if the host has already saved its
                // state.
                StreakInfoDialog.this.dismissAllowingStateLoss();
            }
        });
        return root;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same key that onCreate reads, so a recreated dialog keeps its StreakInfo.
        outState.putParcelable("extra_data", this.streakInfo);
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (tag == null) {
            tag = "";
        }
        transaction.add(this, tag);
        // Added with commitAllowingStateLoss, so showing after the host saved state does not
        // throw; a null tag becomes an empty one.
        transaction.commitAllowingStateLoss();
    }
}
