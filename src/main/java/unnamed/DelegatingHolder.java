package unnamed;

public final class DelegatingHolder extends ResourceHolder {
    /**
     * Set once from the constructor argument and never reassigned.
     */
    public final ApiService delegate;

    public DelegatingHolder(ApiService apiService) {
        this.delegate = apiService;
    }
}
