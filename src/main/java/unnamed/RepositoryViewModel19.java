package unnamed;

import io.reactivex.rxjava3.core.Single;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

/**
 * The start-speaking-session use case (the speaking hub and the mock flow take it as startSpeaking).
 * Holds only the repository passed to the constructor.
 */
public final class RepositoryViewModel19 extends WidgetTextHelper {
    public final Repository2 repository;

    public RepositoryViewModel19(Repository2 repository) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /** Starts a speaking session of the test (POST tests/{id}/speaking-sessions, mapped as ResponseMapper kind 8 maps it). */
    public final Single<IeltsSpeakingSessionEntity> execute(String testId) {
        ApiResponseParser parser = (ApiResponseParser) this.repository;
        ResponseMapper mapper = new ResponseMapper(parser, testId, 8);
        return parser.api.createSpeakingSession(testId, new SpeakingSessionRequest(UUID.randomUUID().toString()))
                .map(response -> (IeltsSpeakingSessionEntity) mapper.invoke(response));
    }
}
