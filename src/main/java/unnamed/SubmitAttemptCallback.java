/*
 * Handles the outcome of submitting a practice attempt for PracticeViewModel2: variant 0 receives
 * the result entity and any other variant the failure Throwable. Both paths set a copy of the
 * current score state back into mutableScore and then publish the mapper's output on
 * progressSignal. The failure path also logs a warning, posts the submit-failed text on
 * toastSignal and maps null so a local result is shown.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import timber.log.Timber;
import androidx.lifecycle.MutableLiveData;
import com.new4english.learnenglish.R;

public final class SubmitAttemptCallback implements Function1 {
    public final int variant;
    public final PracticeViewModel2 viewModel;
    public final SwitchLambda3 mapper;

    public SubmitAttemptCallback(PracticeViewModel2 practiceViewModel2, SwitchLambda3 switchLambda3, int variant) {
        this.variant = variant;
        this.viewModel = practiceViewModel2;
        this.mapper = switchLambda3;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        SwitchLambda3 switchLambda3 = this.mapper;
        PracticeViewModel2 practiceViewModel2 = this.viewModel;
        // MutableLiveData.setValue must run on the main thread, so invoke has to be called there.
        switch (i) {
            case 0:
                PracticeAttemptResultEntity practiceAttemptResultEntity = (PracticeAttemptResultEntity) obj;
                MutableLiveData mainThreadLiveData = practiceViewModel2.mutableScore;
                ExerciseState exerciseState = (ExerciseState) mainThreadLiveData.getValue();
                // When the LiveData holds no state yet, nothing is written back and only the later
                // signals fire.
                if (exerciseState != null) {
                    mainThreadLiveData.setValue(ExerciseState.copy$default(exerciseState, 0, false, false, null, null, null, false, null, null, null, null, false, 4095));
                }
                // The mapper receives the entity here and null on the failure path.
                practiceViewModel2.progressSignal.setValue(switchLambda3.invoke(practiceAttemptResultEntity));
                return unitValue;
            default:
                Throwable e = (Throwable) obj;
                Timber.Forest.w("submit practice attempt failed — showing local result", e);
                MutableLiveData mainThreadLiveData2 = practiceViewModel2.mutableScore;
                ExerciseState exerciseState2 = (ExerciseState) mainThreadLiveData2.getValue();
                if (exerciseState2 != null) {
                    mainThreadLiveData2.setValue(ExerciseState.copy$default(exerciseState2, 0, false, false, null, null, null, false, null, null, null, null, false, 4095));
                }
                // The toast text is resolved through appContext and set before progressSignal, so
                // its observers are notified first.
                practiceViewModel2.toastSignal.setValue(practiceViewModel2.appContext.getString(R.string.reader_practice_submit_failed));
                practiceViewModel2.progressSignal.setValue(switchLambda3.invoke(null));
                return unitValue;
        }
    }
}
