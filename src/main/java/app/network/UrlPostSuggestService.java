/*
 * Posts to a URL chosen on each call, appending the query as q and sending an empty body.
 */
package app.network;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import com.evvotec.englisheveryday.entities.TranslatedText;

public interface UrlPostSuggestService {
  @POST
  Call<TranslatedText> postSuggest(@Url String url, @Query("q") String query);
}
