package unnamed;

import com.evvotec.englisheveryday.domain_refactor.model.vocab_master.GeneratedConversation;
import io.reactivex.rxjava3.core.Single;
import kotlin.jvm.internal.Intrinsics;

/** Use case of the AI conversation screens; its callers reach the server through its repository. */
public final class ResumeSpeakSessionUseCase extends WidgetTextHelper {
    public final Repository repository;

    public ResumeSpeakSessionUseCase(Repository repo) {
        Intrinsics.checkNotNullParameter(repo, "repo");
        this.repository = repo;
    }

    /** Starts (or resumes) the speak session of the request and maps it to the conversation it plays. */
    public Single<GeneratedConversation> execute(SpeakSessionRequest request) {
        return ((ConversationRemoteService) repository).api.createSession(request)
                .map(response -> (GeneratedConversation) new SwitchLambda2(7, "", request.getLevel()).invoke(response));
    }
}
