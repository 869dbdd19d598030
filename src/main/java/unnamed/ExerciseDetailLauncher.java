/*
 * Zero-argument callback that opens an exercise's detail screen from the given activity. Depending
 * on the action code fixed at construction, it either opens the screen directly or first goes
 * through UpgradeProHelper's locked-content check.
 */
package unnamed;

import app.feature.UpgradeProHelper;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.evvotec.englisheveryday.entities.exercise.ExerciseInfoDetail;
import com.evvotec.englisheveryday.features.exercise.ExerciseDetailActivity;

public final class ExerciseDetailLauncher implements kotlin.jvm.functions.Function0 {

    public final int action;
    public final FragmentActivity activity;
    public final ExerciseInfoDetail detail;

    public ExerciseDetailLauncher(FragmentActivity activity, ExerciseInfoDetail detail, int action) {
        this.action = action;
        this.activity = activity;
        this.detail = detail;
    }

    @Override
    public final Object invoke() {
        Context context = this.activity;
        // Action 0 passes the "exercise" key and a SwitchRunnable3 built with code 15 to
        // showUpgradeDialogIfLocked, which decides what happens next. Every other action starts
        // ExerciseDetailActivity at once, with the detail under "extra_data".
        switch (this.action) {
            case 0:
                UpgradeProHelper.getInstance().showUpgradeDialogIfLocked(context, "exercise", new SwitchRunnable3(15, context, this.detail));
                return kotlin.Unit.INSTANCE;
            default: {
                Intent intent = new Intent(context, ExerciseDetailActivity.class);
                intent.putExtra("extra_data", this.detail);
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

}
