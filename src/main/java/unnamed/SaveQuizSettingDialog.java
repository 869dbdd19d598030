package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.new4english.learnenglish.R;

/**
 * Asked when the quiz settings screen is left with changes: Save runs onSave; Discard leaves the screen without
 * saving; a tap outside keeps the screen open with the changes staged.
 */
public class SaveQuizSettingDialog extends DialogFragment {
    public Runnable onSave;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.quiz_setting_save_message)
                .setPositiveButton(R.string.save, (dialog, which) -> {
                    if (onSave != null) {
                        onSave.run();
                    }
                })
                .setNegativeButton(R.string.quiz_setting_discard, (dialog, which) -> {
                    Fragment parent = getParentFragment();
                    if (parent instanceof QuizSettingFragment) {
                        ((QuizSettingFragment) parent).popFragment();
                    }
                })
                .create();
    }
}
