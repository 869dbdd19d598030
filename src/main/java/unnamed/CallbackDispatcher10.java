/*
 * Routes one captured target through whichever of four callback interfaces the instance is passed
 * as, picking a cast and a call by kind. accept and apply forward their argument to the target's
 * invoke; accept drops the result, and apply casts it to a result type chosen by kind.
 * onActivityResult turns a tutor screen's returned Intent into a TutorExitResult, merges it into
 * the host activity's stored result, and may finish that activity. run either releases a
 * TutorSession's resource or resets a TutorChatController. Every method ends in a default branch,
 * so a kind meant for one method that reaches another takes that method's default cast.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryActivity;
import com.evvotec.englisheveryday.presentation_refactor.ui.tutor.history.TutorHistoryReviewActivity;

/**
 * Wraps a single captured callback target; {@code kind} selects how the target is cast and invoked.
 */
public final class CallbackDispatcher10 implements Consumer2, Transformer2, RunnableTask2, ActivityResultListener {
    /**
     * Fixed at construction. The same number picks a branch in all four methods, and any unlisted
     * value takes each method's default.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so a target of the wrong type for its kind throws
     * ClassCastException when the method runs, not when the object is built.
     */
    public final Object target;

    public CallbackDispatcher10(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object param) {
        // Kinds 2 and 4, 9 and 10, 11 and 19, and 22 and the default each cast to the same target
        // type and make the same call. Whatever invoke returns is discarded.
        switch (kind) {
            case 0:
                {
                    ((MultiActionFunction) target).invoke(param);
                    return;
                }
            case 2:
                {
                    ((CapturingLambda) target).invoke(param);
                    return;
                }
            case 3:
                {
                    ((TranslateErrorHandler) target).invoke(param);
                    return;
                }
            case 4:
                {
                    ((CapturingLambda) target).invoke(param);
                    return;
                }
            case 9:
                {
                    ((ItemHandler) target).invoke(param);
                    return;
                }
            case 10:
                {
                    ((ItemHandler) target).invoke(param);
                    return;
                }
            case 11:
                {
                    ((SwitchLambda3) target).invoke(param);
                    return;
                }
            case 13:
                {
                    ((ActionCallback3) target).invoke(param);
                    return;
                }
            case 18:
                {
                    ((EventCallback) target).invoke(param);
                    return;
                }
            case 19:
                {
                    ((SwitchLambda3) target).invoke(param);
                    return;
                }
            case 22:
                {
                    ((ResponseMapper3) target).invoke(param);
                    return;
                }
            default:
                {
                    ((ResponseMapper3) target).invoke(param);
                    return;
                }
        }
    }

    @Override
    public Object apply(Object param) {
        // Every branch casts what invoke returns, so a target that returns another type throws
        // ClassCastException here. Most kinds use ResponseMapper3; kind 21 uses EventCallback,
        // kind 27 uses ResponseConverter, and any unlisted kind uses PayloadMapper. Kinds 6 and 27
        // both yield MappedResponse, and kinds 24 and 28 both yield MappedData.
        switch (kind) {
            case 1:
                {
                    ResponseMapper3 mapper = (ResponseMapper3) this.target;
                    return (String) mapper.invoke(param);
                }
            case 6:
                {
                    ResponseMapper3 mapper = (ResponseMapper3) this.target;
                    return (MappedResponse) mapper.invoke(param);
                }
            case 7:
                {
                    ResponseMapper3 mapper = (ResponseMapper3) this.target;
                    return (MappedResult) mapper.invoke(param);
                }
            case 14:
                {
                    ResponseMapper3 mapper = (ResponseMapper3) this.target;
                    return (MappedRecord) mapper.invoke(param);
                }
            case 15:
                {
                    ResponseMapper3 mapper = (ResponseMapper3) this.target;
                    return (MappedEntry) mapper.invoke(param);
                }
            case 17:
                {
                    ResponseMapper3 mapper = (ResponseMapper3) this.target;
                    return (MappedItem) mapper.invoke(param);
                }
            case 20:
                {
                    ResponseMapper3 mapper = (ResponseMapper3) this.target;
                    return (MappedDetail) mapper.invoke(param);
                }
            case 21:
                {
                    EventCallback callback = (EventCallback) this.target;
                    return (MappedEvent) callback.invoke(param);
                }
            case 24:
                {
                    ResponseMapper3 mapper = (ResponseMapper3) this.target;
                    return (MappedData) mapper.invoke(param);
                }
            case 25:
                {
                    ResponseMapper3 mapper = (ResponseMapper3) this.target;
                    return (MappedState) mapper.invoke(param);
                }
            case 26:
                {
                    ResponseMapper3 mapper = (ResponseMapper3) this.target;
                    return (MappedSummary) mapper.invoke(param);
                }
            case 27:
                {
                    ResponseConverter converter = (ResponseConverter) this.target;
                    return (MappedResponse) converter.invoke(param);
                }
            case 28:
                {
                    ResponseMapper3 mapper = (ResponseMapper3) this.target;
                    return (MappedData) mapper.invoke(param);
                }
            default:
                {
                    PayloadMapper mapper = (PayloadMapper) this.target;
                    return (MappedPayload) mapper.invoke(param);
                }
        }
    }

