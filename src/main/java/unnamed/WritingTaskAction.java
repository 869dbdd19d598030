/*
 * Deferred action bound to an IeltsWritingTaskFragment and an OfferLink, run through invoke
 * according to kind. Kind 0 records the action, then starts dictation or asks for the microphone
 * permission. Kind 1 records it and opens a chart dialog, a sample page or a tool sheet for the
 * current task. Any other kind hands the OfferLink to onToolSelected. Each path returns
 * Unit.INSTANCE.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WritingTaskAction implements Function0 {
    public final IeltsWritingTaskFragment fragment;
    public final OfferLink taskType;
    /**
     * 0, 1 or any other value; selects the branch taken in invoke.
     */
    public final int kind;

    public WritingTaskAction(IeltsWritingTaskFragment fragment, OfferLink taskType, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
        this.taskType = taskType;
    }

    @Override
    public final Object invoke() {
        final IeltsWritingTaskFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                fragment.trackTaskAction(this.taskType, false);
                // Dictation starts only when RECORD_AUDIO is already granted; otherwise the
                // fragment's launcher requests it and this call ends without starting.
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                    DictationViewModel vm = fragment.getViewModel();
                    vm.startDictation();
                } else {
                    fragment.getPermissionLauncher().launch(Manifest.permission.RECORD_AUDIO);
                }
                break;
            }
            case 1: {
                fragment.trackTaskAction(this.taskType, false);
                DictationViewModel viewModel = fragment.getViewModel();
                // A missing session or current task ends the action with nothing shown.
                IeltsWritingState state = viewModel.session;
                if (state == null) {
                    // Every early exit returns the same Unit.INSTANCE value as the normal path.
                    return Unit.INSTANCE;
                }
                IeltsWritingTaskEntity task = state.currentTask();
                if (task == null) {
                    return Unit.INSTANCE;
                }
                final OfferLink taskType = this.taskType;
                if (taskType == OfferLink.CHART) {
                    final String imageUrl = task.getImageUrl();
                    if (imageUrl == null) {
                        return Unit.INSTANCE;
                    }
                    // Showing a dialog after the fragment manager has saved state throws
                    // IllegalStateException, so that case is skipped; the tag check stops a second
                    // chart dialog stacking on an open one.
                    if (fragment.getChildFragmentManager().isStateSaved()) {
                        return Unit.INSTANCE;
                    }
                    if (fragment.getChildFragmentManager().findFragmentByTag("IeltsWritingChartDialog") != null) {
                        return Unit.INSTANCE;
                    }
                    IeltsWritingChartDialog dialog = new IeltsWritingChartDialog();
                    Bundle b = new Bundle();
                    // The dialog receives the image URL under the key url.
                    b.putString("url", imageUrl);
                    dialog.setArguments(b);
                    dialog.show(fragment.getChildFragmentManager(), "IeltsWritingChartDialog");
                    return Unit.INSTANCE;
                } else {
                    if (taskType == OfferLink.SAMPLE) {
                        // The session is read again for its test; the sample page gets the whole
                        // test plus the task index.
                        final IeltsWritingState sampleState = fragment.getViewModel().session;
                        if (sampleState == null) {
                            return Unit.INSTANCE;
                        }
                        final IeltsWritingTestEntity test = sampleState.test;
                        if (test == null) {
                            return Unit.INSTANCE;
                        }
                        final int index = task.getIndex();
                        final WritingSampleFragment sampleFragment = new WritingSampleFragment();
                        final Bundle arguments = new Bundle();
                        arguments.putSerializable("test", test);
                        arguments.putInt("task", index);
                        sampleFragment.setArguments(arguments);
                        IeltsNavigator.showWritingPage(fragment, sampleFragment);
                        return Unit.INSTANCE;
                    } else {
                        if (fragment.getChildFragmentManager().isStateSaved()) {
                            return Unit.INSTANCE;
                        }
                        if (fragment.getChildFragmentManager().findFragmentByTag("IeltsWritingToolSheet") != null) {
                            return Unit.INSTANCE;
                        }
                        final int index = task.getIndex();
                        // Throws if taskType is null, and a null OfferLink can reach this point
                        // because it matches neither CHART nor SAMPLE.
                        Intrinsics.checkNotNullParameter(taskType, "tool");

                        final IeltsWritingToolSheet toolSheet = new IeltsWritingToolSheet();
                        final Bundle b2 = new Bundle();
                        // The tool travels as its enum ordinal, so reordering OfferLink constants
                        // changes what the sheet receives.
                        b2.putInt("tool", taskType.ordinal());
                        b2.putInt("task", index);
                        toolSheet.setArguments(b2);
                        toolSheet.show(fragment.getChildFragmentManager(), "IeltsWritingToolSheet");
                        return Unit.INSTANCE;
                    }
                }
            }
            default: {
                // Other kinds skip tracking and pass the OfferLink straight to the fragment.
                fragment.onToolSelected(this.taskType);
            }
        }
        return Unit.INSTANCE;
    }
}
