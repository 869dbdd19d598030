/*
 * Fetches search suggestions from Google's autocomplete endpoint; the absolute URL bypasses the
 * base URL, and the query is appended as q.
 */
package app.network;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import com.evvotec.englisheveryday.entities.GoogleSuggestResponse;

public interface GoogleSuggestService {
  @GET("https://www.google.com/complete/search?output=toolbar")
  Call<GoogleSuggestResponse> getGoogleSuggestions(@Query("q") String query);
}
