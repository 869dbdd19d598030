package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;
import io.reactivex.rxjava3.core.Single;

/** Members of {@link RemoteSessionClient} of an older event/stop role (continueSession and endSession are the live ones): their
 * event, call and handler types are declared nowhere, and only left-out code outside the group calls them. Kept as they stood;
 * left out of the build. */
final class RemoteSessionClientCases {
    public final AiTutorApi2 api = null;

    @NotNull
    public Single updateType(@NotNull String sessionId,
                                   SessionEvent requestData) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        JsonObject body = new JsonObject();
        body.addProperty("type",
                requestData.type);
        Single source = ApiCall.toSingle(api.postSessionEvents(sessionId, body));
        ResponseHandler handler = new ResponseHandler(3);
        ResultMapper adapter = new ResultMapper(handler, 22);
        return source.map(adapter);
    }

    @NotNull
    public Single setReason(@NotNull String sessionId,
                                  @NotNull StopReason requestData) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(requestData, "reason");
        JsonObject body = new JsonObject();
        body.addProperty("reason",
                requestData.getWire());
        Single source = ApiCall.toSingle(api.stopSession(sessionId, body));
        ResponseHandler handler = new ResponseHandler(4);
        ResultMapper adapter = new ResultMapper(handler, 23);
        return source.map(adapter);
    }
}
