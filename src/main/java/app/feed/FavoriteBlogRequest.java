/*
 * Sends the add-favorite call for one blog, with its id as the only "blogId" parameter, and gets
 * the answer back through this SingleDataSource as the call's callback.
 */
package app.feed;

import java.util.HashMap;

import app.network.ApiService;
import app.presenter.SingleDataSource;
import unnamed.ApiResponse7;
import retrofit2.Call;

/**
 * Adds a blog to the user's favorites.
 */
public class FavoriteBlogRequest extends SingleDataSource<ApiResponse7> {
   protected ApiService api;

   public FavoriteBlogRequest(ApiService api) {
      this.api = api;
   }

   public Call<ApiResponse7> fetchData(String blogId) {
      HashMap<String, String> params = new HashMap<>();
      params.put("blogId", blogId);
      Call<ApiResponse7> call = this.api.addFavoriteBlog(params);
      // The call is returned after it has already been enqueued.
      call.enqueue(this);
      return call;
   }
}
