/*
 * Retrofit interface for mission endpoints; every call returns an RxJava Single of a raw Gson
 * JsonObject, so callers read the fields themselves.
 */
package unnamed

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Single

interface MissionApi {
  @GET("v1/missions/today")
  fun getToday(@Query("localDate") localDate: String): Single<JsonObject>

  @GET("v1/missions/badges")
  fun getBadges(@Query("includeWelcome") includeWelcome: Boolean): Single<JsonObject>

  /**
   * The guest flag is sent as a string header alongside the JSON body.
   */
  @POST("v1/missions/report")
  fun reportMission(
    @Body body: JsonObject,
    @Header("X-Mission-As-Guest")
    asGuest: String,
  ): Single<JsonObject>

  @POST("v1/missions/welcome-badge")
  fun postWelcomeBadge(@Body body: JsonObject): Single<JsonObject>
}
