/*
 * Retrofit callback for a vocab-share delete request that only logs: failures as a warning without
 * rethrowing, and responses at debug level with the deleted clone record count.
 */
package unnamed;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Callback;

public final class VocabShareDeleteCallback implements Callback {
    @Override // unnamed.Callback
    public final void onFailure(Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(t, "t");
        LoggerHolder.logger.warn("deleteVocabShare failed (ignored)", t);
    }

    @Override // unnamed.Callback
    public final void onResponse(Call call, Response response2) {
        Timber.Forest logger3 = Timber.Forest;
        ResponseBody2 responseBody2 = (ResponseBody2) response2.body();
        ResponseBody2.Data data2;
        // Logs null when the body or its data is missing, as with a non-success response, where
        // Retrofit's body() returns null.
        logger3.d("deleteVocabShare done: %s", (responseBody2 == null || (data2 = responseBody2.getData()) == null) ? null : data2.getDeletedCloneRecordCount());
    }
}