    @Override
    public void onActivityResult(Object argument) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 8 serves TutorHistoryActivity, and every other kind assumes
        // TutorHistoryReviewActivity. Both branches read the same keys and apply them the same
        // way.
        switch (kind) {
            case 8:
                {
                    TutorHistoryActivity activity = (TutorHistoryActivity) target;
                    ActivityResult result = (ActivityResult) argument;
                    int stableFlag = TutorHistoryActivity.stableFlag;
                    Intent data = result.getData();
                    TutorExitResult exitResult;
                    // A result with no Intent counts as all three flags false.
                    if (data == null) {
                        exitResult = new TutorExitResult(false, false, false);
                    } else {
                        // Each flag is read under two keys, one with the shadowing prefix and one
                        // with the freetalk prefix, so a result from either tutor mode fills the
                        // same field.
                        exitResult = new TutorExitResult(
                                IntentFlags.readEither(data, "shadowing_leave_tutor", "freetalk_leave_tutor"),
                                IntentFlags.readEither(data, "shadowing_settings_changed", "freetalk_settings_changed"),
                                IntentFlags.readEither(data, "shadowing_tutor_disabled", "freetalk_tutor_disabled"));
                    }
                    // Only a non-empty result touches the activity. Its flags are merged into the
                    // stored exitResult, which is saved back and sent with code -1
                    // (Activity.RESULT_OK), so flags from earlier returns are kept.
                    if (!exitResult.isEmpty()) {
                        activity.setResult(-1, (activity.exitResult = activity.exitResult.merge(exitResult)).toIntent());
                        // The check uses this result's leaveTutor, not the merged value, so a flag
                        // carried over from an earlier return does not finish the activity.
                        if (exitResult.leaveTutor) {
                            activity.finish();
                        }
                    }
                    return;
                }
            default:
                {
                    TutorHistoryReviewActivity activity = (TutorHistoryReviewActivity) target;
                    ActivityResult result = (ActivityResult) argument;
                    int stableFlag = TutorHistoryReviewActivity.stableFlag;
                    // Cleared before the Intent is examined, so it is reset even when the result
                    // has no data or is empty.
                    activity.resultPending = false;
                    Intent data = result.getData();
                    TutorExitResult exitResult;
                    if (data == null) {
                        exitResult = new TutorExitResult(false, false, false);
                    } else {
                        exitResult = new TutorExitResult(
                                IntentFlags.readEither(data, "shadowing_leave_tutor", "freetalk_leave_tutor"),
                                IntentFlags.readEither(data, "shadowing_settings_changed", "freetalk_settings_changed"),
                                IntentFlags.readEither(data, "shadowing_tutor_disabled", "freetalk_tutor_disabled"));
                    }
                    if (!exitResult.isEmpty()) {
                        activity.setResult(-1, (activity.exitResult = activity.exitResult.merge(exitResult)).toIntent());
                        if (exitResult.leaveTutor) {
                            activity.finish();
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public void run() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 5 expects a TutorSession, and every other kind assumes a TutorChatController.
        switch (kind) {
            case 5:
                {
                    TutorSession session = (TutorSession) target;
                    int initMarker = ResourceReleaser.initMarker;
                    // Only the resource is handed off; the session's field is not cleared here.
                    ResourceReleaser.release(session.resource);
                    return;
                }
            default:
                {
                    // Resets the controller to its initial state and publishes the reset.
                    TutorChatController controller = (TutorChatController) target;
                    controller.busy = false;
                    // Incremented rather than reset, so the counter keeps rising across resets and
                    // differs from any value read before this one.
                    controller.generation++;
                    controller.messages = CollectionsKt.emptyList();
                    // pendingMessages is emptied in place, while messages gets a new empty list,
                    // so anyone holding the old messages list keeps its contents.
                    controller.pendingMessages.clear();
                    controller.activeMessage = null;
                    controller.idle = true;
                    controller.awaitingReply = false;
                    controller.finished = false;
                    // Emitted only after every field holds its reset value.
                    controller.emit(ResetEvent.INSTANCE);
                    return;
                }
        }
    }
}
