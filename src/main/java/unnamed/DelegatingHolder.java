/*
 * A SingleDataSource that keeps one ApiService, set once at construction, in delegate.
 */
package unnamed;

import app.presenter.SingleDataSource;

public final class DelegatingHolder extends SingleDataSource {
    public final ApiService delegate;

    public DelegatingHolder(ApiService apiService) {
        this.delegate = apiService;
    }
}
