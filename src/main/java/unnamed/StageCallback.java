package unnamed;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * The consumers of VocabBoardState's stage fetch, by kind: 2 takes the answer (the stage id under
 * "data"), 3 the error. Both end the fetch and re-read the badge's visibility from prefs.
 */
public final class StageCallback implements Function1 {
    public final Context context;
    public final int kind;

    public StageCallback(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 2: {
                String id = null;
                JsonElement data = ((JsonObject) obj).get("data");
                if (data != null && data.isJsonObject()) {
                    JsonElement stage = data.getAsJsonObject().get("stageId");
                    if (stage != null && !stage.isJsonNull()) {
                        id = stage.getAsString();
                    }
                }
                VocabBoardState.stageId = id;
                VocabBoardState.lastFetchTime = System.currentTimeMillis();
                // The board was opened before the stage was known: it counts as seen now.
                if (VocabBoardState.pending && id != null) {
                    this.context.getSharedPreferences("vocab_board", Context.MODE_PRIVATE).edit().putString("seen_stage_id", id).apply();
                }
                VocabBoardState.pending = false;
                VocabBoardState.loading = false;
                VocabBoardState.updateFromPrefs(this.context);
                return Unit.INSTANCE;
            }
            case 3: {
                Timber.e((Throwable) obj, "vocab board stage fetch failed");
                VocabBoardState.pending = false;
                VocabBoardState.loading = false;
                VocabBoardState.updateFromPrefs(this.context);
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("StageCallback kind " + this.kind);
        }
    }
}
