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
 * One class serves two callbacks, chosen by $r8$classId: 0 handles a TutorReply, any other value
 * handles a Throwable. Both paths return Unit.INSTANCE.
 */
public final class TutorMessageHandler implements Function1 {
    public final int $r8$classId;
    public final TutorSession this$0;
    public final TutorRequest $param;
    public final String $userMessageId;

    public TutorMessageHandler(TutorSession tutorSession, TutorRequest param, String str, int i) {
        this.$r8$classId = i;
        this.this$0 = tutorSession;
        this.$param = param;
        this.$userMessageId = str;
    }

    @Override
    public final Object invoke(Object o) {
        switch (this.$r8$classId) {
            case 0: {
                TutorReply tutorReply = (TutorReply) o;
                Intrinsics.checkNotNull(tutorReply);
                // Both paths first drop the pending placeholder item and unpause, so no
                // placeholder outlives either a reply or an error.
                String pendingSessionId = this.this$0.pendingSessionId;
                if (pendingSessionId != null) {
                    this.this$0.removeItem(pendingSessionId);
                    this.this$0.pendingSessionId = null;
                }

                this.this$0.setPaused(false);
                TutorBlock blocked = tutorReply.getBlocked();
                // A blocked reply goes only to handleAskResult; none of the later steps run for
                // it.
                if (blocked != null) {
                    this.this$0.handleAskResult(blocked, this.$param, this.$userMessageId);
                } else {
                    String str = this.$userMessageId;
                    // Only audio requests with a user message id: the user item is replaced by the
                    // transcript, or removed when no transcript comes back.
                    if (str != null && this.$param.audio != null) {
                        String transcript = tutorReply.getTranscript();
                        if (transcript != null) {
                            this.this$0.updateItem(str, new CacheDaoOperation(transcript, 13));
                            this.this$0.lastUserText = transcript;
                        } else {
                            this.this$0.removeItem(str);
                        }
                    }

                    // The mode changes only when the reply confirms IN_MODE and the request named
                    // a concrete mode; NONE never overwrites it.
                    if (tutorReply.getStatus() == ConversationIntent.IN_MODE && this.$param.mode != ExerciseType.NONE) {
                        this.this$0.mode = this.$param.mode;
                    }

                    if (tutorReply.getStatus() == ConversationIntent.IN_MODE) {
                        // A reply without a session id keeps the previous one.
                        String sessionId = tutorReply.getSessionId();
                        if (sessionId != null) {
                            this.this$0.sessionId = sessionId;
                        }
                    }

                    // Remember what the tutor asked or suggested so the next user turn can answer it.
                    PendingActionState pendingAction = this.this$0.pendingAction;
                    // Prefer what the tutor transcribed and fall back to the typed request text.
                    String actionText = tutorReply.getTranscript();
                    if (actionText == null) {
                        actionText = this.$param.text;
                    }
                    // Any other status, or a missing message id or mode, replaces the earlier
                    // pending action with NoPendingAction.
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

                    if (tutorReply.getStatus() == ConversationIntent.ASK_MODE || tutorReply.getStatus() == ConversationIntent.SUGGEST_MODE) {
                        // Set only for ASK_MODE and SUGGEST_MODE; other statuses leave the
                        // previous value.
                        this.this$0.lastRequestId = tutorReply.getTopic();
                    }

                    ExerciseType mode = this.this$0.mode;
                    Intrinsics.checkNotNullParameter(mode, "mode");
                    // Result events are logged for QA modes only.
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
                            // Null when the reply has no intent; otherwise derived from the intent
                            // and the mode wire followed by "_".
                            String intentName = intent != null ? StringsKt.removePrefix(intent, mode.getWire() + "_") : null;
                            String guardrailType;
                            if (resultType.equals("guardrail")) {
                                String replyGuardrailType = tutorReply.getGuardrailType();
                                // A guardrail result without its own type is logged as
                                // "off_topic"; other result types send null.
                                guardrailType = replyGuardrailType == null ? "off_topic" : replyGuardrailType;
                            } else {
                                guardrailType = null;
                            }
                            TutorEventLogger.logEvent("tutor_message_result", "capability", wire, "intent", intentName,
                                    "result_type", resultType, "guardrail_type", guardrailType,
                                    "charged", tutorReply.getCharged(), "cached", tutorReply.getCached());
                        }
                    }

                    TutorBuiltReply builtReply = this.this$0.turnFactory.build(tutorReply, this.this$0.turnContext());
                    List messages = builtReply.messages;
                    List audios = builtReply.autoplay;

                    // An empty reply is handed on with a null message id, unlike the fallback
                    // errors, which pass the user message id.
                    if (messages.isEmpty()) {
                        this.this$0.handleUserReply(this.$param, null);
                    } else {
                        Iterator messageIterator = messages.iterator();

                        while (messageIterator.hasNext()) {
                            this.this$0.appendItem((TutorMessage) messageIterator.next());
                        }

                        if (this.this$0.deferCompletion) {
                            // Give each message the audio clips of its own blocks; clips left over go with the last message.
                            ArrayList remainingAudios = (ArrayList) CollectionsKt.toMutableList(audios);
                            for (TutorMessage message : (List<TutorMessage>) messages) {
                                Set blockIds = CollectionsKt.toSet(message.blocks);
                                ArrayList matchedAudios = new ArrayList<>();
                                // A clip is moved out of remainingAudios once matched, so it
                                // reaches at most one message.
                                for (Object audio : remainingAudios) {
                                    if (blockIds.contains(((TutorAudio) audio).getId())) {
                                        matchedAudios.add(audio);
                                    }
                                }
                                remainingAudios.removeAll(matchedAudios);
                                this.this$0.deferOrPlay(message, matchedAudios);
                            }

                            // The last message is passed to deferOrPlay a second time, with the
                            // leftover clips and whatever deferredTurns holds for its id at this
                            // point (CollectionsKt.emptyList() when nothing is stored).
                            TutorMessage lastMessage = (TutorMessage) CollectionsKt.lastOrNull(messages);
                            if (lastMessage != null) {
                                List deferredAudios = (List) this.this$0.deferredTurns.get(lastMessage.id);
                                this.this$0.deferOrPlay(lastMessage, CollectionsKt.plus(remainingAudios, deferredAudios == null ? CollectionsKt.emptyList() : deferredAudios));
                            }
                        } else {
                            this.this$0.playAudioQueue(audios);
                        }

                        // Runs after every message is appended and its audio scheduled, in message
                        // order.
                        Iterator observeIterator = messages.iterator();

                        while (observeIterator.hasNext()) {
                            this.this$0.observeDialogWord((TutorMessage) observeIterator.next());
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                Throwable error = (Throwable) o;
                TutorError.Companion companion = TutorError.Companion;
                Intrinsics.checkNotNull(error);
                TutorError tutorError = companion.from(error);
                String pendingSessionId = this.this$0.pendingSessionId;
                if (pendingSessionId != null) {
                    this.this$0.removeItem(pendingSessionId);
                    this.this$0.pendingSessionId = null;
                }

                this.this$0.setPaused(false);
                // Blocked goes to handleAskResult; Fallback and ModeFallback re-route the user
                // turn, ModeFallback also logging the mode; Notice shows a notice; any other error
                // kind throws.
                if (tutorError instanceof TutorError.Blocked) {
                    this.this$0.handleAskResult(((TutorError.Blocked) tutorError).getBlock(), this.$param, this.$userMessageId);
                } else if (Intrinsics.areEqual(tutorError, TutorError.Fallback.INSTANCE)) {
                    this.this$0.handleUserReply(this.$param, this.$userMessageId);
                } else if (Intrinsics.areEqual(tutorError, TutorError.ModeFallback.INSTANCE)) {
                    TutorEventLogger.logModeFallback(this.$param.mode);
                    this.this$0.handleUserReply(this.$param, this.$userMessageId);
                } else {
                    if (!Intrinsics.areEqual(tutorError, TutorError.Notice.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // For a notice the user's own message is removed as well.
                    if (this.$userMessageId != null) {
                        this.this$0.removeItem(this.$userMessageId);
                    }
                    // Replace any earlier notice with a new tutor message.
                    String previousNoticeId = this.this$0.noticeMessageId;
                    if (previousNoticeId != null) {
                        this.this$0.removeItem(previousNoticeId);
                    }
                    String noticeId;
                    // The new id is stored in noticeMessageId so the next notice can remove this
                    // one.
                    TutorMessage notice = new TutorMessage(noticeId = this.this$0.idGenerator.invoke(), MessageRole.TUTOR,
                            CollectionsKt.listOf(new Paragraph(this.this$0.noticeText.getValue())),
                            null, null, null, null, null, false, null, 32760);
                    this.this$0.noticeMessageId = noticeId;
                    this.this$0.appendItem(notice);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
