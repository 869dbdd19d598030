/*
 * Decides whether an action on a tool runs at once or waits for the user to accept an off-limit
 * dialog. A dialog is needed only when the tool's limit type is not NONE and the session is not
 * unlimited. In every other case the action runs straight away.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.new4english.learnenglish.R;
import kotlin.jvm.internal.Intrinsics;

public final class OffLimitToolHandler implements ResultCallback19 {

    public final IeltsWritingState session;
    public final PermissionResultHandler fragmentHolder;

    public OffLimitToolHandler(IeltsWritingState session, PermissionResultHandler fragmentHolder) {
        Intrinsics.checkNotNullParameter(session, "session");
        this.session = session;
        this.fragmentHolder = fragmentHolder;
    }

    @Override
    public final void onResult(OfferLink tool, DeferredAction2 action) {
        Intrinsics.checkNotNullParameter(tool, "tool");
        if (tool.limitType != LimitType.NONE && !this.session.unlimited) {
            TaskDispatcher2 onContinue = new TaskDispatcher2(29, this, action);
            Fragment fragment = this.fragmentHolder.fragment;
            int taskFragmentValue = IeltsWritingTaskFragment.defaultTab;
            // Once the child fragment manager has saved its state, showing a dialog would throw,
            // so the method returns without the dialog and without running the action.
            if (fragment.getChildFragmentManager().isStateSaved()) {
                return;
            }
            String string = fragment.getString(tool.titleRes);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = fragment.getString(R.string.ielts_writing_offlimit_body);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = fragment.getString(R.string.ielts_writing_offlimit_continue);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            String string4 = fragment.getString(R.string.ielts_writing_offlimit_cancel);
            Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
            // The title comes from the tool's titleRes and the body, buttons and eyebrow from
            // fixed strings; the remaining slots get null.
            IeltsConfirmDialogFragment ieltsConfirmDialogFragment = IeltsConfirmDialogFragment.Companion.newInstance(IeltsConfirmType.OFF_LIMIT, string, string2, string3, string4, null, null, fragment.getString(R.string.ielts_writing_offlimit_eyebrow), null, null);
            // onContinue wraps this handler and the action, and runs when the dialog is confirmed.
            ieltsConfirmDialogFragment.setOnConfirm(() -> {
                onContinue.invoke();
                return kotlin.Unit.INSTANCE;
            });
            // Shown in the child fragment manager under a fixed tag.
            ieltsConfirmDialogFragment.show(fragment.getChildFragmentManager(), "IeltsConfirmDialogFragment");
        } else {
            action.invoke();
        }
    }
}
