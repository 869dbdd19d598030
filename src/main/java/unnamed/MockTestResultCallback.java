/*
 * One callback class serves three kinds of result from SkillController, chosen by the type given
 * at construction. Type 0 takes a Boolean and shows or hides the host's loading indicator. Type 1
 * takes a finished attempt and moves to the section-done screen. Any other type takes a Throwable
 * and offers retry or cancel in a dialog. Every branch works through the controller's host
 * fragment, and invoke always returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.text.StringsKt;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.new4english.learnenglish.R;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MockTestResultCallback implements Function1 {
    public final int type;
    public final SkillController owner;

    public MockTestResultCallback(SkillController mockTestController, int type) {
        this.type = type;
        owner = mockTestController;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        SkillController mockTestController = owner;
        switch (type) {
            case 0:
                // Unboxing throws if obj is null or is not a Boolean.
                if (((Boolean) obj)) {
                    mockTestController.host.showLoading();
                } else {
                    mockTestController.host.hideLoading();
                }
                break;
            case 1:
                IeltsMockAttemptEntity completed = (IeltsMockAttemptEntity) obj;
                // Throws before any navigation happens when the attempt is null.
                Intrinsics.checkNotNullParameter(completed, "attempt");
                IeltsMockAttemptEntity flowAttempt = IeltsMockFlow.currentAttempt;
                Fragment host = mockTestController.host;
                SkillType lastSkill = mockTestController.skill;
                Intrinsics.checkNotNullParameter(host, "host");
                Intrinsics.checkNotNullParameter(lastSkill, "lastSkill");
                FragmentManager parentFragmentManager = host.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                // Once the manager has saved its state, popping or committing would throw
                // IllegalStateException. In that case the result is dropped and the screen does
                // not change.
                if (!parentFragmentManager.isStateSaved()) {
                    // Flag 1 pops inclusively, so the reading test entry and everything above it
                    // leave the back stack.
                    parentFragmentManager.popBackStack("IeltsReadingTestFragment", 1);
                    Set set = IeltsNavigator.resultScreens;
                    Fragment it = new IeltsMockDonePage();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("attempt", completed);
                    // The skill is sent as its ordinal, so the receiving screen must map it back
                    // using the same enum order.
                    bundle.putInt("lastSkill", lastSkill.ordinal());
                    it.setArguments(bundle);
                    IeltsNavigator.replaceScreen(parentFragmentManager, it, "IeltsMockSectionDoneFragment");
                    break;
                }
                break;
            default:
                Fragment host2 = mockTestController.host;
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(error, "error");
                String errorMessage = null;
                // Only an IeltsException gets a readable message. Any other error leaves
                // errorMessage null, so the dialog shows only its title.
                if (error instanceof IeltsException) {
                    IeltsMockAttemptEntity currentAttempt = IeltsMockFlow.currentAttempt;
                    Context requireContext = host2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    errorMessage = IeltsMockFlow.errorMessage(requireContext, error);
                }
                IeltsMockAttemptEntity attemptState = IeltsMockFlow.currentAttempt;
                // Retry starts the same part again (a blank refId reports through partError); cancel leaves the mock.
                DialogInterface.OnClickListener retryAction = (dialog, which) -> mockTestController.startTest(mockTestController.refId != null ? mockTestController.refId : "");
                DialogInterface.OnClickListener cancelAction = (dialog, which) -> mockTestController.finish();
                Intrinsics.checkNotNullParameter(host2, "host");
                Context context = host2.getContext();
                // A host without a context, for example a detached one, shows no dialog, and the
                // error goes unreported here.
                if (context != null) {
                    Context dialogContext = context;
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(dialogContext);
                    alertBuilder.setTitle(R.string.ielts_mock_record_failed_title);
                    // A message made only of whitespace is skipped, just like null.
                    if (errorMessage != null && !StringsKt.isBlank(errorMessage)) {
                        alertBuilder.setMessage(errorMessage);
                    }
                    alertBuilder.setPositiveButton(R.string.ielts_mock_record_retry, retryAction).setNegativeButton(R.string.ielts_mock_record_cancel_mock, cancelAction).show();
                    break;
                }
                break;
        }
        return unit;
    }
}
