package unnamed;

import app.presenter.RetrofitPagedSource;

/**
 * RetrofitPagedSource for the loaders that call the unnamed ApiService: they page and answer
 * through it, and their requestPage reads this api field, which hides the base's app.network one
 * (left null).
 */
public abstract class PagedLoader extends RetrofitPagedSource {
    public final ApiService api;

    public PagedLoader(ApiService api, boolean prefetchEnabled) {
        super(null, prefetchEnabled);
        this.api = api;
    }
}
