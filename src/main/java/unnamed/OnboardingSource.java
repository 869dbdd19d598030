package unnamed;

/** Where the onboarding D1 flow starts from; its audience key is looked up in OnboardingD1Switch's audience map. */
public enum OnboardingSource {
    ONBOARDING("new_user");

    private final String audienceKey;

    OnboardingSource(String audienceKey) {
        this.audienceKey = audienceKey;
    }

    public String getAudienceKey() {
        return audienceKey;
    }
}
