/*
 * Retrofit GET to a full URL given per call, sending input as query parameter q.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;
import retrofit2.Call;

public interface SearchApi {
    @GET
    Call<WebTranslator> search(@Url final String url, @Query("q") final String input);
}
