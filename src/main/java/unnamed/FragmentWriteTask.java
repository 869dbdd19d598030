package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/**
 * Both kinds log the event, cancel any pending job and reset the machine. Any kind other than 0
 * also calls W() on the parent fragment manager afterwards.
 */
public final class FragmentWriteTask implements Function0 {
    public final int kind;

    public final String tag;

    public final IeltsWritingTaskFragment fragment;

    public FragmentWriteTask(String TAG, IeltsWritingTaskFragment ieltsWritingTaskFragment, int i) {
        this.kind = i;
        this.tag = TAG;
        this.fragment = ieltsWritingTaskFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String TAG = this.tag;
                AnalyticsTracker2.logEvent(SkillType.WRITING, TAG, null);
                IeltsWritingTaskViewModel viewModel = this.fragment.getViewModel();
                LambdaObserver job = viewModel.pending;
                // pending is null when no job is held, and only an existing job is passed to
                // DisposableHelper.dispose.
                if (job != null) {
                    DisposableHelper.dispose(job);
                }
                viewModel.machine.reset();
                break;
            default:
                String TAG2 = this.tag;
                AnalyticsTracker2.logEvent(SkillType.WRITING, TAG2, null);
                IeltsWritingTaskViewModel viewModel2 = this.fragment.getViewModel();
                LambdaObserver job2 = viewModel2.pending;
                if (job2 != null) {
                    DisposableHelper.dispose(job2);
                }
                viewModel2.machine.reset();
                this.fragment.getParentFragmentManager().popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
