package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class WordQueryUseCase extends WidgetTextHelper {

    public final ResponseMapper2 repository;

    public WordQueryUseCase(ResponseMapper2 repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    /**
     * Submits a reading or listening mini session (its answers, time used and looked-up words) and
     * maps the graded session as mapDetails maps it.
     */
    public final Single<IeltsMiniSession> queryWords(WordQueryRequest request) {
        ResponseMapper2 repo = repository;
        String sessionId = request.getSessionId();
        IeltsMiniSubmitRequest body = new IeltsMiniSubmitRequest(request.getAnswers(), null, 0, true, request.getLookedWords(), request.getTimeUsedSec());
        return repo.api.submitSession(sessionId, body).map(response -> repo.mapDetails(response, "mini/sessions/" + sessionId + "/submit"));
    }

    /** Submits a writing mini session's essay as its final text answer and maps the graded session. */
    public final Single<IeltsMiniSession> submitMiniWriting(MiniWritingRequest request) {
        ResponseMapper2 repo = repository;
        String sessionId = request.getSessionId();
        IeltsMiniSubmitRequest body = new IeltsMiniSubmitRequest(null, request.getEssay(), 0, true, request.getSessionWords(), request.getTimeUsedSec());
        return repo.api.submitSession(sessionId, body).map(response -> repo.mapDetails(response, "mini/sessions/" + sessionId + "/submit"));
    }
}
