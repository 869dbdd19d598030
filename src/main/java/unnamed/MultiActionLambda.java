/*
 * Function1 whose invoke runs one of five callbacks chosen by kind, each using first and second as
 * context objects and flag as an option. Kind 0 reads a favorite result, kind 1 updates a chat
 * reply, kind 2 handles a failed band unlock, and kind 3 posts an exam event. Every other kind
 * applies a tutor bootstrap to a session.
 */
package unnamed;

import timber.log.Timber;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class MultiActionLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;

    public MultiActionLambda(Object first, Object second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    /**
     * The overload differs only in where the boolean sits, so both orders build the same object.
     */
    public MultiActionLambda(Object first, boolean flag, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                DiscoveryReadingRepositoryImpl repository = (DiscoveryReadingRepositoryImpl) this.first;
                String articleId = (String) this.second;
                DataResponse4 response = (DataResponse4) value;
                Intrinsics.checkNotNullParameter(response, "res");
                repository.getClass();
                // The label records the article id and the requested flag, for example
                // favorite(a1, true).
                DiscoveryReadingRepositoryImpl.checkResponseCode(response.getCode(), "favorite(" + articleId + ", " + this.flag + ")");
                ReadingFavoriteDto data = response.getData();
                Boolean favorited = data != null ? data.getFavorited() : null;
                // The server's value wins. If data or its favorited field is null, the requested
                // flag is returned, so a null data with flag true yields true.
                return Boolean.valueOf(favorited != null ? favorited.booleanValue() : this.flag);
            case 1:
                FreeTalkTurnResult freeTalkTurnResult = (FreeTalkTurnResult) this.first;
                List list = (List) this.second;
                ReplyContent replyContent = (ReplyContent) value;
                Intrinsics.checkNotNullParameter(replyContent, "it");
                // The translation is shown only when flag is set and the reply has one. A null
                // translation hides it even with flag true.
                return ReplyContent.copy(replyContent, freeTalkTurnResult.getReply(), freeTalkTurnResult.getReply().getTranslation(), this.flag && freeTalkTurnResult.getReply().getTranslation() != null, false, false, list, null, 357);
            case 2:
                IeltsSpeakingSessionEntity ieltsSpeakingSessionEntity = (IeltsSpeakingSessionEntity) this.first;
                IeltsSpeakingPart3ViewModel ieltsSpeakingPart3ViewModel = (IeltsSpeakingPart3ViewModel) this.second;
                Throwable th = (Throwable) value;
                Timber.Forest.e(th, "unlock ielts speaking band %s failed", ieltsSpeakingSessionEntity.getId());
                // The gate is reset only when flag is false. With flag true, the failure is only
                // logged.
                if (!this.flag) {
                    ieltsSpeakingPart3ViewModel.getConcurrencyGate().setValue(kotlin.Unit.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                SpeakingExamViewModel speakingExamViewModel = (SpeakingExamViewModel) this.first;
                String errorCode = (String) this.second;
                boolean succeeded = ((Boolean) value).booleanValue();
                // true gives COMPLETED. false gives an error event carrying errorCode when flag is set,
                // otherwise IDLE.
                speakingExamViewModel.eventSubject.postValue(succeeded ? AssistIdle.COMPLETED : this.flag ? new ShowErrorEvent(errorCode) : AssistIdle.IDLE);
                return kotlin.Unit.INSTANCE;
            default:

                // Any kind other than 0 to 3 lands here. A null bootstrap throws before the
                // session changes.
                TutorSession this_apply = (TutorSession) this.first;
                ExerciseType exerciseType = (ExerciseType) this.second;
                TutorBootstrapDto bootstrap = (TutorBootstrapDto) value;
                Intrinsics.checkNotNull(bootstrap);
                TutorBootstrap res = TutorBootstrapMapper.toBootstrap(bootstrap);
                res.getGreeting();
                this_apply.greetingLesson = res;
                this_apply.applySettings(res.getSettings());
                this_apply.quotaState = res.getFlags();
                this_apply.recordLimits = res.getLimits();
                TutorPersona persona = res.persona(res.getSettings().getVoice());
                // A voice with no matching persona keeps the current promptSet instead of clearing
                // it.
                TutorPersona replyPersona = persona == null ? this_apply.promptSet : persona;
                this_apply.promptSet = replyPersona;

                // PersonaChanged and then READY are always emitted before the mode is chosen
                // below.
                this_apply.emit(new PersonaChanged(replyPersona));

                this_apply.emit(ChoiceVariant.READY);
                // A QA exercise switches mode. A speaking one starts the greeting lesson and
                // requests speech. A null or other type falls through to resume or a fresh lesson.
                if (exerciseType != null && exerciseType.isQA()) {
                    this_apply.switchMode(exerciseType);
                } else if (exerciseType != null && exerciseType.isSpeaking()) {
                    this_apply.startLesson(res.getGreeting());
                    if (this_apply.quotaState.getGuest()) {
                        // Only guests keep the speaking type in guestPrompt.
                        this_apply.guestPrompt = exerciseType;
                    }
                    this_apply.requestSpeak(exerciseType, null, null);
                } else {
                    TutorSession2 resume = res.getResume();
                    // Restore the previous conversation when it has turns
                    if (this.flag && resume != null && !resume.getTurns().isEmpty()) {
                        this_apply.sessionId = resume.getId();
                        ExerciseType resumeType = ExerciseType.Companion.from(resume.getType());
                        // An unknown resume type string maps to NONE.
                        this_apply.mode = resumeType == null ? ExerciseType.NONE : resumeType;
                        this_apply.messages = this_apply.turnFactory.buildTurns(resume, this_apply.currentRequestOptions(), false);
                        // currentItem is cleared before LOADED is emitted.
                        this_apply.currentItem = null;
                        this_apply.emit(ChoiceVariant.LOADED);
                        for (Object it : (Iterable) this_apply.messages) {
                            // Each restored message is observed only after LOADED has been
                            // emitted.
                            this_apply.observeDialogWord((TutorMessage) it);
                        }

                    } else {
                        // Without flag, or with a missing or empty resume, the greeting lesson
                        // starts fresh.
                        this_apply.startLesson(res.getGreeting());
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
