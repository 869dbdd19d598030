package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Leaving the writing test (tag = its test id): both kinds log the quit, cancel a pending
 * transcription and reset the dictation machine. Any kind other than 0 also pops the screen.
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
                AnalyticsTracker2.trackQuitClick(SkillType.WRITING, TAG, null);
                DictationViewModel viewModel = this.fragment.getViewModel();
                Disposable job = viewModel.pending;
                // pending is null when no job is held.
                if (job != null) {
                    job.dispose();
                }
                viewModel.getMachine().reset();
                break;
            default:
                String TAG2 = this.tag;
                AnalyticsTracker2.trackQuitClick(SkillType.WRITING, TAG2, null);
                DictationViewModel viewModel2 = this.fragment.getViewModel();
                Disposable job2 = viewModel2.pending;
                if (job2 != null) {
                    job2.dispose();
                }
                viewModel2.getMachine().reset();
                this.fragment.getParentFragmentManager().popBackStack();
                break;
        }
        return Unit.INSTANCE;
    }
}
