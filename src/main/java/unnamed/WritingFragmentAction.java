/*
 * Packs many small callbacks for the IELTS writing task fragment into one Kotlin Function0, chosen
 * by an action id fixed at construction. invoke switches on that id. Some cases act on the
 * fragment or its ViewModel and return Unit. Others work as suppliers and return the host
 * activity, an IeltsMiniRun from the arguments, a SkillController or an Integer percentage, so
 * each caller must know what its id yields.
 */
package unnamed;

import android.widget.Toast;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.text.StringsKt;

import app.resources2.ToastUtils;

import android.os.Bundle;

import com.new4english.learnenglish.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

public final class WritingFragmentAction implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed for the instance's lifetime, so each instance serves exactly one callback.
     */
    public final int actionId;
    public final IeltsWritingTaskFragment fragment;

    public WritingFragmentAction(IeltsWritingTaskFragment ieltsWritingTaskFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = ieltsWritingTaskFragment;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        IeltsWritingTaskFragment ieltsWritingTaskFragment = this.fragment;
        int percent = 0;
        switch (actionId) {
            case 0: {
                int tab = IeltsWritingTaskFragment.defaultTab;
                ieltsWritingTaskFragment.openReview(false);
                return unitValue;
            }
            case 1: {
                int tab = IeltsWritingTaskFragment.defaultTab;
                // Ids 1 and 4 both return the host activity, which is null when the fragment is
                // not attached.
                return ieltsWritingTaskFragment.getActivity();
            }
            case 2: {
                int tab = IeltsWritingTaskFragment.defaultTab;
                Bundle arguments = ieltsWritingTaskFragment.getArguments();
                if (arguments != null) {
                    // Null when there are no arguments; otherwise whatever the compat helper finds
                    // under "ielts_mini_run".
                    return (IeltsMiniRun) WidgetTextHelper.getSerializableCompat(arguments, "ielts_mini_run", IeltsMiniRun.class);
                }
                return null;
            }
            case 3: {
                int tab = IeltsWritingTaskFragment.defaultTab;
                Bundle arguments = ieltsWritingTaskFragment.getArguments();
                String string;
                // A missing, null or blank mock id all become null, and then no controller is
                // built.
                if (arguments == null || (string = arguments.getString("ielts_mock_id")) == null || StringsKt.isBlank(string)) {
                    string = null;
                }
                if (string != null) {
                    return new SkillController(ieltsWritingTaskFragment, string, SkillType.WRITING, ieltsWritingTaskFragment.getHostViewModel());
                }
                return null;
            }
            case 4: {
                int tab = IeltsWritingTaskFragment.defaultTab;
                return ieltsWritingTaskFragment.getActivity();
            }
            case 5: {
                int tab = IeltsWritingTaskFragment.defaultTab;
                ieltsWritingTaskFragment.handleExit();
                return unitValue;
            }
            case 6: {
                int tab = IeltsWritingTaskFragment.defaultTab;
                IeltsWritingState ieltsWritingState = ieltsWritingTaskFragment.getViewModel().session;
                if (ieltsWritingState != null) {
                    IeltsWritingTaskEntity currentTask = ieltsWritingState.currentTask();
                    // A minimum of 0 or less skips the division, so the result is 0 rather than a
                    // divide-by-zero.
                    if (currentTask != null && currentTask.getMinWords() > 0) {
                        EssayWordCounter essayWordCounter = EssayWordCounter.INSTANCE;
                        int index = currentTask.getIndex();
                        // Essays are looked up by the task's index, and a missing entry counts as
                        // an empty essay.
                        String str = ieltsWritingState.essays.get(index);
                        if (str == null) {
                            str = "";
                        }
                        // Integer division, then a cap at 100. For example, 150 words against a
                        // 250-word minimum gives 15000 / 250 = 60, while 300 words gives 120 and
                        // is reported as 100.
                        int progress = (100 * essayWordCounter.count(str)) / currentTask.getMinWords();
                        percent = 100;
                        if (progress <= 100) {
                            percent = progress;
                        }
                    }
                }
                // Also 0 when there is no session or no current task.
                return Integer.valueOf(percent);
            }
            case 7: {
                int tab = IeltsWritingTaskFragment.defaultTab;
                DictationViewModel viewModel = ieltsWritingTaskFragment.getViewModel();
                Disposable job = viewModel.pending;
                if (job != null) {
                    // The pending job is disposed before the machine is reset, so work started
                    // earlier is cancelled first.
                    job.dispose();
                }
                viewModel.getMachine().reset();
                return unitValue;
            }
            case 8: {
                int tab = IeltsWritingTaskFragment.defaultTab;
                // requireContext throws when the fragment is not added, so the toast is dropped in
                // that case.
                if (ieltsWritingTaskFragment.isAdded()) {
                    ToastUtils.makeText(ieltsWritingTaskFragment.requireContext(), ieltsWritingTaskFragment.getString(R.string.ielts_generic_error), Toast.LENGTH_SHORT).show();
                }
                return unitValue;
            }
            case 9: {
                int tab = IeltsWritingTaskFragment.defaultTab;
                // Ids 9 and 10 switch to task tabs 1 and 2.
                ieltsWritingTaskFragment.onTaskTabClick(1);
                return unitValue;
            }
            case 10: {
                int tab = IeltsWritingTaskFragment.defaultTab;
                ieltsWritingTaskFragment.onTaskTabClick(2);
                return unitValue;
            }
            case 11: {
                int tab = IeltsWritingTaskFragment.defaultTab;
                IeltsWritingState ieltsWritingState = ieltsWritingTaskFragment.getViewModel().session;
                if (ieltsWritingState != null) {
                    IeltsWritingTaskEntity ieltsWritingTask = ieltsWritingState.currentTask();
                    if (ieltsWritingTask != null) {
                        androidx.appcompat.app.AlertDialog.Builder alertBuilder = new androidx.appcompat.app.AlertDialog.Builder(ieltsWritingTaskFragment.requireContext());
                        alertBuilder.setTitle(R.string.ielts_writing_min_words_title);
                        // The message is formatted with the task's index and then its minimum word
                        // count.
                        String message = ieltsWritingTaskFragment.getString(R.string.ielts_writing_min_words_message, Integer.valueOf(ieltsWritingTask.getIndex()), Integer.valueOf(ieltsWritingTask.getMinWords()));
                        alertBuilder.setMessage(message);
                        // The button has no listener, so tapping it only closes the dialog.
                        alertBuilder.setPositiveButton(R.string.ielts_writing_ok_got_it, null).show();
                    }
                }
                return unitValue;
            }
            default: {
                int tab = IeltsWritingTaskFragment.defaultTab;
                // Every id other than 0 to 11, negative ones included, lands here.
                ieltsWritingTaskFragment.onToolSelected(OfferLink.CHART);
                return unitValue;
            }
        }
    }
}
