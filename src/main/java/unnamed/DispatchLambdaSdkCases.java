package unnamed;

/** Case 0 of {@link DispatchLambda}: BidMachine SDK code (its ad-response cache log line) the shrinker merged into it. */
final class DispatchLambdaSdkCases {
    private DispatchLambdaSdkCases() {
    }

    static Object case0(DispatchLambda self) {
                // Builds a log line and needs input to be a LinkedMap.
                return ((AdResponseCacheWriter) self.target).trackEvent.getActionValue() +
                        ". Collected cache params: " +
                        ParamsFormatter.format((LinkedMap) self.input);
    }
}
