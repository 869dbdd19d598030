package unnamed;

import okhttp3.MediaType;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.List;

/**
 * Sends session events and stop requests through api. Each response is mapped by its own
 * ResponseHandler.
 */
public final class RemoteSessionClient implements FreeTalkRepository {

    public final AiTutorApi2 api;
    public final StreamingClient stream;

    // Media types are parsed once on class load; the results are not kept.
    static {
        MediaType.Companion companion = MediaType.Companion;
        companion.get("audio/wav");
        companion.get("text/plain");
    }

    public RemoteSessionClient(@NotNull AiTutorApi2 api,
                               @NotNull StreamingClient stream) {
        Intrinsics.checkNotNullParameter(api, "api");
        Intrinsics.checkNotNullParameter(stream, "stream");
        this.api = api;
        this.stream = stream;
    }

    @NotNull
    public static AiTutorHttpException createUnparseableError(String api) {
        return new AiTutorHttpException(-1, null, null, null,
                "unparseable ".concat(api));
    }

    /** The free talk session review of history item id (GET v1/ai-tutor/history/{id}), parsed by SessionMapper kind 0. */
    @NotNull
    public Single<FreeTalkHistoryReview> getReview(@NotNull String id) {
        return api.getHistory(id).map(envelope -> {
            JsonObject data = envelope.getData();
            if (data == null) {
                throw createUnparseableError("history review");
            }
            return (FreeTalkHistoryReview) new SessionMapper(this, 0).invoke(new JsonWrapper(data));
        });
    }

    /** Ends the session on the server (POST .../stop with its reason, wire name guessed as the lower-case constant). */
    @NotNull
    public Single<FreeTalkStopResult> endSession(@NotNull String sessionId, @NotNull EndReason reason) {
        JsonObject body = new JsonObject();
        body.addProperty("reason", reason.name().toLowerCase(java.util.Locale.ROOT));
        return api.stopSession(sessionId, body).map(FreetalkSession::data).map(data -> (FreeTalkStopResult) new FreeTalkResponseMapper(4).invoke(data));
    }

    /** Asks the tutor to go on after the missions overlay (session event "continue"); its answer is the tutor's next reply. */
    @NotNull
    public Single<FreeTalkReply> continueSession(@NotNull String sessionId) {
        JsonObject body = new JsonObject();
        body.addProperty("type", "continue");
        return api.postSessionEvents(sessionId, body).map(FreetalkSession::data).map(data -> (FreeTalkReply) new FreeTalkResponseMapper(3).invoke(data));
    }

    /**
     * Sends a recorded turn (WAV, POST .../turns?stream=1) and streams the answer as it comes: the user's transcript,
     * the tutor's sentences, then the turn's result; a stream that stops before its result fails as retryable.
     */
    @NotNull
    public Observable<SpeakingState> uploadTurn(@NotNull String sessionId, @NotNull String clientTurnId, @NotNull byte[] audio) {
        TurnParser parser = new TurnParser();
        ActionCallback4 frames = new ActionCallback4(parser, 16);
        return Observable.<ContentElement>create(new TaskRunner(stream, sessionId, clientTurnId, audio, 1))
                .subscribeOn(Schedulers.io())
                .concatMapIterable(frame -> (List<SpeakingState>) frames.invoke(frame))
                .concatWith(Observable.defer(() -> parser.enabled ? Observable.<SpeakingState>empty()
                        : Observable.<SpeakingState>error(new AiTutorHttpException(-1, "CLIENT_RETRYABLE", null, null, "FreeTalk: stream ended early"))));
    }

    // updateType / setReason (an older event and stop role: its event, call and handler types are declared nowhere; only
    // left-out code outside the group calls them) moved to RemoteSessionClientCases.
}
