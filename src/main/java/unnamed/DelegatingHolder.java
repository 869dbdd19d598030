package unnamed;

public final class DelegatingHolder extends ApiRequest3 {
    /**
     * Set once from the constructor argument and never reassigned.
     */
    public final ApiService delegate;

    public DelegatingHolder(ApiService apiService) {
        this.delegate = apiService;
    }
}
