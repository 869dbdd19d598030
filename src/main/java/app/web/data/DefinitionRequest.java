/*
 * Sends an id through the API service's removeFavoriteWebsite endpoint. The ApiResponse7 result is
 * delivered to this object as the Retrofit callback. The returned Call lets the caller cancel the
 * request.
 */
package app.web.data;

import retrofit2.Call;
import app.network.ApiService;
import app.presenter.SingleDataSource;

import unnamed.ApiResponse7;

public class DefinitionRequest extends SingleDataSource<ApiResponse7> {

    protected ApiService api;

    public DefinitionRequest(ApiService sApiService) {
        this.api = sApiService;
    }


    public Call<ApiResponse7> fetchDefinition(String id) {
        Call<ApiResponse7> call = api.removeFavoriteWebsite(id);
        call.enqueue(this);
        return call;
    }
}
