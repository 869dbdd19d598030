package unnamed;

/**
 * Bundle of three doubles and four FrequencyLimit values, all set once by the constructor and
 * final.
 */
public final class FrequencyCapConfig {

    public final double minTime;

    public final double maxTime;

    public final double timeout;

    public final FrequencyLimit startLimit;

    public final FrequencyLimit minFrequency;

    public final FrequencyLimit maxImageSizeBytes;

    public final FrequencyLimit maxVideoSizeBytes;

    public FrequencyCapConfig(double minTime, double maxTime, double timeout, FrequencyLimit startLimit,
                              FrequencyLimit minFrequency, FrequencyLimit maxImageSizeBytes, FrequencyLimit maxVideoSizeBytes) {
        // Only three of the four limits are null-checked, so startLimit may be null. Nothing
        // checks the doubles, which accept negative or NaN values. The checks run before any field
        // is assigned.
        ParamChecks.checkNotNull(minFrequency, "minFrequency");
        ParamChecks.checkNotNull(maxImageSizeBytes, "maxImageSizeBytes");
        ParamChecks.checkNotNull(maxVideoSizeBytes, "maxVideoSizeBytes");
        this.minTime = minTime;
        this.maxTime = maxTime;
        this.timeout = timeout;
        this.startLimit = startLimit;
        this.minFrequency = minFrequency;
        this.maxImageSizeBytes = maxImageSizeBytes;
        this.maxVideoSizeBytes = maxVideoSizeBytes;
    }
}
