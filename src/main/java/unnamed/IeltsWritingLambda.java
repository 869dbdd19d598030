/*
 * Runs one of four fragment actions, chosen by kind. Kind 0 builds a writing SpeakingHost from the
 * mock id argument. Kind 1 submits the essays. Kind 2 reads the AttemptInfo argument. Any other
 * kind shows a confirm dialog whose handler is a kind 1 instance, so confirming leads to
 * submitEssays.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.os.BaseBundle;
import android.os.Bundle;

import com.new4english.learnenglish.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IeltsWritingLambda implements Function0 {
    /**
     * Chooses the branch in invoke. Values above 2, and negative values, fall through to the
     * dialog branch.
     */
    public final int kind;
    public final IeltsWritingReviewFragment fragment;

    public IeltsWritingLambda(IeltsWritingReviewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        IeltsWritingReviewFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                int event = IeltsWritingReviewFragment.REQUEST_CODE;
                BaseBundle args = fragment.getArguments();
                // A missing bundle, a missing key or a blank string all leave mockId null, so
                // invoke returns null and no host is built. For example, "  " is blank.
                String id = args == null ? null : args.getString("ielts_mock_id");
                String mockId = null;
                if (id != null) {
                    if (!StringsKt.isBlank(id)) {
                        mockId = id;
                    }
                }
                if (mockId == null) return result;
                // The view model is read only after a usable id is found.
                MockTestViewModel vm = (MockTestViewModel) fragment.taskViewModel.getValue();
                return new SpeakingHost(fragment, mockId, SkillType.WRITING, vm);
            case 1:
                int event2 = IeltsWritingReviewFragment.REQUEST_CODE;
                fragment.submitEssays();
                return unit;
            case 2:
                int event3 = IeltsWritingReviewFragment.REQUEST_CODE;
                Bundle args2 = fragment.getArguments();
                if (args2 != null) {
                    // Stays null when the fragment has no arguments.
                    result = WidgetTextHelper.getSerializableCompat(args2, "ielts_mini_run", AttemptInfo.class);
                }
                return (AttemptInfo) result;
            default:
                int event4 = IeltsWritingReviewFragment.REQUEST_CODE;
                int value = IeltsConfirmDialog.DEFAULT_VALUE;
                ConfirmAction action = ConfirmAction.SUBMIT;
                String title = fragment.getString(R.string.ielts_writing_submit_confirm_title);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                String body = fragment.getString(R.string.ielts_writing_submit_confirm_body);
                Intrinsics.checkNotNullExpressionValue(body, "getString(...)");
                String ok = fragment.getString(R.string.ielts_writing_review_confirm_submit);
                Intrinsics.checkNotNullExpressionValue(ok, "getString(...)");
                String no = fragment.getString(R.string.ielts_writing_submit_confirm_cancel);
                Intrinsics.checkNotNullExpressionValue(no, "getString(...)");
                IeltsConfirmDialog dialog = IeltsScreens.newConfirmDialog(action, title, body, ok, no, null, null, null, null, 992);
                IeltsWritingLambda handler = new IeltsWritingLambda(fragment, 1);
                // Setting a kind 1 instance as firstHandler is what ties the dialog to
                // submitEssays.
                dialog.firstHandler = handler;
                // The dialog is shown through the child fragment manager under a fixed tag, so it
                // belongs to this fragment.
                dialog.show(fragment.getChildFragmentManager(), "IeltsConfirmDialogFragment");
                return unit;
        }
    }
}
