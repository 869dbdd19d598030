package unnamed

import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

/**
 * The vocabulary board's current stage, for its "new stage" badge (VocabBoardState). The answer's
 * "data" holds "stageId".
 */
interface StagesApi {
  // GUESS: route; no stages endpoint is named anywhere in the tree.
  @GET("v1/vocab-board/stage")
  fun fetchStages(): Single<JsonObject>
}
