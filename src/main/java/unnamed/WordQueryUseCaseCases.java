package unnamed;

import kotlin.text.StringsKt;

import java.util.List;
import java.util.Map;
import io.reactivex.rxjava3.core.Single;

/** A speaking/part submit of {@link WordQueryUseCase} over a params class, a repository and result mappers that no file of the tree
 * declares; nothing calls it. Kept as it stood; left out of the build. */
final class WordQueryUseCaseCases {
    // from WordQueryUseCase
    /**
     * Rejects null params and a sessionId flagged by StringsKt.isBlank with IllegalArgumentException before
     * anything is sent. Otherwise it returns the API single mapped through n16.
     */
    public final Object fetchWords(Object params) {
        IeltsMiniSubmitParams submitParams = (IeltsMiniSubmitParams) params;
        if (submitParams == null) {
            throw new IllegalArgumentException("params required");
        } else {
            List items = submitParams.items;
            String sessionId = submitParams.sessionId;
            if (StringsKt.isBlank(sessionId)) {
                throw new IllegalArgumentException("sessionId can not be blank");
            } else {
                String answerText = submitParams.answerText;
                IeltsMiniRepository repo = repository;
                int partIndex;
                // A text answer is submitted on its own, otherwise the answer map is sent
                if (answerText != null) {
                    partIndex = submitParams.partIndex;
                    boolean isFinal = submitParams.isFinal;
                    // The repository is cast to ResponseMapper2, so any other IeltsMiniRepository
                    // fails here with ClassCastException.
                    ResponseMapper2 mapper = (ResponseMapper2) repo;

                    // The text branch sends no map and keeps the caller's isFinal. The map branch
                    // always sends isFinal false.
                    IeltsMiniSubmitRequest request = new IeltsMiniSubmitRequest((Map) null, answerText, partIndex, isFinal, items, null);
                    Single<IeltsMiniSubmitResponse> single = mapper.api.submitMiniTest(sessionId, request);
                    // Each branch has its own selector pair: 1 with 14 here, 2 with 15 below.
                    n16 resultMapper = new n16(mapper, sessionId, 1);
                    b06 function = new b06(resultMapper, 14);
                    return new rac(single, function, 1);
                } else {
                    Map answerMap = submitParams.answerMap;
                    partIndex = submitParams.partIndex;
                    ResponseMapper2 mapper = (ResponseMapper2) repo;
                    IeltsMiniSubmitRequest request = new IeltsMiniSubmitRequest(answerMap, (String) null, partIndex, false, items, null);
                    Single<IeltsMiniSubmitResponse> single = mapper.api.submitMiniTest(sessionId, request);
                    n16 resultMapper = new n16(mapper, sessionId, 2);
                    b06 function = new b06(resultMapper, 15);
                    return new rac(single, function, 1);
                }
            }
        }
    }
}
