/*
 * Applies the outcome of one tutor request to a shared, mutable TutorSession. A reply first clears
 * the pending placeholder and unpauses. It then either hands a block to handleAskResult, or
 * updates the user's transcript, the mode, the session id and the pending follow-up action, logs a
 * result event in QA modes, appends the built messages and plays or defers their audio. An error
 * does the same cleanup, then maps its TutorError to a block, a fallback reply or a replacement
 * notice message.
 */
package unnamed;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.NoWhenBranchMatchedException;

/**
 * One class serves two callbacks, chosen by kind: 0 handles a TutorReply, any other value
 * handles a Throwable. Both paths return Unit.INSTANCE.
 */
public final class TutorMessageHandler implements Function1 {
    public final int kind;
    public final TutorSession session;
    public final TutorRequest request;
    /**
     * May be null. The transcript step and the notice branch skip it when null, and
     * handleAskResult and the error-path handleUserReply receive it as is.
     */
    public final String userMessageId;

    public TutorMessageHandler(TutorSession session, TutorRequest request, String userMessageId, int kind) {
        this.kind = kind;
        this.session = session;
        this.request = request;
        this.userMessageId = userMessageId;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0: {
                TutorReply tutorReply = (TutorReply) o;
                Intrinsics.checkNotNull(tutorReply);
                // Both paths start by removing the placeholder stored under pendingSessionId and
                // clearing the field, so the placeholder is removed at most once.
                String pendingSessionId = this.session.pendingSessionId;
                if (pendingSessionId != null) {
                    this.session.removeItem(pendingSessionId);
                    this.session.pendingSessionId = null;
                }

                this.session.setPaused(false);
                TutorBlock blocked = tutorReply.getBlocked();
                // A blocked reply skips everything below: no transcript, mode, action, logging or
                // messages.
                if (blocked != null) {
                    this.session.handleAskResult(blocked, this.request, this.userMessageId);
                } else {
                    String str = this.userMessageId;
                    // Only requests that carried audio and have a user item get their text
                    // replaced by the reply transcript; a null transcript removes that user item
                    // instead.
                    if (str != null && this.request.audio != null) {
                        String transcript = tutorReply.getTranscript();
                        if (transcript != null) {
                            this.session.updateItem(str, new CacheDaoOperation(transcript, 13));
                            this.session.lastUserText = transcript;
                        } else {
                            this.session.removeItem(str);
                        }
                    }

                    // The mode changes only on IN_MODE when the request named a mode other than
                    // NONE. The session id likewise changes only on IN_MODE, and only when the
                    // reply has one.
                    if (tutorReply.getStatus() == ConversationIntent.IN_MODE && this.request.mode != ExerciseType.NONE) {
                        this.session.mode = this.request.mode;
                    }

                    if (tutorReply.getStatus() == ConversationIntent.IN_MODE) {
                        String sessionId = tutorReply.getSessionId();
                        if (sessionId != null) {
                            this.session.sessionId = sessionId;
                        }
                    }

                    // Remember what the tutor asked or suggested so the next user turn can answer it.
                    PendingActionState pendingAction = this.session.pendingAction;
                    // Prefers the reply transcript and falls back to the request text.
                    String actionText = tutorReply.getTranscript();
                    if (actionText == null) {
                        actionText = this.request.text;
                    }
                    // Any other status, or ASK_MODE or SUGGEST_MODE missing a message id or a
                    // usable suggested mode, leaves NoPendingAction, so an earlier pending action
                    // never outlives this reply.
                    PendingAction action = NoPendingAction.INSTANCE;
                    switch (tutorReply.getStatus()) {
                        case ASK_MODE: {
                            String messageId = tutorReply.getMessageId();
                            if (messageId != null) {
                                action = new AskModeAction(messageId, actionText);
                            }
                            break;
                        }
                        case SUGGEST_MODE: {
                            String messageId = tutorReply.getMessageId();
                            ExerciseType suggestedMode = tutorReply.getSuggestedMode();
                            if (messageId != null && suggestedMode != null && suggestedMode != ExerciseType.NONE) {
                                action = new SuggestModeAction(messageId, actionText, suggestedMode);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    pendingAction.action = action;

                    // Set for these two statuses even when the action above fell back to
                    // NoPendingAction, for example because the message id was null.
                    if (tutorReply.getStatus() == ConversationIntent.ASK_MODE || tutorReply.getStatus() == ConversationIntent.SUGGEST_MODE) {
                        this.session.lastRequestId = tutorReply.getTopic();
                    }

                    // Read after the mode update above, so an IN_MODE reply that switched modes is
                    // logged under the new mode.
                    ExerciseType mode = this.session.mode;
                    Intrinsics.checkNotNullParameter(mode, "mode");
                    if (mode.isQA()) {
                        ConversationIntent status = tutorReply.getStatus();
                        String resultType = "clarify";
                        // ASK_MODE and SUGGEST_MODE log nothing, OFF_TOPIC logs "guardrail", CLARIFY keeps
                        // "clarify", IN_MODE and UNKNOWN classify by body type.
                        switch (status) {
                            case ASK_MODE:
                            case SUGGEST_MODE:
                                resultType = null;
                                break;
                            case OFF_TOPIC:
                                resultType = "guardrail";
                                break;
                            case CLARIFY:
                                break;
                            case IN_MODE:
                            case UNKNOWN: {
                                Reply body = tutorReply.getBody();
                                // The order of checks matters: the clarify bodies keep "clarify",
                                // Failure gives "error_case", ContentNoResult gives "no_result",
                                // and anything else gives "result".
                                if (!(body instanceof Reply.Clarify) && !(body instanceof Reply.ContentClarify)) {
                                    resultType = body instanceof Reply.Failure ? "error_case"
                                            : body instanceof Reply.ContentNoResult ? "no_result" : "result";
                                }
                                break;
                            }
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        if (resultType != null) {
                            String wire = mode.getWire();
                            String intent = tutorReply.getIntent();
                            // Strips a leading wire-plus-underscore prefix when present. For
                            // example, wire "w" and intent "w_lookup" log "lookup", while other
                            // intents pass unchanged.
                            String intentName = intent != null ? StringsKt.removePrefix(intent, mode.getWire() + "_") : null;
                            String guardrailType;
                            if (resultType.equals("guardrail")) {
                                String replyGuardrailType = tutorReply.getGuardrailType();
                                // Only guardrail results carry a guardrail type, defaulting to
                                // "off_topic" when the reply gives none.
                                guardrailType = replyGuardrailType == null ? "off_topic" : replyGuardrailType;
                            } else {
                                guardrailType = null;
                            }
                            TutorEventLogger.logEvent("tutor_message_result", "capability", wire, "intent", intentName,
                                    "result_type", resultType, "guardrail_type", guardrailType,
                                    "charged", tutorReply.getCharged(), "cached", tutorReply.getCached());
                        }
                    }

                    // turnContext() is read only after every session field above has been updated.
                    TutorBuiltReply builtReply = this.session.turnFactory.build(tutorReply, this.session.turnContext());
                    List messages = builtReply.messages;
                    List audios = builtReply.autoplay;

                    // An empty build calls handleUserReply with a null message id, and no audio is
                    // played or deferred.
                    if (messages.isEmpty()) {
                        this.session.handleUserReply(this.request, null);
                    } else {
                        Iterator messageIterator = messages.iterator();

                        while (messageIterator.hasNext()) {
                            // Every message is appended before any audio handling starts.
                            this.session.appendItem((TutorMessage) messageIterator.next());
                        }

                        // When deferCompletion is false, all autoplay clips go to playAudioQueue
                        // as one queue.
                        if (this.session.deferCompletion) {
                            // Give each message the audio clips of its own blocks; clips left over go with the last message.
                            ArrayList remainingAudios = (ArrayList) CollectionsKt.toMutableList(audios);
                            // Example: message A has blocks {b1, b2}, B has {b3}, and the clip ids
                            // are b1, b3 and b9. A gets [b1], B gets [b3], and b9 is left over.
                            for (TutorMessage message : (List<TutorMessage>) messages) {
                                Set blockIds = CollectionsKt.toSet(message.blocks);
                                ArrayList matchedAudios = new ArrayList<>();
                                for (Object audio : remainingAudios) {
                                    if (blockIds.contains(((TutorAudio) audio).getId())) {
                                        matchedAudios.add(audio);
                                    }
                                }
                                // Removing matched clips keeps a later message that shares a block
                                // id from receiving the same clip twice.
                                remainingAudios.removeAll(matchedAudios);
                                this.session.deferOrPlay(message, matchedAudios);
                            }

                            // The last message is passed to deferOrPlay a second time, with the
                            // leftover clips and whatever deferredTurns holds for its id at this
                            // point (CollectionsKt.emptyList() when nothing is stored).
                            TutorMessage lastMessage = (TutorMessage) CollectionsKt.lastOrNull(messages);
                            if (lastMessage != null) {
                                List deferredAudios = (List) this.session.deferredTurns.get(lastMessage.id);
                                this.session.deferOrPlay(lastMessage, CollectionsKt.plus(remainingAudios, deferredAudios == null ? CollectionsKt.emptyList() : deferredAudios));
                            }
                        } else {
                            this.session.playAudioQueue(audios);
                        }

                        Iterator observeIterator = messages.iterator();

                        while (observeIterator.hasNext()) {
                            // Runs per message after audio handling, in the same order the
                            // messages were appended.
                            this.session.observeDialogWord((TutorMessage) observeIterator.next());
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) o;
                TutorError.Companion companion = TutorError.Companion;
                Intrinsics.checkNotNull(error);
                // Only four TutorError cases are handled: Blocked, Fallback, ModeFallback and
                // Notice. Any other result throws NoWhenBranchMatchedException.
                TutorError tutorError = companion.from(error);
                String pendingSessionId = this.session.pendingSessionId;
                if (pendingSessionId != null) {
                    this.session.removeItem(pendingSessionId);
                    this.session.pendingSessionId = null;
                }

                this.session.setPaused(false);
                if (tutorError instanceof TutorError.Blocked) {
                    this.session.handleAskResult(((TutorError.Blocked) tutorError).getBlock(), this.request, this.userMessageId);
                } else if (Intrinsics.areEqual(tutorError, TutorError.Fallback.INSTANCE)) {
                    // Fallback and ModeFallback both pass the request and the user message id to
                    // handleUserReply; ModeFallback first logs the request's mode.
                    this.session.handleUserReply(this.request, this.userMessageId);
                } else if (Intrinsics.areEqual(tutorError, TutorError.ModeFallback.INSTANCE)) {
                    TutorEventLogger.logModeFallback(this.request.mode);
                    this.session.handleUserReply(this.request, this.userMessageId);
                } else {
                    if (!Intrinsics.areEqual(tutorError, TutorError.Notice.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // A notice drops the user's own message item when there is one.
                    if (this.userMessageId != null) {
                        this.session.removeItem(this.userMessageId);
                    }
                    // Replace any earlier notice with a new tutor message.
                    String previousNoticeId = this.session.noticeMessageId;
                    if (previousNoticeId != null) {
                        this.session.removeItem(previousNoticeId);
                    }
                    String noticeId;
                    // The new id comes from idGenerator and is stored in noticeMessageId before
                    // appending, so the next notice can remove this one.
                    TutorMessage notice = new TutorMessage(noticeId = this.session.idGenerator.invoke(), MessageRole.TUTOR,
                            CollectionsKt.listOf(new Paragraph(this.session.noticeText.getValue())),
                            null, null, null, null, null, false, null, 32760);
                    this.session.noticeMessageId = noticeId;
                    this.session.appendItem(notice);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
